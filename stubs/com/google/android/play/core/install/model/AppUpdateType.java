/*
 * Stand-in for the app store's in-app update service, which does not run here (see README).
 */
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int IMMEDIATE = 1;
}
