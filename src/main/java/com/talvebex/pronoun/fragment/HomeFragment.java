/*
 * A list screen that rebuilds HomeItemBean rows from the three index-aligned SpUtil lists "title",
 * "dialogue" and "time" and shows them in a RecyclerView. A tap on a row's menu icon records the
 * position in popNum and opens a popup whose edit and delete actions act on that row. A tap on the
 * board item switches to the board fragment and loads the dialogue into its scrolling text. A tap
 * on the float item puts the dialogue on MainActivity's float views and shows the float window
 * once overlay permission exists. Returning or becoming visible reloads the rows, and resuming
 * hides the float windows.
 */
package com.talvebex.pronoun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.pronoun.MainActivity;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.adapter.HomeRvAdapter;
import com.talvebex.pronoun.bean.HomeItemBean;
import com.talvebex.pronoun.utils.FloatTool;
import com.talvebex.pronoun.utils.NumTimeUtil;
import com.talvebex.pronoun.utils.SpUtil;
import com.talvebex.pronoun.view.TextViewScroll;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * data() clears and refills this same list instance, which was handed to the adapter, rather
     * than replacing it.
     */
    List<HomeItemBean> beans = new ArrayList<>();
    @BindView(R.id.home_rv)
    RecyclerView homeRv;
    HomeRvAdapter adapter;
    private PopWindow popWindow;
    /**
     * popNum is set from the clicked position just before popWindow.show, so the edit and delete
     * actions use the row whose icon was tapped.
     */
    int popNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.v("DDD", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        adapter = new HomeRvAdapter(R.layout.home_rv_item, beans);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        homeRv.setLayoutManager(manager);
        homeRv.setAdapter(adapter);
        // Data is loaded after the adapter is attached, so its notifyDataSetChanged reaches the
        // RecyclerView.
        data();

        //pop
        popWindow = new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .addItemAction(new PopItemAction("编辑", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        ((MainActivity) getActivity()).goEdit();


                        // goEdit runs first. These lookups go through the activity's whole view
                        // hierarchy and return null unless the edit fragment's views are already
                        // inflated.
                        EditText bt_edit = MainActivity.editFragment.getActivity().findViewById(R.id.edit_biaoti_edit);
                        EditText di_edit = MainActivity.editFragment.getActivity().findViewById(R.id.edit_dialogue);
                        TextView num_tv = MainActivity.editFragment.getActivity().findViewById(R.id.edit_num_tv);
                        TextView time_tv = MainActivity.editFragment.getActivity().findViewById(R.id.edit_time_tv);


                        bt_edit.setText(beans.get(popNum).getTitle());
                        di_edit.setText(beans.get(popNum).getDialogue());
                        // The counter is rebuilt from the loaded title, so a title "abc" gives
                        // "3/10".
                        num_tv.setText(bt_edit.getText().toString().length() + "/10");
                        time_tv.setText(di_edit.getText().toString().length() + "字 读完约" + NumTimeUtil.NumTimeUtil(di_edit.getText().toString().length()) + "分钟");

                        // The colour follows the loaded title, as the counter's text does.
                        if (bt_edit.getText().toString().length() >= 10) {
                            num_tv.setTextColor(getResources().getColor(R.color.tvNumMax));
                        } else {
                            num_tv.setTextColor(getResources().getColor(R.color.tvNumUn));
                        }

                    }
                }))
                .addItemAction(new PopItemAction("删除", PopItemAction.PopItemStyle.Warning, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        List<String> mTitle = SpUtil.getList(getContext(), "title");
                        List<String> mDialogue = SpUtil.getList(getContext(), "dialogue");
                        List<String> mTime = SpUtil.getList(getContext(), "time");

                        // Removal is by the row's index, which keeps the three lists paired.
                        mTitle.remove(popNum);
                        mDialogue.remove(popNum);
                        mTime.remove(popNum);

                        SpUtil.putList(getContext(), "title", mTitle);
                        SpUtil.putList(getContext(), "dialogue", mDialogue);
                        SpUtil.putList(getContext(), "time", mTime);

                        // The row is removed at the same index as the stored entries, so the list
                        // on screen matches storage without a reload.
                        beans.remove(popNum);
                        adapter.notifyDataSetChanged();

                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create();


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.gd_img_item:
                        // position is the adapter position of the row that owns the tapped child
                        // view.
                        popNum = position;
                        popWindow.show();
                        break;


                    case R.id.board_ll_item:
                        ((MainActivity) getActivity()).goBoard();
                        // The dialogue is loaded after goBoard into the board's scrolling text
                        // view, found through the activity.
                        TextViewScroll textViewScroll = MainActivity.boardFragment.getActivity().findViewById(R.id.board_asv_tv);
                        textViewScroll.setText(beans.get(position).getDialogue());

                        break;

                    case R.id.xfc_ll_item:



                        // Both float views get the same dialogue, so either one shows the current
                        // text.
                        MainActivity.tvsMin.setText(beans.get(position).getDialogue());
                        MainActivity.tvsMax.setText(beans.get(position).getDialogue());

                        // The window is shown, and the user is sent home, only when permission
                        // exists and the window is not already showing. When permission is
                        // missing, this tap only requests it and shows nothing.
                        if (Settings.canDrawOverlays(getContext())) {
                            if (!FloatWindow.get().isShowing()) {
                                FloatWindow.get().show();
                                gotodesk();
                            }
                        } else {
                            FloatTool.RequestOverlayPermission(getActivity());
                        }
                        break;
                }
            }
        });

        return view;
    }


    /**
     * The handler answers message 1 with another adapter refresh. data() posts that message, so a
     * second refresh runs on a later pass of the message loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }
        }
    };


    //获取数据最后数据
    private void data() {


        // A null or empty title list returns early and leaves beans as they were.
        List<String> mTitle = SpUtil.getList(getContext(), "title");
        if (mTitle == null || mTitle.size() == 0) {
            return;
        }
        beans.clear();


        for (int i = 0; i < mTitle.size(); i++) {
            Log.v("DDD", mTitle.get(i));

            HomeItemBean bean = new HomeItemBean();
            bean.setTitle(mTitle.get(i));
            // The dialogue and time lists are re-read for every row. Each must hold at least as
            // many entries as titles, or get(i) throws IndexOutOfBoundsException.
            bean.setDialogue(SpUtil.getList(getContext(), "dialogue").get(i));
            bean.setTime(SpUtil.getList(getContext(), "time").get(i));

            beans.add(bean);

        }
        adapter.notifyDataSetChanged();
        handler.sendEmptyMessage(1);


    }


    //数据监听，保存重新获取数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.v("DDD", isVisibleToUser + "");
        // The reload needs a stored title list, the tab becoming visible and a created adapter.
        // The adapter check skips calls that arrive before onCreateView.
        if (SpUtil.getList(getContext(), "title") != null) {
            if (isVisibleToUser) {
                if (adapter != null) {
                    data();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    //返回桌面
    public void gotodesk() {
        // A MAIN intent with the HOME category opens the launcher, which leaves the float window
        // showing over the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }


    //生命周期处理
    @Override
    public void onResume() {
        super.onResume();

        Log.v("DDD", "onResume");

        if (SpUtil.getList(getContext(), "title") != null) {
            if (adapter != null) {
                data();
                adapter.notifyDataSetChanged();
            }

        }

        // The untagged float window and the ones tagged "max" and "icon" are all hidden while this
        // screen is in the foreground.
        FloatWindow.get().hide();//app运行中隐藏所有浮窗


        FloatWindow.get("max").hide();
        FloatWindow.get("icon").hide();


    }

    /**
     * onStop, onPause and onDestroy only log the lifecycle step.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.v("DDD", "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("DDD", "onPause");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("DDD", "onDestroy");
    }
}
