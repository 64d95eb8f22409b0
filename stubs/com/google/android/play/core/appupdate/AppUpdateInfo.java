/*
 * Stand-in for the app store's in-app update service, which does not run here (see README).
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;
    private final int[] allowedTypes;

    AppUpdateInfo(int availability, int... allowedTypes) {
        this.availability = availability;
        this.allowedTypes = allowedTypes;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int type) {
        for (int allowed : allowedTypes) {
            if (allowed == type) {
                return true;
            }
        }
        return false;
    }
}
