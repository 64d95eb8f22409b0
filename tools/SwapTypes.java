import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.Collections;
import java.util.zip.*;

/**
 * Gives anim the type id 0x01 that R.java has for it, and attr the 0x02 that anim had: aapt stops
 * unless attr is type 0x01. Rewrites the resource table and every compiled XML file of the APK.
 * Usage: java tools/SwapTypes.java res.apk
 */
public class SwapTypes {
    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        // The APK is replaced only after every entry is written to this copy.
        Path swapped = Path.of(args[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(swapped))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(entry).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (entry.getName().equals("resources.arsc")) {
                    table(b);
                } else if (data.length > 8 && b.getShort(0) == 0x0003) {
                    xml(b);
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(swapped, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Only package 0x7f ids move: 0x7f010005 becomes 0x7f020005 and back.
     */
    static int swap(int id) {
        int type = id >>> 16;
        return type == 0x7f01 ? id + 0x10000 : type == 0x7f02 ? id - 0x10000 : id;
    }

    /** A Res_value at {@code at}: only references and attribute references hold ids. */
    static void value(ByteBuffer b, int at) {
        int dataType = b.get(at + 3);
        // Types 1, 2, 7 and 8 are the reference and attribute kinds.
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            b.putInt(at + 4, swap(b.getInt(at + 4)));
        }
    }

    static void table(ByteBuffer b) {
        for (int pkg = b.getShort(2); pkg < b.limit(); pkg += b.getInt(pkg + 4)) {
            if (b.getShort(pkg) != 0x0200) {
                continue;
            }
            // Type name i belongs to type id i + 1: swap the offsets of the first two names.
            int typeStrings = pkg + b.getInt(pkg + 268);
            int offsets = typeStrings + b.getShort(typeStrings + 2);
            int first = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 4));
            b.putInt(offsets + 4, first);
            for (int c = pkg + b.getShort(pkg + 2); c < pkg + b.getInt(pkg + 4); c += b.getInt(c + 4)) {
                // Specs and types both keep the type id at byte 8; only types hold entries.
                int kind = b.getShort(c);
                if (kind != 0x0201 && kind != 0x0202) {
                    continue;
                }
                int id = b.get(c + 8);
                if (id == 1 || id == 2) {
                    // Maps 1 to 2 and 2 to 1.
                    b.put(c + 8, (byte) (3 - id));
                }
                if (kind == 0x0201) {
                    entries(b, c);
                }
            }
        }
    }

    /** The entries of one ResTable_type chunk at {@code c}. */
    static void entries(ByteBuffer b, int c) {
        int count = b.getInt(c + 12);
        int start = c + b.getInt(c + 16);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(c + b.getShort(c + 2) + 4 * i);
            // -1 marks an absent entry.
            if (offset == -1) {
                continue;
            }
            int entry = start + offset;
            int size = b.getShort(entry);
            // Without flag 1 the entry is plain, its value right after the header.
            if ((b.getShort(entry + 2) & 1) == 0) {
                value(b, entry + size);
                continue;
            }
            b.putInt(entry + 8, swap(b.getInt(entry + 8))); // the parent style
            for (int m = 0; m < b.getInt(entry + 12); m++) {
                // Each map is a 4-byte name id plus an 8-byte value.
                int map = entry + size + 12 * m;
                b.putInt(map, swap(b.getInt(map)));
                value(b, map + 4);
            }
        }
    }

    static void xml(ByteBuffer b) {
        for (int c = b.getShort(2); c < b.limit(); c += b.getInt(c + 4)) {
            int kind = b.getShort(c);
            if (kind == 0x0180) { // the resource ids of the attribute names
                for (int at = c + 8; at < c + b.getInt(c + 4); at += 4) {
                    b.putInt(at, swap(b.getInt(at)));
                }
            } else if (kind == 0x0102) { // a start tag and its attributes
                int ext = c + b.getShort(c + 2);
                int size = b.getShort(ext + 10);
                for (int a = 0; a < b.getShort(ext + 12); a++) {
                    // The typed value sits 12 bytes into each attribute.
                    value(b, ext + b.getShort(ext + 8) + size * a + 12);
                }
            }
        }
    }
}
