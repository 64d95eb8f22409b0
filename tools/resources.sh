#!/usr/bin/env bash
# Packages src/main/res with every AAR's res into target/res.apk (Debian's aapt), writes the
# libraries' R classes and puts every AAR's classes on the class path, for javac and Robolectric.
set -euo pipefail
target=$1
out=$target/generated-sources/r
rm -rf "$target/aar" "$out"
mkdir -p "$target/aar" "$out" "$target/classes" "$target/assets"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
  if [ -d "$dir/res" ]; then
    # aapt takes no <id name=".."/> shorthand in values
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out" -F "$target/res.apk"
# the committed R.java is the app's R
rm "$out/com/app/reytech/bongkitchen/R.java"
java tools/SwapTypes.java "$target/res.apk"
# and the same swap in the libraries' R classes
find "$out" -name '*.java' -exec sed -i 's/0x7f01/0x7f0X/g; s/0x7f02/0x7f01/g; s/0x7f0X/0x7f02/g' {} +
