/*
 * Opens BoardActivity with and without a dialogue extra and drives it as the board page is driven.
 * That covers playing and pausing the scroll, the settings dialog, picking another saved entry,
 * handing off to LandActivity and the back control.
 */
package com.talvebex.pronoun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.pronoun.AppTestBase;
import com.talvebex.pronoun.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BoardActivityTest extends AppTestBase {

    @Test
    public void showsTheDialogueAndWorksAsTheBoardPage() {
        // Two saved entries give the change dialog a second row to pick; the dialogue in the
        // intent is not one of them.
        save("t1", "first", "5字 读完约0.0分钟", "t2", "second", "6字 读完约0.0分钟");
        Intent intent = new Intent(context, BoardActivity.class).putExtra("dialogue", LONG);
        activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
        assertEquals(LONG, text(R.id.board_asv_tv));
        playAndPause(board());

        Dialog set = open(R.id.board_set);
        // Text colour 3 and background 1 are picked here so the landscape intent further down can
        // be checked for both.
        click(set, R.id.board_tvCol3);
        click(set, R.id.board_bgCol1);
        click(set, R.id.board_set_dis);
        assertFalse(set.isShowing());
        assertEquals(context.getColor(R.color.board_set_btn3), board().getCurrentTextColor());

        RecyclerView list = open(R.id.board_change_dialogue).findViewById(R.id.board_change_rv);
        assertEquals("t2", text(row(list, 1), R.id.change_title_tv_item));
        click(row(list, 1).findViewById(R.id.change_img_item));
        assertEquals("second", text(R.id.board_asv_tv));

        click(R.id.board_change_vh);
        // The landscape screen is only recorded as started, not run; its extras carry the current
        // dialogue and the chosen colours.
        Intent land = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandActivity.class.getName(), land.getComponent().getClassName());
        assertEquals("second", land.getStringExtra("dialogue"));
        assertEquals(context.getColor(R.color.board_set_btn3), land.getIntExtra("tvCol", 0));
        assertEquals(context.getColor(R.color.board_set_bg1), land.getIntExtra("bgCol", 0));

        click(R.id.fh);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutADialogueItAsksForOneAndStillOpens() {
        // Started with no intent extras at all.
        activity = Robolectric.setupActivity(BoardActivity.class);
        assertEquals("请先创建台词！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", text(R.id.board_asv_tv));
    }
}
