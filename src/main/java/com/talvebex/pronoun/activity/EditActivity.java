/*
 * Lets the user write or edit a title and a dialogue, shows live counts, and appends both to lists
 * kept through SpUtil. When started with a "title" extra, it prefills both fields and both
 * counters. Two text watchers then keep the title counter and the character-count and reading-time
 * line current. The save button appends the title, the dialogue and that reading-time line to the
 * lists stored under "title", "dialogue" and "time".
 */
package com.talvebex.pronoun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.NumTimeUtil;
import com.talvebex.pronoun.utils.SpUtil;
import com.talvebex.pronoun.utils.getWindows;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.sdk.RewardVideoActivity;
import com.talvebex.utils.CsjId;

import java.util.List;

public class EditActivity extends Activity {
    /**
     * Set by the dialogue watcher's beforeTextChanged and read in its afterTextChanged to get the
     * length for the reading-time line.
     */
    private CharSequence dialogueNum;
    @BindView(R.id.fh)
    RelativeLayout fh;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        String biaoti = getIntent().getStringExtra("title");
        String dialogue = getIntent().getStringExtra("dialogue");
        // Prefilling happens only when a title extra exists, and the dialogue extra is used in
        // that case too.
        if (biaoti != null) {
            editBiaotiEdit.setText(biaoti);
            editDialogue.setText(dialogue);
            // The counter colour changes at 10 characters. A 9-character title shows "9/10" in
            // tvNumUn, while a 10-character one shows "10/10" in tvNumMax.
            if (biaoti.length() < 10) {
                editNumTv.setTextColor(getResources().getColor(R.color.tvNumUn));
            } else {
                editNumTv.setTextColor(getResources().getColor(R.color.tvNumMax));
            }
            editNumTv.setText(biaoti.length() + "/10");
            // The line is built from the character count and NumTimeUtil's result for that count,
            // in the same format the dialogue watcher below produces.
            editTimeTv.setText(dialogue.length() + "字 读完约" + NumTimeUtil.NumTimeUtil(dialogue.length()) + "分钟");
        }
        editBiaotiEdit.addTextChangedListener(new TextWatcher() {
            // Each watcher keeps its own copy, and afterTextChanged counts the sequence captured
            // in beforeTextChanged.
            private CharSequence titleNum;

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
                // Same 10-character threshold and "/10" format as the prefill above, so a typed
                // title and a prefilled one look alike.
                if (titleNum.length() < 10) {
                    editNumTv.setTextColor(getResources().getColor(R.color.tvNumUn));
                } else {
                    editNumTv.setTextColor(getResources().getColor(R.color.tvNumMax));
                }
                editNumTv.setText(titleNum.length() + "/10");
            }
        });
        editDialogue.setFocusable(true);
        editDialogue.setFocusableInTouchMode(true);
        // Focus starts in the dialogue field when the screen opens.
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
                editTimeTv.setText(dialogueNum.length() + "字 读完约" + NumTimeUtil.NumTimeUtil(dialogueNum.length()) + "分钟");
            }
        });
        new FullandInsert(this, CsjId.newCsjId().getNewIns(),this);
    }

    @OnClick({R.id.fh, R.id.edit_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fh:
                finish();
                break;
            case R.id.edit_save:
                // An empty dialogue stops the save before any list is read or written.
                if (editDialogue.getText().length() == 0) {
                    Toast.makeText(this,"请先输入台词！",Toast.LENGTH_LONG).show();
                    return;
                }
                List<String> titleList = SpUtil.getList(this, "title");
                List<String> dialogueList = SpUtil.getList(this, "dialogue");
                List<String> timeList = SpUtil.getList(this, "time");
                // An empty title falls back to the dialogue. A 25-character dialogue gives its
                // first 10 characters as the title, and a 6-character one is used whole.
                if (editBiaotiEdit.length() == 0) {
                    if (editDialogue.getText().length() < 10) {
                        titleList.add(editDialogue.getText().toString());
                    } else {
                        titleList.add(editDialogue.getText().toString().substring(0, 10));
                    }
                } else {
                    titleList.add(editBiaotiEdit.getText().toString());
                }
                // All three lists get exactly one entry per save, in the same call, so the i-th
                // title, dialogue and time stay aligned for BoardActivity's pairing by index.
                dialogueList.add(editDialogue.getText().toString());
                // The time entry is the displayed text itself, not a number.
                timeList.add(editTimeTv.getText().toString());
                SpUtil.putList(this,"title",titleList);
                SpUtil.putList(this,"dialogue",dialogueList);
                SpUtil.putList(this,"time",timeList);
                Toast.makeText(this,"保存成功！",Toast.LENGTH_LONG).show();
                // Saving neither closes the screen nor clears the fields, so pressing save again
                // appends another copy.
                new RewardVideoActivity(this,this);
                break;
        }
    }
}
