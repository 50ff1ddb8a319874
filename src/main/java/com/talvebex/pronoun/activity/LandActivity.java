/*
 * Shows a dialogue text in a landscape full-screen view that scrolls on demand. onCreate forces
 * landscape, inflates the layout and binds the annotated views, then fills them from the launching
 * intent's "dialogue", "tvCol" and "bgCol" extras. The start button toggles the AutoScrollView
 * between start and stop, and the play flag records which state it is in so that the matching icon
 * is shown.
 */
package com.talvebex.pronoun.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.getWindows;
import com.talvebex.pronoun.view.AutoScrollView;

public class LandActivity extends Activity {
    @BindView(R.id.fh)
    RelativeLayout fh;
    @BindView(R.id.board_asv_tv)
    TextView boardAsvTv;
    @BindView(R.id.land_asv)
    AutoScrollView landAsv;
    @BindView(R.id.board_line)
    LinearLayout boardLine;
    @BindView(R.id.board_start_btn)
    Button boardStartBtn;
    @BindView(R.id.land_rl)
    RelativeLayout landRl;


    /**
     * Starts false, so the first tap on the start button always takes the start branch; each tap
     * then flips it.
     */
    boolean play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(LandActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_land);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; until then every annotated field is null.
        ButterKnife.bind(this);

        String dialogue = getIntent().getStringExtra("dialogue");
        // Without a "dialogue" extra the text view keeps whatever the layout gives it and a long
        // toast is shown; the screen still opens.
        if (dialogue!=null){
            boardAsvTv.setText(dialogue);
        }else {
            Toast.makeText(LandActivity.this,"请先创建台词！",Toast.LENGTH_LONG).show();
        }

        // These defaults are the same colours BoardFragment starts with, so an intent without
        // colour extras looks like an unchanged board.
        int tvCol = getIntent().getIntExtra("tvCol",getResources().getColor(R.color.board_set_btn0));
        int bgCol = getIntent().getIntExtra("bgCol",getResources().getColor(R.color.board_set_bg0));

        landRl.setBackgroundColor(bgCol);
        boardAsvTv.setTextColor(tvCol);
        landAsv.setBackgroundColor(bgCol);
    }

    @OnClick({R.id.board_start_btn, R.id.fh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.board_start_btn:
                if (!play) {
                    landAsv.start();
                    boardStartBtn.setBackground(getResources().getDrawable(R.mipmap.board_bf));
                    play = true;
                } else {
                    landAsv.stop();
                    boardStartBtn.setBackground(getResources().getDrawable(R.mipmap.board_zt));
                    play = false;
                }
                break;
            case R.id.fh:
                finish();
                // finish() only schedules teardown, so the scroll view is still live when stop()
                // runs right after it.
                landAsv.stop();
                break;
        }
    }

}
