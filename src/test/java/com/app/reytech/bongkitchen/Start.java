/*
 * Finds the launcher activity by the class name its intent carries rather than naming a class
 * here. It builds that activity and runs pending main-looper work. It then prints the toolbar
 * title, the first child's text of each of twelve tiles, and every menu title.
 */
package com.app.reytech.bongkitchen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: opens the manifest's launcher activity and
 * prints what the home screen shows. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading the class from the manifest name means a renamed launcher still starts without
        // changes here.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Lets work posted during setup finish so the title and menu exist before printing.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        for (int i = 1; i <= 12; i++) {
            ViewGroup tile = home.findViewById(
                    home.getResources().getIdentifier("Recipes" + i, "id", home.getPackageName()));
            // Each tile is taken as a ViewGroup whose first child is its TextView label; another
            // layout would fail this cast.
            System.out.println("Tile " + i + ": " + ((TextView) tile.getChildAt(0)).getText());
        }
        Menu menu = toolbar.getMenu();
        // Walks the menu by index so every item prints, however many there are.
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }
}
