/*
 * Drives a mixed list in which each item reports its own view type, and each handled type gets its
 * own layout and holder class. Callers set the activity, fragment, pairs and click listeners
 * first, because onCreateViewHolder hands them to a holder only when it creates it. The base
 * adapter fills rows on bind, and this class then flags the last row so its holder can draw it
 * differently. Besides plain appends, resetDatasFroms replaces everything from a given index,
 * addDatass appends with a range notification and setDatass swaps the whole list. Lifecycle calls
 * are passed on to a LittleLifeManager.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.LittleLifeManager;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.adapter.holder.CultureBannerHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeHotVideoHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeLiveHolder;
import com.tornerex.zitong.ui.adapter.holder.LiveHomeAdvanceHolder;
import com.tornerex.zitong.ui.adapter.holder.LiveHomeItemHolder;
import com.tornerex.zitong.ui.adapter.holder.NewSpecialAreaHolder;
import com.tornerex.zitong.ui.adapter.holder.News24Holder;
import com.tornerex.zitong.ui.adapter.holder.OnlyTitleHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchSubscriptionNoListHolder;
import com.tornerex.zitong.ui.adapter.holder.SubscriptionNoHomeTypeHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.List;

public class NewListAdapter extends BaseHolderAbsAdapter<IListShowData, BaseAbsHolder<IListShowData>> {



    /**
     * View type codes returned by IListShowData.getDataViewType() and matched against the case
     * labels in onCreateViewHolder. Codes with no case there, such as 2, 7, 11, 15, 16 and 17, get
     * the 24-hour news row.
     */
    public static final int VIEWTYPE_BANNER = 1;
    public static final int VIEWTYPE_EXPRESS = 2;
    public static final int VIEWTYPE_LIVE = 3;
    public static final int VIEWTYPE_POPULAR = 4;
    public static final int VIEWTYPE_SPECIAL_AREA = 5;
    public static final int VIEWTYPE_NEWS = 6;
    public static final int VIEWTYPE_ADVERTISEMENT = 7;
    public static final int VIEWTYPE_LIVE_TITLE = 8;
    public static final int VIEWTYPE_LIVE_ADVANCE = 9;
    public static final int VIEWTYPE_LIVE_ITEM = 10;
    public static final int VIEWTYPE_TV_ENTRY = 11;
    public static final int VIEWTYPE_SUBSCRIPTION_NO_TYPE = 12;
    public static final int VIEWTYPE_SUBSCRIPTION_NO_TITLE = 13;
    public static final int VIEWTYPE_SUBSCRIPTION_NO_LIST = 14;
    public static final int VIEWTYPE_SPECIAL_ITEM = 15;
    public static final int VIEWTYPE_SINGLE_PIC = 16;
    public static final int VIEWTYPE_TV_PLAYER_ITEM = 17;

    /**
     * These context objects, and the pairs below, are copied into every holder when it is created,
     * not when it is bound.
     */
    private BaseActivity activity;
    private BaseFragment fragment;
    private ArrayList<Pair<String,String>> pairs;
    /**
     * Receives onResume, onPause and onDestory from this adapter.
     */
    private LittleLifeManager littleLifeManager = new LittleLifeManager();
    /**
     * Given only to live-advance holders, as their internal click listener.
     */
    private OnItemInternalClick onLiveSubscribeClick;
    private LiveHomeItemHolder.LiveItemClickListener liveListener;
    private HomeLiveHolder.OnLivePlayingListener playingListener;
    private SubscriptionNoHomeTypeAdapter.OnHomeSubscriptionNoTypeClickListener subscriptionNoTypeClickListener;
    private SubscriptionNoAdapter.OnSubscriptionNoClickListener subscriptionNoClickListener;
    private OnItemInternalClick bannerActiveClick;


    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setPairs(ArrayList<Pair<String, String>> pairs) {
        this.pairs = pairs;
    }

    public OnItemInternalClick getOnLiveSubscribeClick() {
        return onLiveSubscribeClick;
    }

    public void setOnLiveSubscribeClick(OnItemInternalClick onLiveSubscribeClick) {
        this.onLiveSubscribeClick = onLiveSubscribeClick;
    }

    public LiveHomeItemHolder.LiveItemClickListener getLiveListener() {
        return liveListener;
    }

    public void setLiveListener(LiveHomeItemHolder.LiveItemClickListener liveListener) {
        this.liveListener = liveListener;
    }

    public void setSubscriptionNoTypeClickListener(SubscriptionNoHomeTypeAdapter.OnHomeSubscriptionNoTypeClickListener subscriptionNoTypeClickListener) {
        this.subscriptionNoTypeClickListener = subscriptionNoTypeClickListener;
    }

    public void setSubscriptionNoClickListener(SubscriptionNoAdapter.OnSubscriptionNoClickListener subscriptionNoClickListener) {
        this.subscriptionNoClickListener = subscriptionNoClickListener;
    }

    /**
     * The raw List is passed to the base adapter unchecked, so its elements must implement
     * IListShowData or getItemViewType fails when it casts them.
     */
    public NewListAdapter(Context context, List datas) {
        super(context, datas);

    }

    @Override
    public BaseAbsHolder<IListShowData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        BaseAbsHolder holder=null;
        // Each case inflates a layout with attachToRoot false, which leaves attaching the row to
        // RecyclerView.
        switch (viewType) {
            case VIEWTYPE_BANNER: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_culture_banner,parent,false);
                holder = new CultureBannerHolder(context,itemView);
                break;
            }
            case VIEWTYPE_LIVE:{
                itemView = LayoutInflater.from(context).inflate(R.layout.item_home_live,parent,false);
                holder = new HomeLiveHolder(context,itemView,fragment,playingListener);
                break;
            }
            case VIEWTYPE_POPULAR: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_home_hot_video,parent,false);
                holder = new HomeHotVideoHolder(context,itemView,null);
                // Within this switch, only hot-video holders report internal clicks back to this
                // adapter; other holders take a specific listener or none.
                holder.setInternalClick(this);
                break;
            }
            case VIEWTYPE_SPECIAL_AREA: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_special_area,parent,false);

                holder = new NewSpecialAreaHolder(context,itemView);
                break;
            }
            case VIEWTYPE_NEWS: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_news_24_cl,parent,false);
                holder = new News24Holder(context,itemView);
                break;
            }
            case VIEWTYPE_LIVE_TITLE: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_live_title,parent,false);

                holder = new OnlyTitleHolder(context,itemView);
                break;
            }
            case VIEWTYPE_LIVE_ADVANCE: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_live_advance,parent,false);
                LiveHomeAdvanceHolder holder1 = new LiveHomeAdvanceHolder(context,itemView);
                // Holder-specific setters are called on the typed local before it is assigned to
                // the raw holder variable.
                holder1.setInternalClick(onLiveSubscribeClick);
                holder = holder1;
                break;
            }
            case VIEWTYPE_LIVE_ITEM:{
                itemView = LayoutInflater.from(context).inflate(R.layout.item_live_home_child,parent,false);
                LiveHomeItemHolder holder1 = new LiveHomeItemHolder(context, itemView, liveListener, fragment);
                holder1.setPairs(pairs);
                holder1.setFragment(fragment);
                holder1.setActivity(activity);
                holder = holder1;
                break;
            }
            case VIEWTYPE_SUBSCRIPTION_NO_TYPE: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_subscripton_no_home_type,parent,false);
                holder = new SubscriptionNoHomeTypeHolder(context, itemView, subscriptionNoTypeClickListener);
                break;
            }
            case VIEWTYPE_SUBSCRIPTION_NO_TITLE: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_live_title,parent,false);
                holder = new OnlyTitleHolder(context,itemView);
                break;
            }
            case VIEWTYPE_SUBSCRIPTION_NO_LIST: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_subscription_no_gridview,parent,false);
                holder = new SearchSubscriptionNoListHolder(context,itemView,subscriptionNoClickListener);
                break;
            }
            // Any other code, including codes defined above but not handled, falls back to the
            // 24-hour news layout, so holder is never null after the switch.
            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_news_24_cl,parent,false);
                holder = new News24Holder(context,itemView);
                break;
        }
        // Applied to every holder whatever its type; values set on the adapter later do not reach
        // holders that already exist.
        holder.setActivity(activity);
        holder.setFragment(fragment);
        holder.setPairs(pairs);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own type, so the codes it returns must match the case labels in
        // onCreateViewHolder.
        return data.get(position).getDataViewType();
    }

    @Override
    public void onBindViewHolder(BaseAbsHolder<IListShowData> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: with 8 items only position 7 gets ITEMMODE_LAST. Every other row is set back to
        // ITEMMODE_NORMAL, which matters because holders are recycled between positions.
        holder.setItemMode(position==getItemCount()-1? BaseAbsHolder.ITEMMODE_LAST : BaseAbsHolder.ITEMMODE_NORMAL);
    }

    @Override
    public void onResume() {
        littleLifeManager.onResume();
    }

    @Override
    public void onPause(){
        littleLifeManager.onPause();
    }

    @Override
    public void onDestory() {
        littleLifeManager.onDestory();
    }


    @Override
    public NewListAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }

    @Override
    public void addDatas(List<IListShowData> datas) {
        super.addDatas(datas);
    }

    /**
     * 从index开始 重置数据为list，如果current为true，list则加到为其最末尾
     *
     *
     * @param index 起始位置
     * @param list 新数据
     * @param currentData 是否加载最新数据到原数据尾部
     */
    public void resetDatasFroms(int index,List<? extends IListShowData> list,boolean currentData){

        // A null or empty list leaves data untouched and sends no notification, even when
        // currentData is true.
        if(list==null||list.size()==0){
            return ;
        }

        // A negative index means append only: list is added at the end when currentData is true
        // and dropped otherwise.
        if(index<0){
            if(currentData){
                addDatass(list);
            }
        }else{

            int currentMax=getItemCount();

            // The index is inside the list: the first index items are kept and list follows them.
            // Example: 10 items, index 4 and 3 new items give 7 items: the 6 rows from position 4
            // are removed and the 3 new ones inserted there.
            if(index<currentMax){
                //刷新
                data.subList(index,currentMax).clear();
                data.addAll(list);
                // The removal is announced before the insertion, both starting at index, which
                // matches the order in which the list was changed.
                notifyItemRangeRemoved(index,currentMax-index);
                notifyItemRangeInserted(index,list.size());
            }else{
                // An index at or past the end has nothing to replace, so list is appended whatever
                // currentData says.
                addDatass(list);
            }
        }

    }

    /**
     *  添加数据
     *
     * @param list
     */
    public void addDatass(List<? extends IListShowData> list){

        // With no list yet, a new one is created and filled, and a full refresh is sent only if it
        // ends up non-empty.
        if(data==null){
            data=new ArrayList<>();
            data.addAll(list);
            if(data.size()>0) {
                notifyDataSetChanged();
            }
        }else if(list!=null&&list.size()>0){
            // Example: with 5 rows, 2 new items land at positions 5 and 6 and are notified as a
            // range starting at 5 of size 2.
            int pos=getItemCount();
            if(pos<0) pos=0;
            data.addAll(list);
            notifyItemRangeInserted(pos,list.size());
        }
    }

    /**
     *  替换全部数据
     *
     * @param list
     */
    public void setDatass(List<? extends IListShowData> list){

        // Clears and refills the existing list in place, so data and list must both be non-null.
        // A copy is taken first: the list given may be the one shown, which clear() would empty.
        List<IListShowData> shown = new ArrayList<IListShowData>(list);
        data.clear();
        data.addAll(shown);
        // A full refresh is sent because any row may have changed.
        notifyDataSetChanged();
    }
}
