/*
 * Binds each HomeItemBean to a row, filling title, dialogue and time text views from the bean.
 * Three child views are registered as clickable, so a single OnItemChildClickListener set on the
 * adapter receives all of their taps along with the row position.
 */
package com.talvebex.pronoun.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.bean.HomeItemBean;

import java.util.List;

public class HomeRvAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {
    public HomeRvAdapter(int layoutResId, @Nullable List<HomeItemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeItemBean item) {
        helper.setText(R.id.title_tv_item,item.getTitle());
        helper.setText(R.id.dialogue_tv_item,item.getDialogue());
        helper.setText(R.id.time_tv_item,item.getTime());
        // All three child ids report to the same listener, which has to tell them apart by the
        // clicked view's id.
        helper.addOnClickListener(R.id.gd_img_item);
        helper.addOnClickListener(R.id.board_ll_item);
        helper.addOnClickListener(R.id.xfc_ll_item);
    }
}
