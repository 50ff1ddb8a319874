/*
 * A menu screen with three rows named yjfk, yszc and yhxy. A click on each row starts the activity
 * class of the same name. The rows are bound through ButterKnife, and all three clicks go to one
 * handler that switches on the view id.
 */
package com.talvebex.pronoun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.activity.yhxy;
import com.talvebex.pronoun.activity.yjfk;
import com.talvebex.pronoun.activity.yszc;

public class MyFragment extends Fragment {

    @BindView(R.id.yjfk)
    LinearLayout yjfk;
    @BindView(R.id.yszc)
    LinearLayout yszc;
    @BindView(R.id.yhxy)
    LinearLayout yhxy;
    /**
     * A single Intent field is overwritten on each click. Nothing reads it after startActivity.
     */
    Intent intent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Each case starts exactly one activity, and an id outside these three does nothing.
     */
    @OnClick({R.id.yjfk, R.id.yszc, R.id.yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yjfk:
                intent = new Intent(getContext(), yjfk.class);
                startActivity(intent);
                break;
            case R.id.yszc:
                intent = new Intent(getContext(), yszc.class);
                startActivity(intent);
                break;
            case R.id.yhxy:
                intent = new Intent(getContext(), yhxy.class);
                startActivity(intent);
                break;
        }
    }

}
