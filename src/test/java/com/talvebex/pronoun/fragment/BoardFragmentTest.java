/*
 * Drives the board page inside MainActivity, mostly with a long saved dialogue put on the board
 * from its home row. The tests check scrolling speed and where scrolling ends. They also check the
 * settings dialog's colours, text size and reference line, the change dialog against entries
 * edited on other pages, and the hand-off of text and colours to LandActivity.
 */
package com.talvebex.pronoun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.pronoun.AppTestBase;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.activity.LandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BoardFragmentTest extends AppTestBase {
    /**
     * Holds only for views whose background is a plain ColorDrawable; any other drawable throws
     * ClassCastException here.
     */
    private int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Saves a long dialogue and puts it on the board from its home row.
     */
    private void boardWithLongText() {
        save("long", LONG, "");
        startMain();
        // Tapping the row's board item puts that dialogue on the board page; 200 lines are long
        // enough for the text to scroll.
        click(homeRow(0).findViewById(R.id.board_ll_item));
    }

    @Test
    public void playScrollsTheTextUpAndPauseStopsIt() {
        boardWithLongText();
        playAndPause(board());
    }

    @Test
    public void aHigherSpeedScrollsFurtherInTheSameTime() {
        boardWithLongText();
        Dialog set = open(R.id.board_set);
        // The settings dialog stays open while the board plays, so its seek bar can change the
        // speed mid-scroll.
        click(R.id.board_start_btn);
        idleFor(1000);
        int slow = board().getScrollY();
        ((SeekBar) set.findViewById(R.id.board_setspeed_seekbar)).setProgress(9);
        idleFor(1000);
        // At progress 9 the board must cover more than five times as much in the second second as
        // it did at the default speed in the first.
        assertTrue(board().getScrollY() - slow > 5 * slow);
    }

    @Test
    public void scrollingStopsAtTheEndOfTheText() {
        boardWithLongText();
        ((SeekBar) open(R.id.board_set).findViewById(R.id.board_setspeed_seekbar)).setProgress(9);
        click(R.id.board_start_btn);
        // Ten minutes of simulated time, far more than 200 lines need at the higher speed.
        idleFor(600_000);
        int y = board().getScrollY();
        assertTrue(y > 0);
        assertFalse(board().canScrollVertically(1));
        // Once the end is reached the position must not move, even after another second.
        idleFor(1000);
        assertEquals(y, board().getScrollY());
    }

    @Test
    public void settingsDialogSetsColoursSizeAndLine() {
        startMain();
        Dialog set = open(R.id.board_set);
        // Each text button is paired by index with the colour it must give the board text.
        int[] texts = {R.id.board_tvCol1, R.id.board_tvCol2, R.id.board_tvCol3, R.id.board_tvCol4};
        int[] textColours = {R.color.board_set_btn1, R.color.board_set_btn2, R.color.board_set_btn3, R.color.board_set_btn4};
        for (int i = 0; i < texts.length; i++) {
            click(set, texts[i]);
            assertEquals(context.getColor(textColours[i]), board().getCurrentTextColor());
        }
        SeekBar size = set.findViewById(R.id.board_setsize_seekbar);
        // Text sizes are in sp, so the pixel size is the sp value times scaledDensity; the seek
        // bar's two ends must give 30 and 12 sp.
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        size.setProgress(size.getMax());
        assertEquals(30 * sp, board().getTextSize(), 0.01);
        size.setProgress(0);
        assertEquals(12 * sp, board().getTextSize(), 0.01);
        int[] backgrounds = {R.id.board_bgCol1, R.id.board_bgCol2, R.id.board_bgCol3};
        int[] backgroundColours = {R.color.board_set_bg1, R.color.board_set_bg2, R.color.board_set_bg3};
        for (int i = 0; i < backgrounds.length; i++) {
            click(set, backgrounds[i]);
            assertEquals(context.getColor(backgroundColours[i]), colour(activity.findViewById(R.id.board_rl)));
        }
        View line = activity.findViewById(R.id.board_line);
        assertEquals(View.GONE, line.getVisibility());
        click(set, R.id.board_refer_line);
        assertEquals(View.VISIBLE, line.getVisibility());
        click(set, R.id.board_refer_line);
        assertEquals(View.GONE, line.getVisibility());
        click(set, R.id.board_set_dis);
        assertFalse(set.isShowing());
    }

    @Test
    public void changeDialogFollowsDeletesAndSavesAndPutsAnEntryOnTheBoard() {
        save("t1", "first", "5字 读完约0.0分钟");
        startMain();
        RecyclerView list = open(R.id.board_change_dialogue).findViewById(R.id.board_change_rv);
        assertEquals("t1", text(row(list, 0), R.id.change_title_tv_item));
        // Closes the change dialog before the stored list is changed on other pages.
        click(ShadowDialog.getLatestDialog(), R.id.board_change_dis);
        click(R.id.main_tab_home);
        // Deleting t1 at home and saving t2 on the edit page must both show when the change dialog
        // is opened again, which then lists only t2.
        pop(0, "删除");
        click(R.id.main_tab_edit);
        type(R.id.edit_biaoti_edit, "t2");
        type(R.id.edit_dialogue, "second");
        click(R.id.edit_save);
        click(R.id.main_tab_board);

        list = open(R.id.board_change_dialogue).findViewById(R.id.board_change_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("t2", text(row, R.id.change_title_tv_item));
        assertEquals("second", text(row, R.id.change_dialogue_tv_item));
        click(row.findViewById(R.id.change_img_item));
        assertEquals("second", text(R.id.board_asv_tv));
    }

    @Test
    public void landscapeTakesTheTextAndColoursAndScrollsDown() {
        boardWithLongText();
        Dialog set = open(R.id.board_set);
        click(set, R.id.board_tvCol2);
        click(set, R.id.board_bgCol3);
        click(set, R.id.board_set_dis);
        click(R.id.board_change_vh);
        // The recorded intent is reused to build LandActivity, so its extras are exactly what the
        // board sent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandActivity.class.getName(), intent.getComponent().getClassName());

        activity = Robolectric.buildActivity(LandActivity.class, intent).setup().get();
        // LandActivity asks for landscape and shows the text with colour 2 and background 3, as
        // picked above.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(LONG, text(R.id.board_asv_tv));
        assertEquals(context.getColor(R.color.board_set_btn2), board().getCurrentTextColor());
        assertEquals(context.getColor(R.color.board_set_bg3), colour(activity.findViewById(R.id.land_rl)));
        // In landscape the scrolling container land_asv moves, not the text view.
        playAndPause(activity.findViewById(R.id.land_asv));
        click(R.id.fh);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void landscapeWithoutExtrasUsesTheDefaults() {
        // With no extras it toasts for a dialogue and falls back to the colours the board starts
        // with.
        activity = Robolectric.setupActivity(LandActivity.class);
        assertEquals("请先创建台词！", ShadowToast.getTextOfLatestToast());
        assertEquals(context.getColor(R.color.board_set_btn0), board().getCurrentTextColor());
        assertEquals(context.getColor(R.color.board_set_bg0), colour(activity.findViewById(R.id.land_rl)));
    }
}
