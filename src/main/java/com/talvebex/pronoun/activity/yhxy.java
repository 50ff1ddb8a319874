/*
 * Shows the text of the string resource yhxy in a scrollable page, with a back control that closes
 * the screen. Both views are looked up right after setContentView, and the back view only calls
 * finish().
 */
package com.talvebex.pronoun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.getWindows;

public class yhxy extends Activity {
    private TextView nr;
    private LinearLayout fh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.yhxy_layout);
        // These ids must be in yhxy_layout or the lookups and listener setup fail with the view
        // missing.
        fh = findViewById(R.id.yhxy_fh);
        nr = findViewById(R.id.yhxy_nr);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The text is taken from the string resource rather than from the layout, so changing
        // R.string.yhxy changes what the page shows.
        nr.setText(getResources().getString(R.string.yhxy));

    }
}
