/*
 * Drives the home page and its links to the edit and board pages inside MainActivity. Saved
 * entries show as rows, and saving from the edit page adds a row. Each row's menu loads an entry
 * into the edit page or deletes it, and a row's board item puts its dialogue on the board page.
 */
package com.talvebex.pronoun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.pronoun.AppTestBase;
import com.talvebex.pronoun.MainActivity;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class HomeFragmentTest extends AppTestBase {
    private MainActivity main;

    private void start() {
        main = startMain();
    }

    @Test
    public void savedEntriesShowAsRows() {
        save("t1", "first", "5字 读完约0.0分钟", "t2", "second", "6字 读完约0.0分钟");
        start();
        // Rows follow the stored order, so row 1 shows the second entry's title, dialogue and time
        // line.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.home_rv)).getAdapter().getItemCount());
        assertEquals("t2", text(homeRow(1), R.id.title_tv_item));
        assertEquals("second", text(homeRow(1), R.id.dialogue_tv_item));
        assertEquals("6字 读完约0.0分钟", text(homeRow(1), R.id.time_tv_item));
    }

    @Test
    public void writeSaveAndSeeTheRowAtHome() {
        start();
        click(R.id.main_tab_edit);
        // Eleven characters, one over the limit, turn the counter to 11/10 in the over-limit
        // colour.
        type(R.id.edit_biaoti_edit, "0123456789A");
        TextView num = activity.findViewById(R.id.edit_num_tv);
        assertEquals("11/10", num.getText().toString());
        assertEquals(context.getColor(R.color.tvNumMax), num.getCurrentTextColor());
        ((EditText) activity.findViewById(R.id.edit_biaoti_edit)).getText().delete(3, 11);
        // Deleting characters 3 to 10 leaves "012", and the counter goes back to the under-limit
        // colour.
        assertEquals("3/10", num.getText().toString());
        assertEquals(context.getColor(R.color.tvNumUn), num.getCurrentTextColor());

        char[] words = new char[120];
        Arrays.fill(words, '字');
        type(R.id.edit_dialogue, new String(words));
        // 120 characters give Math.round(120 / 20.0) / 10.0 = 6 / 10.0 = 0.6 minutes.
        assertEquals("120字 读完约0.6分钟", text(R.id.edit_time_tv));
        click(R.id.edit_save);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("012"), SpUtil.getList(context, "title"));
        assertEquals(Arrays.asList(new String(words)), SpUtil.getList(context, "dialogue"));
        assertEquals(Arrays.asList("120字 读完约0.6分钟"), SpUtil.getList(context, "time"));

        // The home page must show the new entry as its first row once its tab is tapped.
        click(R.id.main_tab_home);
        assertEquals("012", text(homeRow(0), R.id.title_tv_item));
    }

    @Test
    public void saveTakesTheTitleFromTheDialogueOrRefusesAnEmptyOne() {
        start();
        main.goEdit();
        // With nothing typed the save is refused and no list gets an entry.
        click(R.id.edit_save);
        assertEquals("请先输入台词！", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtil.getList(context, "title").isEmpty());

        type(R.id.edit_dialogue, "short");
        click(R.id.edit_save);
        // The dialogue field keeps its text after a save. The second save therefore holds "short
        // and now longer than ten", and its title is the first ten characters, "short and ".
        type(R.id.edit_dialogue, " and now longer than ten");
        click(R.id.edit_save);
        assertEquals(Arrays.asList("short", "short and "), SpUtil.getList(context, "title"));
        assertEquals(2, SpUtil.getList(context, "time").size());
    }

    @Test
    public void editLoadsTheRowIntoTheEditPage() {
        save("a long title here", "long one", "8字 读完约0.0分钟", "short", "the short one", "13字 读完约0.1分钟");
        start();
        // Row 0 is loaded first so the counter is in the over-limit colour before row 1 replaces
        // it.
        pop(0, "编辑");
        pop(1, "编辑");
        assertEquals(1, page());
        assertEquals("short", text(R.id.edit_biaoti_edit));
        assertEquals("the short one", text(R.id.edit_dialogue));
        assertEquals("5/10", text(R.id.edit_num_tv));
        assertEquals("13字 读完约0.1分钟", text(R.id.edit_time_tv));
        // A short title loaded after a long one leaves the max colour.
        assertEquals(context.getColor(R.color.tvNumUn), ((TextView) activity.findViewById(R.id.edit_num_tv)).getCurrentTextColor());
    }

    @Test
    public void deleteRemovesThatRowFromTheListsAndTheScreen() {
        // Two entries share a title, so deletion must go by row position; deleting row 1 removes
        // the "xyz" entry from all three lists.
        save("same", "abc", "3字 读完约0.0分钟", "same", "xyz", "3字 读完约0.0分钟", "other", "four", "4字 读完约0.0分钟");
        start();
        pop(1, "删除");
        assertEquals(Arrays.asList("same", "other"), SpUtil.getList(context, "title"));
        assertEquals(Arrays.asList("abc", "four"), SpUtil.getList(context, "dialogue"));
        assertEquals(Arrays.asList("3字 读完约0.0分钟", "4字 读完约0.0分钟"), SpUtil.getList(context, "time"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.home_rv)).getAdapter().getItemCount());
        assertEquals("four", text(homeRow(1), R.id.dialogue_tv_item));

        // Cancel closes the menu without changing the stored lists or leaving the home page.
        pop(0, "取消");
        assertEquals(2, SpUtil.getList(context, "title").size());
        assertEquals(0, page());
    }

    @Test
    public void rowGoesToTheBoard() {
        save("t1", "first", "5字 读完约0.0分钟", "t2", "second", "6字 读完约0.0分钟");
        start();
        // The board item both switches the pager to the board page and puts that row's dialogue on
        // it.
        click(homeRow(1).findViewById(R.id.board_ll_item));
        assertEquals(2, page());
        assertEquals("second", text(R.id.board_asv_tv));
    }
}
