/*
 * Shows a board of text that can scroll upward, plus two bottom dialogs. Both dialogs are built
 * once in onCreateView, right after the views are bound. The settings dialog changes text colour,
 * text size, background colour, scroll speed and a reference line; colour picks are both applied
 * and stored in tvCol and bgCol. The picker dialog lists saved title/dialogue pairs read through
 * SpUtil, and tapping a row's image puts that dialogue on the board. Switching to landscape passes
 * the board's current text and both stored colours to LandActivity as intent extras.
 */
package com.talvebex.pronoun.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.activity.LandActivity;
import com.talvebex.pronoun.adapter.BoardChangeAdapter;
import com.talvebex.pronoun.bean.ChangeTcBean;
import com.talvebex.pronoun.utils.SpUtil;
import com.talvebex.pronoun.view.TextViewScroll;

import java.util.ArrayList;
import java.util.List;

public class BoardFragment extends Fragment {


    @BindView(R.id.board_rl)
    RelativeLayout boardRl;
    @BindView(R.id.board_line)
    LinearLayout boardLine;
    @BindView(R.id.board_start_btn)
    Button boardStartBtn;
    @BindView(R.id.board_set)
    ImageView boardSet;
    @BindView(R.id.board_change_vh)
    LinearLayout boardChangeVh;
    @BindView(R.id.board_asv_tv)
    TextViewScroll boardAsvTv;
    RelativeLayout boardTitle;
    @BindView(R.id.board_change_dialogue)
    LinearLayout boardChangeDialogue;

    /**
     * Starts false, which matches the paused scroll status set in onCreateView; each start-button
     * tap flips it.
     */
    boolean play;
    /**
     * Both dialogs are created once and then only shown or dismissed, so their listeners and views
     * live as long as the fragment's instance.
     */
    Dialog setDialog;
    Dialog changeDialogue;
    /**
     * tvCol and bgCol hold the last chosen colours as resolved colour ints; they only feed the
     * landscape intent, while the board itself is recoloured directly.
     */
    int tvCol;
    int bgCol;
    /**
     * This same list instance is handed to the adapter, so clearing and refilling it and then
     * calling notifyDataSetChanged updates the rows; assigning a new list to beans would leave the
     * adapter on the old one.
     */
    private List<ChangeTcBean> beans = new ArrayList<>();
    private BoardChangeAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_board, container, false);
        ButterKnife.bind(this, view);
        // The movement method lets the user drag the text by hand; setScrollStatus(false) leaves
        // automatic scrolling paused until start is tapped.
        boardAsvTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        boardAsvTv.setScrollStatus(false);
        // The dialogs are built after binding because their listeners write to bound views, and
        // ChangeDialogue creates the adapter that the board_change_dialogue click later relies on.
        SetDialog();
        ChangeDialogue();
        tvCol = getResources().getColor(R.color.board_set_btn0);
        bgCol = getResources().getColor(R.color.board_set_bg0);
        return view;
    }

    @OnClick({R.id.board_change_vh, R.id.board_change_dialogue, R.id.board_set, R.id.board_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.board_change_vh:
                Intent intent = new Intent(getContext(), LandActivity.class);
                // The text is read when the tap happens, so a dialogue picked or typed since
                // creation is what the landscape screen receives.
                intent.putExtra("dialogue", boardAsvTv.getText().toString());
                intent.putExtra("tvCol", tvCol);
                intent.putExtra("bgCol", bgCol);
                startActivity(intent);
                break;
            case R.id.board_change_dialogue:
                // The list is rebuilt from storage each time the dialog opens, and the adapter is
                // told so that it rebinds its rows.
                beans.clear();
                // Entry i of the "dialogue" list is paired with entry i of the "title" list; if
                // the dialogue list is shorter, get(i) throws IndexOutOfBoundsException before the
                // dialog opens.
                List<String> title = SpUtil.getList(getContext(), "title");
                for (int i = 0; i < title.size(); i++) {
                    ChangeTcBean tcBean = new ChangeTcBean();
                    tcBean.setTitle(title.get(i));
                    tcBean.setDialogue(SpUtil.getList(getContext(), "dialogue").get(i));
                    beans.add(tcBean);
                }
                adapter.notifyDataSetChanged();

                changeDialogue.show();
                break;
            case R.id.board_set:
                setDialog.show();
                break;
            case R.id.board_start_btn:
                if (!play) {
                    // The start branch calls setScrollType(SCROLL_UP) and the pause branch calls
                    // setScrollStatus(false).
                    boardAsvTv.setScrollType(TextViewScroll.SCROLL_UP);
                    // The button icon follows play, so the icon and the scroll state only stay in
                    // step if every toggle goes through this switch.
                    boardStartBtn.setBackground(getResources().getDrawable(R.mipmap.board_bf));
                    play = true;
                } else {
                    boardAsvTv.setScrollStatus(false);
                    boardStartBtn.setBackground(getResources().getDrawable(R.mipmap.board_zt));
                    play = false;
                }
                break;
        }
    }

    /**
     * Builds the settings dialog as a full-width sheet at the bottom of the screen at 0.8 alpha.
     * Its controls act on the board at once, and only the colour buttons also record their choice.
     */
    private void SetDialog() {
        setDialog = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.board_set_dialog, null);
        setDialog.setContentView(view);
        Window window = setDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setAlpha(0.8f);//设置弹出窗口透明度
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // These lookups search the inflated dialog view, not the fragment's view, so the ids must
        // be in board_set_dialog.
        final Button tvCol1 = view.findViewById(R.id.board_tvCol1);
        final Button tvCol2 = view.findViewById(R.id.board_tvCol2);
        final Button tvCol3 = view.findViewById(R.id.board_tvCol3);
        final Button tvCol4 = view.findViewById(R.id.board_tvCol4);
        final SeekBar tvSize = view.findViewById(R.id.board_setsize_seekbar);
        final Button bgCol1 = view.findViewById(R.id.board_bgCol1);
        final Button bgCol2 = view.findViewById(R.id.board_bgCol2);
        final Button bgCol3 = view.findViewById(R.id.board_bgCol3);
        final SeekBar speed = view.findViewById(R.id.board_setspeed_seekbar);
        final CheckBox referLine = view.findViewById(R.id.board_refer_line);
        final ImageView dis = view.findViewById(R.id.board_set_dis);


        tvCol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each text-colour button stores and applies the same resource colour, so the
                // value passed to LandActivity matches what the board shows.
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

        // Text size is progress + 12, so the range 0..18 gives 12 to 30 (setTextSize with one
        // argument uses scaled pixels); for example, progress 6 gives 18.
        tvSize.setMax(18);
        tvSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                boardAsvTv.setTextSize(seekBar.getProgress()+12);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The background colour goes on boardRl only; bgCol keeps it so that LandActivity can
        // paint both its layout and its scroll view with it.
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

        // Speed is progress + 1, so 0..9 gives 1 to 10; for example, the middle value 4 gives 5.
        // setMax runs before the listener is attached, so any change it makes to the progress
        // never reaches the board.
        speed.setMax(9);
        speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                boardAsvTv.setSpeed(seekBar.getProgress()+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // GONE takes the reference line out of the layout entirely instead of just hiding it.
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
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss keeps the dialog and its settings controls, so reopening it shows the
                // last positions of the seek bars.
                setDialog.dismiss();
            }
        });

    }

    /**
     * Builds the picker dialog with the same window setup as the settings dialog. It fills beans
     * from storage once, attaches the adapter to that list, and sets the row-image click handler.
     */
    private void ChangeDialogue() {
        changeDialogue = new Dialog(getContext(), R.style.DialogTheme);
        View view = View.inflate(getContext(), R.layout.board_change_dialog, null);
        changeDialogue.setContentView(view);
        Window window = changeDialogue.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setAlpha(0.8f);//设置弹出窗口透明度
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView rv = view.findViewById(R.id.board_change_rv);
        ImageView dis = view.findViewById(R.id.board_change_dis);
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDialogue.dismiss();
            }
        });


        // This first fill follows the same steps as the board_change_dialogue click; both must
        // build the list the same way or the rows will differ between the first show and later
        // ones.
        beans.clear();
        List<String> title = SpUtil.getList(getContext(), "title");
        for (int i = 0; i < title.size(); i++) {
            ChangeTcBean tcBean = new ChangeTcBean();
            tcBean.setTitle(title.get(i));
            tcBean.setDialogue(SpUtil.getList(getContext(), "dialogue").get(i));
            beans.add(tcBean);

        }

        adapter = new BoardChangeAdapter(R.layout.board_change_item, beans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        // position indexes beans, which is the adapter's own list, so it matches the tapped row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.change_img_item) {
                    // Picking a row only replaces the board text; the dialog stays open and the
                    // play state and button icon are unchanged.
                    boardAsvTv.setText(beans.get(position).getDialogue());

                }
            }
        });

    }


}
