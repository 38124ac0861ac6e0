/*
 * Shows a mixed live list where each IListShowData item reports its own view type through
 * getDataViewType. onCreateViewHolder picks the layout and holder for that type and hands it
 * pairs, fragment, activity and the listeners. Those values are copied into a holder only when it
 * is created, so the setters must be called before the RecyclerView first builds holders.
 * onResume, onPause and onDestory are forwarded to a LittleLifeManager, which collects the lives
 * passed to addLife.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.IAndroidLittleLife;
import com.ruihang.generalibrary.ui.util.LittleLifeManager;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.adapter.holder.LiveBannerHolder;
import com.tornerex.zitong.ui.adapter.holder.LiveHomeAdvanceHolder;
import com.tornerex.zitong.ui.adapter.holder.LiveHomeCountDownHolder;
import com.tornerex.zitong.ui.adapter.holder.LiveHomeItemHolder;
import com.tornerex.zitong.ui.adapter.holder.OnlyTitleHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播adapter
 * 多个holder 标题还有直播ITEM
 */
public class LiveHomeAdapter extends BaseHolderAbsAdapter<IListShowData, BaseAbsHolder<IListShowData>> {
    //    直播下面的banner
    public final static int VIEWTYPE_ADVANCE_BANNER = 1;
    //直播下的订阅
    public final static int VIEWTYPE_ADVANCE = 2;
    /**
     * These values must equal what the items return from getDataViewType, because getItemViewType
     * passes that value through unchanged.
     */
    public final static int VIEWTYPE_TITLE = 3;
    public final static int VIEWTYPE_LIVE = 4;//直播视频
    public final static int VIEWTYPE_ADVANCE_LIST = 5;//即将直播视频
    private BaseFragment fragment;
    private BaseActivity activity;
    /**
     * Passed unchanged to the banner, countdown and live item holders.
     */
    private ArrayList<Pair<String, String>> pairs;

    /**
     * Given only to VIEWTYPE_ADVANCE holders, which are wired to this listener rather than to the
     * adapter's internal click.
     */
    private OnItemInternalClick onItemSubscribeClick;

    private LittleLifeManager littleLifeManager = new LittleLifeManager();

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setPairs(ArrayList<Pair<String, String>> pairs) {
        this.pairs = pairs;
    }

    public OnItemInternalClick getOnItemSubscribeClick() {
        return onItemSubscribeClick;
    }

    public void setOnItemSubscribeClick(OnItemInternalClick onItemSubscribeClick) {
        this.onItemSubscribeClick = onItemSubscribeClick;
    }

    /**
     * Passed to the LiveHomeItemHolder constructor, so it affects only holders created after it is
     * set.
     */
    private LiveHomeItemHolder.LiveItemClickListener listener;

    public void setListener(LiveHomeItemHolder.LiveItemClickListener listener) {
        this.listener = listener;
    }

    public LiveHomeAdapter(Context context, List<IListShowData> data) {
        super(context, data);
    }

    @Override
    public BaseAbsHolder<IListShowData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // A raw type is used so that the setters can be called whatever the concrete holder is. It
        // is returned as BaseAbsHolder<IListShowData> without a type check.
        BaseAbsHolder baseAbsHolder;
        switch (viewType) {
            case VIEWTYPE_ADVANCE_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.item_live_banner, parent, false);
                baseAbsHolder = new LiveBannerHolder(context, view);
                baseAbsHolder.setPairs(pairs);
                baseAbsHolder.setFragment(fragment);
                baseAbsHolder.setActivity(activity);
                break;
            case VIEWTYPE_ADVANCE:
                view = LayoutInflater.from(context).inflate(R.layout.item_live_advance, parent, false);
                baseAbsHolder = new LiveHomeAdvanceHolder(context, view);
                baseAbsHolder.setInternalClick(onItemSubscribeClick);
                break;
            case VIEWTYPE_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_live_title, parent, false);
                baseAbsHolder = new OnlyTitleHolder(context, view);
                break;

            case VIEWTYPE_ADVANCE_LIST:
                //即将直播
                view = LayoutInflater.from(context).inflate(R.layout.item_live_home_count_down, parent, false);
                baseAbsHolder = new LiveHomeCountDownHolder(context, view);
                baseAbsHolder.setPairs(pairs);
                baseAbsHolder.setFragment(fragment);
                baseAbsHolder.setActivity(activity);
                break;

            // Any unknown type also falls back to the live item layout, so an item reporting 9
            // gets item_live_home_child and a LiveHomeItemHolder.
            case VIEWTYPE_LIVE:
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_live_home_child, parent, false);
                baseAbsHolder = new LiveHomeItemHolder(context, view, listener, fragment);
                baseAbsHolder.setPairs(pairs);
                baseAbsHolder.setFragment(fragment);
                baseAbsHolder.setActivity(activity);
                break;
        }
        return baseAbsHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getDataViewType();
    }

    @Override
    public void onBindViewHolder(BaseAbsHolder<IListShowData> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Marks only the final position as last. With five items, position 4 gets ITEMMODE_LAST
        // and positions 0 to 3 get ITEMMODE_NORMAL.
        holder.setItemMode(position == getItemCount() - 1 ? BaseAbsHolder.ITEMMODE_LAST : BaseAbsHolder.ITEMMODE_NORMAL);
    }

    @Override
    public void onResume() {
        littleLifeManager.onResume();
    }

    @Override
    public void onPause() {
        littleLifeManager.onPause();
    }

    @Override
    public void onDestory() {
        littleLifeManager.onDestory();
    }

    @Override
    protected void addLife(IAndroidLittleLife life) {
        littleLifeManager.addLifeInf(life);
    }
}
