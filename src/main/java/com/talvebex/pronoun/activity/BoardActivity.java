/*
 * Shows a dialogue text in a TextViewScroll and lets the user start or pause its scrolling,
 * restyle it from a settings sheet at the bottom of the screen, or swap in a saved dialogue from a
 * second sheet. It can also open LandActivity with the current text and colours. onCreate builds
 * both Dialog sheets once, right after ButterKnife binds the fields, so each later click only
 * shows them. The fields tvCol and bgCol are shared between the colour buttons of the settings
 * sheet and the hand-off to LandActivity. The play flag is the only record of which state the
 * start button is in.
 */
package com.talvebex.pronoun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.adapter.BoardChangeAdapter;
import com.talvebex.pronoun.bean.ChangeTcBean;
import com.talvebex.pronoun.utils.SpUtil;
import com.talvebex.pronoun.utils.getWindows;
import com.talvebex.pronoun.view.TextViewScroll;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.utils.CsjId;

import java.util.ArrayList;
import java.util.List;

public class BoardActivity extends Activity {

    @BindView(R.id.fh)
    RelativeLayout fh;
    @BindView(R.id.board_title)
    RelativeLayout boardTitle;
    @BindView(R.id.board_asv_tv)
    TextViewScroll boardAsvTv;
    @BindView(R.id.board_rl)
    RelativeLayout boardRl;
    @BindView(R.id.board_set)
    ImageView boardSet;
    @BindView(R.id.board_start_btn)
    Button boardStartBtn;
    @BindView(R.id.board_line)
    LinearLayout boardLine;
    @BindView(R.id.board_change_dialogue)
    LinearLayout boardChangeDialogue;
    @BindView(R.id.board_change_vh)
    LinearLayout boardChangeVh;
    /**
     * Starts false, so the first press of the start button takes the scroll branch, and each press
     * flips it.
     */
    boolean play;
    /**
     * Built once by SetDialog in onCreate and reused on every board_set click.
     */
    Dialog setDialog;
    /**
     * These hold the last chosen text and background colours as resolved ints. They start at
     * board_set_btn0 and board_set_bg0 and are read only when launching LandActivity.
     */
    int tvCol, bgCol;
    /**
     * Built once by ChangeDialogue, which reads the saved lists at that moment, so dialogues saved
     * later do not appear until the activity is created again.
     */
    Dialog changeDialogue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.activity_board);
        // Binding must run after setContentView and before any field is used, because every
        // @BindView field is null until then.
        ButterKnife.bind(this);
        String dialogue = getIntent().getStringExtra("dialogue");
        // A missing extra leaves the text the layout already has and only shows a long toast
        // asking for a dialogue to be created first.
        if (dialogue != null){
            boardAsvTv.setText(dialogue);
        }else {
            Toast.makeText(this,"请先创建台词！",Toast.LENGTH_LONG).show();
        }
        // ScrollingMovementMethod lets the view be scrolled by hand. Passing false to
        // setScrollStatus matches the pause branch below, which fits play starting as false.
        boardAsvTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        boardAsvTv.setScrollStatus(false);
        // Both sheets are built before tvCol and bgCol get their defaults, which is harmless
        // because the sheet listeners only write those fields when clicked.
        SetDialog();
        ChangeDialogue();
        tvCol = getResources().getColor(R.color.board_set_btn0);
        bgCol = getResources().getColor(R.color.board_set_bg0);
        new FullandInsert(this, CsjId.newCsjId().getNewIns(),this);
    }


    /**
     * Each of these five bound views routes its clicks here, and the switch tells them apart by
     * id.
     */
    @OnClick({R.id.board_set, R.id.board_start_btn, R.id.fh, R.id.board_change_dialogue, R.id.board_change_vh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fh:
                finish();
                boardAsvTv.setScrollStatus(false);
                break;
            case R.id.board_set:
                setDialog.show();
                break;
            case R.id.board_start_btn:
                // The first press, with play false, asks for SCROLL_UP and shows board_bf. The
                // second press passes false to setScrollStatus, shows board_zt and sets play back
                // to false.
                if (!play){
                    boardAsvTv.setScrollType(TextViewScroll.SCROLL_UP);
                    boardStartBtn.setBackground(getResources().getDrawable(R.mipmap.board_bf));
                    play = true;
                }else{
                    boardAsvTv.setScrollStatus(false);
                    boardStartBtn.setBackground(getResources().getDrawable(R.mipmap.board_zt));
                    play = false;
                }
                break;
            case R.id.board_change_dialogue:
                changeDialogue.show();
                break;
            case R.id.board_change_vh:
                // Only the current text and the two colour ints go to LandActivity, so the size
                // and speed chosen on the seek bars are not passed on.
                Intent intent = new Intent(BoardActivity.this, LandActivity.class);
                intent.putExtra("dialogue",boardAsvTv.getText().toString());
                intent.putExtra("tvCol",tvCol);
                intent.putExtra("bgCol",bgCol);
                startActivity(intent);
                break;
        }
    }

    // 设置对话框
    private void SetDialog() {
        // The settings sheet is a full-width, wrap-height window pinned to the bottom at 80%
        // opacity, using the shared menu animation style.
        setDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.board_set_dialog, null);
        setDialog.setContentView(view);
        Window window = setDialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setAlpha(0.8f);

        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Button tvCol1 = view.findViewById(R.id.board_tvCol1);
        Button tvCol2 = view.findViewById(R.id.board_tvCol2);
        Button tvCol3 = view.findViewById(R.id.board_tvCol3);
        Button tvCol4 = view.findViewById(R.id.board_tvCol4);
        SeekBar setSizeSb = view.findViewById(R.id.board_setsize_seekbar);
        Button bgCol1 = view.findViewById(R.id.board_bgCol1);
        Button bgCol2 = view.findViewById(R.id.board_bgCol2);
        Button bgCol3 = view.findViewById(R.id.board_bgCol3);
        SeekBar setSpeedSb = view.findViewById(R.id.board_setspeed_seekbar);
        CheckBox referLine = view.findViewById(R.id.board_refer_line);

        ImageView setDis = view.findViewById(R.id.board_set_dis);
        // Each text-colour button stores the resolved colour in tvCol and applies that same colour
        // to the text, so the value later sent to LandActivity matches what is on screen.
        tvCol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCol = getResources().getColor(R.color.board_set_btn1);
                boardAsvTv.setTextColor(getResources().getColor(R.color.board_set_btn1));
            }
        });
        tvCol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCol = getResources().getColor(R.color.board_set_btn2);
                boardAsvTv.setTextColor(getResources().getColor(R.color.board_set_btn2));
            }
        });
        tvCol3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCol = getResources().getColor(R.color.board_set_btn3);
                boardAsvTv.setTextColor(getResources().getColor(R.color.board_set_btn3));
            }
        });
        tvCol4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCol = getResources().getColor(R.color.board_set_btn4);
                boardAsvTv.setTextColor(getResources().getColor(R.color.board_set_btn4));
            }
        });
        // 12 30
        setSizeSb.setMax(18);
        // Progress runs 0 to 18 and is shifted by 12, giving sizes 12 to 30; for example, progress
        // 6 sets size 18. Until the bar is moved, the text keeps the size from the layout.
        setSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                boardAsvTv.setTextSize(seekBar.getProgress() + 12);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The background colour goes on boardRl, not on the text view, and is recorded in bgCol.
        bgCol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgCol = getResources().getColor(R.color.board_set_bg1);
                boardRl.setBackgroundColor(getResources().getColor(R.color.board_set_bg1));
            }
        });
        bgCol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgCol = getResources().getColor(R.color.board_set_bg2);
                boardRl.setBackgroundColor(getResources().getColor(R.color.board_set_bg2));
            }
        });
        bgCol3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgCol = getResources().getColor(R.color.board_set_bg3);
                boardRl.setBackgroundColor(getResources().getColor(R.color.board_set_bg3));
            }
        });
// 1 10
        setSpeedSb.setMax(9);
        // Progress runs 0 to 9 and is shifted by 1, giving speeds 1 to 10, so even progress 0
        // passes 1 and the speed sent is never zero.
        setSpeedSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                boardAsvTv.setSpeed(seekBar.getProgress() + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The checkbox only toggles the reference line. GONE, rather than INVISIBLE, also frees
        // the space it takes in the layout.
        referLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    boardLine.setVisibility(View.VISIBLE);
                } else {
                    boardLine.setVisibility(View.GONE);
                }
            }
        });

        // Closing only dismisses the sheet, so the chosen colours, size and speed stay applied.
        setDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog.dismiss();
            }
        });


    }

    /**
     * Gives the second sheet the same window styling as the settings sheet and fills a vertical
     * list with the saved dialogues.
     */
    private void ChangeDialogue() {
        changeDialogue = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.board_change_dialog, null);
        changeDialogue.setContentView(view);
        Window window = changeDialogue.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setAlpha(0.8f);

        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView changeRv = view.findViewById(R.id.board_change_rv);
        ImageView changeDis = view.findViewById(R.id.board_change_dis);

        changeDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDialogue.dismiss();
            }
        });

        // Titles and dialogues are stored as separate lists and paired by index, so entry i of
        // "title" goes with entry i of "dialogue". The loop count comes from the title list alone,
        // and the dialogue list is read again from SpUtil on each pass.
        List<ChangeTcBean> beans = new ArrayList<>();
        List<String> title = SpUtil.getList(this,"title");
        for (int i=0;i<title.size();i++){
            ChangeTcBean bean = new ChangeTcBean();
            bean.setTitle(title.get(i));
            bean.setDialogue(SpUtil.getList(this,"dialogue").get(i));
            beans.add(bean);
        }
        BoardChangeAdapter adapter = new BoardChangeAdapter(R.layout.board_change_item,beans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置格式为竖向排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        changeRv.setLayoutManager(layoutManager);
        changeRv.setAdapter(adapter);

        // Only a click on the change_img_item child replaces the board text, and clicks on other
        // children of a row are ignored. position indexes beans directly because the adapter was
        // built on that same list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.change_img_item){
                    boardAsvTv.setText(beans.get(position).getDialogue());
                }
            }
        });
    }
}
