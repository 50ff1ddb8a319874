package com.talvebex.pronoun;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvebex.pronoun.fragment.BoardFragment;
import com.talvebex.pronoun.fragment.EditFragment;
import com.talvebex.pronoun.fragment.HomeFragment;
import com.talvebex.pronoun.fragment.MyFragment;
import com.talvebex.pronoun.utils.getWindows;
import com.talvebex.pronoun.view.TextViewScroll;
import com.yhao.floatwindow.FloatWindow;

/**
 * The start: four pages (home, edit, board, my) under a row of tab labels, and the floating
 * windows that the home page fills.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * HomeFragment reaches the edit and board views through these fragments' activity.
     */
    public static EditFragment editFragment;
    public static BoardFragment boardFragment;
    /**
     * Texts of the default and the "max" floating windows.
     */
    public static TextViewScroll tvsMin;
    public static TextViewScroll tvsMax;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.activity_main);
        editFragment = new EditFragment();
        boardFragment = new BoardFragment();
        final Fragment[] fragments = {new HomeFragment(), editFragment, boardFragment, new MyFragment()};

        viewPager = findViewById(R.id.main_vp);
        // All four pages stay alive, so the home page can always find the edit and board views.
        viewPager.setOffscreenPageLimit(3);
        // This constructor keeps the setUserVisibleHint calls that the pages refresh on.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        findViewById(R.id.main_tab_home).setOnClickListener(this);
        findViewById(R.id.main_tab_edit).setOnClickListener(this);
        findViewById(R.id.main_tab_board).setOnClickListener(this);
        findViewById(R.id.main_tab_my).setOnClickListener(this);

        // The windows outlive this activity, so they are built on the application context.
        tvsMin = new TextViewScroll(getApplicationContext());
        tvsMax = new TextViewScroll(getApplicationContext());
        for (TextViewScroll tvs : new TextViewScroll[]{tvsMin, tvsMax}) {
            // The board's default colours, so that the text reads over any app.
            tvs.setBackgroundColor(getResources().getColor(R.color.board_set_bg0));
            tvs.setTextColor(getResources().getColor(R.color.board_set_btn0));
        }
        TextView icon = new TextView(getApplicationContext());
        icon.setText(R.string.app_name);
        FloatWindow.with(getApplicationContext()).setView(tvsMin).build();
        FloatWindow.with(getApplicationContext()).setView(tvsMax).setTag("max").build();
        FloatWindow.with(getApplicationContext()).setView(icon).setTag("icon").build();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                viewPager.setCurrentItem(0);
                break;
            case R.id.main_tab_edit:
                goEdit();
                break;
            case R.id.main_tab_board:
                goBoard();
                break;
            case R.id.main_tab_my:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    public void goEdit() {
        viewPager.setCurrentItem(1);
    }

    public void goBoard() {
        viewPager.setCurrentItem(2);
    }
}
