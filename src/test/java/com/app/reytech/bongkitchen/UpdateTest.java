/*
 * Checks how the home screen answers the update state set through AppUpdateManager.reportForTests.
 * An immediate update starts a flow for result, and a cancelled result shows a toast. An available
 * update given no type starts nothing.
 */
package com.app.reytech.bongkitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @After
    public void noUpdate() {
        // Resets to no update after each test so a reported update does not carry into the next.
        AppUpdateManager.reportForTests(UpdateAvailability.UPDATE_NOT_AVAILABLE);
    }

    @Test
    public void immediateUpdateStartsTheFlowAndItsResultShowsTheToast() {
        AppUpdateManager.reportForTests(UpdateAvailability.UPDATE_AVAILABLE, AppUpdateType.IMMEDIATE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult flow = shadowOf(home).getNextStartedActivityForResult();
        // 11 is the request code the home screen uses for the update flow.
        assertEquals(11, flow.requestCode);
        // Returning a cancel is what the home screen answers with the toast.
        shadowOf(home).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Start Download", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUpdateThatIsNotImmediateStartsNothing() {
        AppUpdateManager.reportForTests(UpdateAvailability.UPDATE_AVAILABLE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no activity was started for result.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }
}
