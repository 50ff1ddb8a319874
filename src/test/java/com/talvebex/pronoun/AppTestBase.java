package com.talvebex.pronoun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvebex.pronoun.utils.SpUtil;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's screens under Robolectric and drives them as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * A dialogue far longer than any screen.
     */
    protected static final String LONG;

    static {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 200; i++) {
            text.append("line ").append(i).append('\n');
        }
        LONG = text.toString();
    }

    protected final Context context = RuntimeEnvironment.getApplication();
    protected Activity activity;

    /**
     * Stores entries as the edit page does: title, dialogue and time line, three at a time.
     */
    protected void save(String... titleDialogueTime) {
        List<String> titles = new ArrayList<>(), dialogues = new ArrayList<>(), times = new ArrayList<>();
        for (int i = 0; i < titleDialogueTime.length; i += 3) {
            titles.add(titleDialogueTime[i]);
            dialogues.add(titleDialogueTime[i + 1]);
            times.add(titleDialogueTime[i + 2]);
        }
        SpUtil.putList(context, "title", titles);
        SpUtil.putList(context, "dialogue", dialogues);
        SpUtil.putList(context, "time", times);
    }

    protected MainActivity startMain() {
        activity = Robolectric.setupActivity(MainActivity.class);
        return (MainActivity) activity;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps a view and lets the main looper run, as the frames between two taps do.
     */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(int id) {
        click(activity.findViewById(id));
    }

    protected void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    protected void type(int id, String text) {
        ((EditText) activity.findViewById(id)).getText().append(text);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The row at that position of a list, laid out.
     */
    protected View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The board's text, on the board page and on BoardActivity and LandActivity.
     */
    protected TextView board() {
        return activity.findViewById(R.id.board_asv_tv);
    }

    /**
     * Taps a view that opens a dialog, and returns the dialog, shown.
     */
    protected Dialog open(int id) {
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    protected View homeRow(int position) {
        return row((RecyclerView) activity.findViewById(R.id.home_rv), position);
    }

    /**
     * Opens a home row's menu and taps one of its actions.
     */
    protected void pop(int position, String action) {
        click(homeRow(position).findViewById(R.id.gd_img_item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, action, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        assertFalse(dialog.isShowing());
    }

    protected int page() {
        return ((ViewPager) activity.findViewById(R.id.main_vp)).getCurrentItem();
    }

    private int startButtonArt() {
        return shadowOf(activity.findViewById(R.id.board_start_btn).getBackground()).getCreatedFromResId();
    }

    /**
     * Presses the start button twice: the view scrolls with board_bf shown, then stays put with
     * board_zt shown.
     */
    protected void playAndPause(View scrolling) {
        click(R.id.board_start_btn);
        assertEquals(R.mipmap.board_bf, startButtonArt());
        idleFor(1000);
        int y = scrolling.getScrollY();
        assertTrue(y > 0);
        click(R.id.board_start_btn);
        assertEquals(R.mipmap.board_zt, startButtonArt());
        idleFor(1000);
        assertEquals(y, scrolling.getScrollY());
    }
}
