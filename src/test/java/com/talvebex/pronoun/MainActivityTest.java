package com.talvebex.pronoun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndSwitchesPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.main_vp);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // All four pages are alive from the start.
        assertNotNull(activity.findViewById(R.id.home_rv));
        assertNotNull(activity.findViewById(R.id.edit_save));
        assertNotNull(activity.findViewById(R.id.board_asv_tv));
        assertNotNull(activity.findViewById(R.id.yjfk));
        assertTrue(MainActivity.editFragment.isAdded() && MainActivity.boardFragment.isAdded());

        activity.goEdit();
        assertEquals(1, pager.getCurrentItem());
        activity.goBoard();
        assertEquals(2, pager.getCurrentItem());
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_edit, R.id.main_tab_board, R.id.main_tab_my};
        for (int page = 3; page >= 0; page--) {
            activity.findViewById(tabs[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
    }
}
