/*
 * Binds each ChangeTcBean to a row built from the layout id the caller passes, putting its title
 * and dialogue into two text views. It also registers the row's image as a clickable child, so
 * taps on it reach whatever OnItemChildClickListener the owner sets on this adapter.
 */
package com.talvebex.pronoun.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.bean.ChangeTcBean;

import java.util.List;

public class BoardChangeAdapter extends BaseQuickAdapter<ChangeTcBean, BaseViewHolder> {
    public BoardChangeAdapter(int layoutResId, @Nullable List<ChangeTcBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeTcBean item) {

        helper.setText(R.id.change_title_tv_item,item.getTitle());
        helper.setText(R.id.change_dialogue_tv_item,item.getDialogue());
        // Without this registration the adapter's item-child click listener would never fire for
        // change_img_item.
        helper.addOnClickListener(R.id.change_img_item);
    }
}
