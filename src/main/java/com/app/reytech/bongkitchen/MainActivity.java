/*
 * Home screen with twelve tiles, each opening its own recipe page activity when a network is
 * active and showing a dialog when none is. On creation it also asks Google Play's in-app update
 * manager for update info and starts an immediate update flow if one is allowed. The update result
 * comes back through onActivityResult, matched by REQUEST_CODE. The toolbar menu opens store
 * pages, a share chooser, or policy pages in a Custom Tab.
 */
package com.app.reytech.bongkitchen;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public class MainActivity extends AppCompatActivity {

    LinearLayout linearLayout;
    RelativeLayout relativeLayout;
    /**
     * Passed to startUpdateFlowForResult and checked again in onActivityResult, so both places
     * must use this same field for the update result to be recognized.
     */
    private int REQUEST_CODE = 11;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Odd-numbered tiles are LinearLayouts and even-numbered ones are RelativeLayouts, so each
        // field must match its layout. The two fields are reused, so after setup they point only at
        // the last tiles.
        linearLayout=findViewById(R.id.Recipes1);
        // Connectivity is checked at click time, not during setup, so a network enabled after
        // launch is picked up on the next tap.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button1Activity.class);
                    startActivity(intent);
                    // The page activities reverse these two animations in their finish override,
                    // so changing one pair needs the other changed too.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }

        });

        relativeLayout=findViewById(R.id.Recipes2);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button2Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        linearLayout=findViewById(R.id.Recipes3);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button3Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        relativeLayout=findViewById(R.id.Recipes4);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button4Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });


        linearLayout=findViewById(R.id.Recipes5);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button5Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        relativeLayout=findViewById(R.id.Recipes6);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button6Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        linearLayout=findViewById(R.id.Recipes7);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button7Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        relativeLayout=findViewById(R.id.Recipes8);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button8Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });


        linearLayout=findViewById(R.id.Recipes9);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button9Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        relativeLayout=findViewById(R.id.Recipes10);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button10Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        linearLayout=findViewById(R.id.Recipes11);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button11Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });

        relativeLayout=findViewById(R.id.Recipes12);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected()) {
                    Intent intent = new Intent(MainActivity.this, Button12Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    showCustomDialog();

                }

            }
        });
        // The toolbar must be set as the action bar before the menu is inflated in
        // onCreateOptionsMenu, or the menu items have nowhere to show.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);




        //In App update

        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        // The lookup is asynchronous and only the success case has a listener, so a failed lookup
        // starts no flow and shows nothing.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {

                // Both conditions must hold: an update must exist and the immediate type must be
                // allowed, or no flow starts.
                if(appUpdateInfo.updateAvailability()==UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE))
                {
                    try {
                        // An immediate flow takes over the screen until the update ends; if the
                        // intent cannot be sent the trace is printed and no retry follows.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo,IMMEDIATE,MainActivity.this, REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the update request are handled here; other request codes pass through
        // untouched.
        if(requestCode==REQUEST_CODE)
        {
            Toast.makeText(this, "Start Download", Toast.LENGTH_SHORT).show();
            // A result other than RESULT_OK, such as a cancel, is only logged, with the code
            // appended to the message.
            if(resultCode!=RESULT_OK)
            {
                Log.d("","Update Flow Failed"+resultCode);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true after inflating lets the inflated items appear in the toolbar menu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id below returns true once handled, so only unknown ids reach the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
       if (id == R.id.more) {
            try
            {
                // Opens the developer's store listing with a plain view intent, leaving the choice
                // of app to the system.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(intent);
            }
            catch (Exception e)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                try {
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
            return true;

        }
       else if (id== R.id.share) {

            // Builds a plain text share with a subject and a body ending in the store link, then
            // lets the user choose the target app.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "\u09ac\u09be\u0999\u09be\u09b2\u09bf \u09b0\u09be\u09a8\u09cd\u09a8\u09be\u09b0 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf  \nhttps://play.google.com/store/apps/details?id=com.example.recipes&hl=en";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    "\u09ac\u09be\u0999\u09be\u09b2\u09bf \u09b0\u09be\u09a8\u09cd\u09a8\u09be\u09b0 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf");
            sharingIntent .putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

            // createChooser shows the app picker each time instead of reusing a default share
            // target.
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
         return true;

        }
       else if (id == R.id.rate) {
            try {
                // The market scheme needs an installed store app; if none handles it,
                // startActivity throws and the catch tries the https form instead, and a second
                // failure is silently swallowed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            }catch(Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
            return true;

        }
       else if (id== R.id.privacy){
            // A Custom Tab shows the page in a browser tab over the app instead of in one of the
            // WebView screens.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://appdocs.example/2022/08/bangla-kitchen-app-privacy-policy.html"));
            // Uses the same slide as the tile taps, so policy pages enter like the recipe screens.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        return true;

       }
        else if (id== R.id.terms){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://appdocs.example/2022/08/bangla-kitchen-app-terms-conditions.html"));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return true;

        }
        // Unhandled ids go to the superclass, which decides the return value.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows a dialog with only a fixed message and no buttons; because it is cancelable, back or a
     * tap outside closes it.
     */
    private void showCustomDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("আপনার ফোনে ইন্টারনেট কানেকশন অফ আছে দয়া করে ইন্টারনেট কানেকশন অন করুন তারপর পুনরায় চেষ্টা করুন ।").setCancelable(true);

        builder.show();
    }
    /**
     * Reports true whenever any active network exists, which does not prove the internet is
     * reachable. With airplane mode on and no Wi-Fi, getActiveNetworkInfo returns null, so this
     * gives false and the tile shows the dialog.
     */
    private boolean connected(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }
}
