/*
 * Starts MainActivity with the overlay permission granted or denied, then taps a home row's float
 * item and checks the outcome. With permission the default window shows the dialogue and the home
 * screen is launched. Without it, the overlay settings screen for this package is opened. Bringing
 * the activity back to the front hides all three windows.
 */
package com.talvebex.pronoun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.talvebex.pronoun.AppTestBase;
import com.talvebex.pronoun.MainActivity;
import com.talvebex.pronoun.R;
import com.yhao.floatwindow.FloatWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

public class FloatWindowTest extends AppTestBase {
    /**
     * Kept so a test can move the same activity through pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;

    private void startAndTapFloat(boolean permission) {
        // Robolectric's answer to whether the app may draw over other apps.
        ShadowSettings.setCanDrawOverlays(permission);
        save("t1", "on top of other apps", "20字 读完约0.1分钟");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(homeRow(0).findViewById(R.id.xfc_ll_item));
        // The tap fills the text of both the default and the max window.
        assertEquals("on top of other apps", MainActivity.tvsMin.getText().toString());
        assertEquals("on top of other apps", MainActivity.tvsMax.getText().toString());
    }

    @Test
    public void withPermissionTheWindowShowsAndTheAppGoesHome() {
        startAndTapFloat(true);
        assertTrue(FloatWindow.get().isShowing());
        assertTrue(MainActivity.tvsMin.isAttachedToWindow());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // A second tap while it shows adds nothing.
        click(homeRow(0).findViewById(R.id.xfc_ll_item));
        assertTrue(MainActivity.tvsMin.isAttachedToWindow());
        // The first home intent was already taken above, so null here means the repeated tap
        // started nothing new.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutPermissionItIsRequested() {
        startAndTapFloat(false);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // The settings intent names this package in its data.
        assertEquals("package:com.talvebex.pronoun", request.getDataString());
        assertFalse(FloatWindow.get().isShowing());
        assertFalse(MainActivity.tvsMin.isAttachedToWindow());
    }

    @Test
    public void comingBackHidesTheWindows() {
        startAndTapFloat(true);
        FloatWindow.get("max").show();
        FloatWindow.get("icon").show();
        // A full round trip to the background and back; idling lets work posted during resume run
        // before the check.
        controller.pause().stop().restart().start().resume();
        idle();
        assertFalse(FloatWindow.get().isShowing() || FloatWindow.get("max").isShowing() || FloatWindow.get("icon").isShowing());
        assertFalse(MainActivity.tvsMin.isAttachedToWindow());
    }
}
