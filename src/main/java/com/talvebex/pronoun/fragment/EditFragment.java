/*
 * Editor screen for a title and a dialogue text, with live counters that show the title length out
 * of 10 and the dialogue length with a reading-time estimate from NumTimeUtil. Saving appends the
 * title, the dialogue and the displayed time text to three SpUtil lists keyed "title", "dialogue"
 * and "time". Each save adds one entry to every list, so index i in all three lists describes the
 * same item. After saving it constructs a RewardVideoActivity. When the tab becomes visible again,
 * setUserVisibleHint recomputes both counters from the current text.
 */
package com.talvebex.pronoun.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.NumTimeUtil;
import com.talvebex.pronoun.utils.SpUtil;
import com.talvebex.sdk.RewardVideoActivity;

import java.util.List;

public class EditFragment extends Fragment {

    @BindView(R.id.edit_save)
    TextView editSave;
    @BindView(R.id.edit_biaoti_edit)
    EditText editBiaotiEdit;
    @BindView(R.id.edit_num_tv)
    TextView editNumTv;
    @BindView(R.id.edit_dialogue)
    EditText editDialogue;
    @BindView(R.id.edit_time_tv)
    TextView editTimeTv;
    /**
     * These hold the sequence passed to beforeTextChanged for each field, and afterTextChanged
     * reads its length to build the counters.
     */
    private CharSequence titleNum;
    private CharSequence dialogueNum;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit, container, false);
        ButterKnife.bind(this, view);

        editBiaotiEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                titleNum = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v("DDDDDD-------", titleNum.length() + "个字符");
                // Under 10 characters the counter uses tvNumUn, and from 10 up it uses tvNumMax.
                // For example, 9 characters gives "9/10" in the tvNumUn colour.
                if (titleNum.length() < 10) {
                    editNumTv.setTextColor(getResources().getColor(R.color.tvNumUn));
                } else {
                    editNumTv.setTextColor(getResources().getColor(R.color.tvNumMax));
                }

                editNumTv.setText(titleNum.length() + "/10");
            }


        });


        //软键盘设置
        editDialogue.setFocusable(true);
        // Focusable in touch mode is needed for requestFocus to take effect on a touch device, so
        // the dialogue field starts focused.
        editDialogue.setFocusableInTouchMode(true);
        editDialogue.requestFocus();


        editDialogue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                dialogueNum = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v("DDD", editDialogue.getHeight() + ">>>" + editDialogue.getLineCount());

                // For a 120-character dialogue this shows "120字 读完约", then NumTimeUtil's result
                // for 120, then "分钟". The minute figure comes entirely from NumTimeUtil.
                editTimeTv.setText(dialogueNum.length() + "字 读完约" + NumTimeUtil.NumTimeUtil(dialogueNum.length()) + "分钟");

            }


        });


        return view;
    }


    @OnClick(R.id.edit_save)
    public void onViewClicked(View view) {
        // edit_save is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.edit_save:
                // An empty dialogue shows a toast and returns through break, so none of the three
                // lists is touched.
                if (editDialogue.getText().length() == 0) {
                    Toast.makeText(getContext(), "请先输入台词！", Toast.LENGTH_LONG).show();
                    break;
                }

                // All three lists are read fresh and each gets exactly one append below, which
                // keeps them index-aligned.
                List<String> mTitle = SpUtil.getList(getContext(), "title");
                List<String> mDialogue = SpUtil.getList(getContext(), "dialogue");
                List<String> mTime = SpUtil.getList(getContext(), "time");


                //有无标题
                if (editBiaotiEdit.length() == 0) {
                    if (editDialogue.getText().length() < 10) {
                        mTitle.add(editDialogue.getText().toString());
                    } else {
                        mTitle.add(editDialogue.getText().toString().substring(0, 10));
                    }

                } else {
                    mTitle.add(editBiaotiEdit.getText().toString());
                }

                mDialogue.add(editDialogue.getText().toString());
                // The time entry is the counter's displayed string, not a number of minutes.
                mTime.add(editTimeTv.getText().toString());


                // The lists only reach storage when written back here. Until then the appends live
                // only in these local lists.
                SpUtil.putList(getContext(), "title", mTitle);
                SpUtil.putList(getContext(), "dialogue", mDialogue);
                SpUtil.putList(getContext(), "time", mTime);

                Toast.makeText(getContext(), "保存成功！", Toast.LENGTH_LONG).show();

                //广告弹窗
                new RewardVideoActivity(getContext(),getActivity());


                break;
        }
    }

    //数据监听
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.v("DDDEdit------->", isVisibleToUser + "");
        if (isVisibleToUser) {
            // setUserVisibleHint can arrive before onCreateView has bound the views. The null
            // check skips the refresh in that case.
            if (editNumTv != null) {
                editNumTv.setText(editBiaotiEdit.getText().toString().length() + "/10");
                editTimeTv.setText(editDialogue.getText().toString().length() + "字 读完约" + NumTimeUtil.NumTimeUtil(editDialogue.getText().toString().length()) + "分钟");
            }
        }
    }
}
