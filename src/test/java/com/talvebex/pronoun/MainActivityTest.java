/*
 * Starts MainActivity and checks that its pager holds four pages, all alive at once. It also
 * checks that goEdit, goBoard and each tab move the pager to the page they name.
 */
package com.talvebex.pronoun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnHomeAndSwitchesPages() {
        MainActivity main = startMain();
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.main_vp)).getAdapter().getCount());
        assertEquals(0, page());
        // All four pages are alive from the start.
        assertNotNull(activity.findViewById(R.id.home_rv));
        assertNotNull(activity.findViewById(R.id.edit_save));
        assertNotNull(activity.findViewById(R.id.board_asv_tv));
        assertNotNull(activity.findViewById(R.id.yjfk));
        assertTrue(MainActivity.editFragment.isAdded() && MainActivity.boardFragment.isAdded());

        main.goEdit();
        assertEquals(1, page());
        main.goBoard();
        assertEquals(2, page());
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_edit, R.id.main_tab_board, R.id.main_tab_my};
        // Walks the tabs from last to first, starting from the board page, so each tap has to move
        // the pager and a tap that does nothing would fail.
        for (int page = 3; page >= 0; page--) {
            click(tabs[page]);
            assertEquals(page, page());
        }
    }
}
