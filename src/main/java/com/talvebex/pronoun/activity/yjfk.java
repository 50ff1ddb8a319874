/*
 * Gives the user a text box with submit and back controls. Submit reads the box into nr. Non-empty
 * text shows a short success toast and closes the screen. Empty text shows a short prompt toast
 * and keeps the screen open. Back closes the screen without reading the box.
 */
package com.talvebex.pronoun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.getWindows;

public class yjfk extends Activity {
    private LinearLayout fh;
    private EditText edt;
    private Button tj;
    /**
     * Holds the text from the most recent submit tap and is overwritten on every tap.
     */
    String nr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.yjfk_layout);

        edt = findViewById(R.id.yjfk_edt);
        tj = findViewById(R.id.yjfk_tj);
        fh = findViewById(R.id.yjfk_fh);

        tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nr = edt.getText().toString();
                // The check is on raw length with no trimming, so input of a single space counts
                // as content and closes the screen.
                if (nr.length()>0){
                    Toast.makeText(yjfk.this,"提交成功！",Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    Toast.makeText(yjfk.this,"请输入内容",Toast.LENGTH_SHORT).show();
                }
            }
        });

        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
