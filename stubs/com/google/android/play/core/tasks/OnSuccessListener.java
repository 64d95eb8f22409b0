/*
 * Stand-in for the app store's in-app update service, which does not run here (see README).
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
