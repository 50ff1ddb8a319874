/*
 * Shows the text of the string resource yszc in a page whose back control calls finish(). The text
 * is set before the listener is attached; neither step depends on the other.
 */
package com.talvebex.pronoun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.getWindows;

public class yszc extends Activity {
    private TextView nr;
    private LinearLayout fh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.yszc_layout);

        // The ids must exist in yszc_layout; otherwise findViewById returns null and the setText
        // call below throws.
        fh = findViewById(R.id.yszc_fh);
        nr = findViewById(R.id.yszc_nr);
        nr.setText(getResources().getString(R.string.yszc));

        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
