/*
 * Walks the my tab's rows under Robolectric: each test taps a row, checks which activity was
 * requested, builds that activity from the captured intent, then checks its toasts, its text and
 * that its back control finishes it.
 */
package com.talvebex.pronoun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvebex.pronoun.AppTestBase;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.activity.yhxy;
import com.talvebex.pronoun.activity.yjfk;
import com.talvebex.pronoun.activity.yszc;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyFragmentTest extends AppTestBase {

    /**
     * Taps a row of the my page and starts the screen it asks for.
     */
    private void openFromMyPage(int rowId, Class<? extends Activity> screen) {
        startMain();
        click(R.id.main_tab_my);
        click(rowId);
        // Robolectric records a started activity instead of launching it, so the intent is read
        // from the shadow and its class is checked before the screen is built by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // activity now holds the opened screen, so each test's isFinishing checks apply to it
        // rather than to the main screen.
        activity = Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void feedbackSubmitsAndCloses() {
        openFromMyPage(R.id.yjfk, yjfk.class);
        type(R.id.yjfk_edt, "more colours, please");
        click(R.id.yjfk_tj);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFeedbackStaysAndBackCloses() {
        openFromMyPage(R.id.yjfk, yjfk.class);
        // Nothing was typed, so submit shows a prompt toast and leaves the screen open; only the
        // back control then finishes it.
        click(R.id.yjfk_tj);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        click(R.id.yjfk_fh);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        openFromMyPage(R.id.yszc, yszc.class);
        assertEquals(context.getString(R.string.yszc), text(R.id.yszc_nr));
        click(R.id.yszc_fh);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userAgreementShowsItsText() {
        openFromMyPage(R.id.yhxy, yhxy.class);
        assertEquals(context.getString(R.string.yhxy), text(R.id.yhxy_nr));
        click(R.id.yhxy_fh);
        assertTrue(activity.isFinishing());
    }
}
