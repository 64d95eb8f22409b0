/*
 * Stand-in for the app store's in-app update service, which does not run here (see README).
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static AppUpdateInfo info = new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE);

    /** Only tests call this: what every later lookup reports. No update is the default. */
    public static void reportForTests(int availability, int... allowedTypes) {
        info = new AppUpdateInfo(availability, allowedTypes);
    }

    /** Completes later on the main thread, as the store's lookup does. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(info);
    }

    /** Opens the store's page of this app, whose result comes back under requestCode. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
            Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Ignores the info and type; the library starts nothing for a disallowed type.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        // Always true here; the library returns false when the type isn't allowed.
        return true;
    }
}
