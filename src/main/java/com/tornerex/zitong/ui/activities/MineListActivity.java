/*
 * One screen serves two lists, and the mode is fixed once from the "ex_type" extra. Both modes
 * share the same RecyclerView and refresh layout. A ListPager is built over the very list its
 * adapter reads, so pages the pager fetches land in what the adapter shows. attach wires the pager
 * to the refresh layout and adapter, and autoRefresh then starts the first load. Collections go
 * through getArray with a hand-built query, subscriptions through getSubscribeListPage.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FCollect;
import com.tornerex.zitong.beans.FSubscribe;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.holder.MyCollectionHolder;
import com.tornerex.zitong.ui.adapter.holder.MySubscribeHolder;
import com.tornerex.zitong.ui.util.ListPager;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's collections (extra "ex_type" {@link #TYPE_COLLECT}; a row opens its news) or
 * live subscriptions ({@link #TYPE_SUBSCRIBE}; a picture opens the live), in pages with pull
 * refresh and load more.
 */
public class MineListActivity extends BaseActivity implements OnItemInternalClick {
    /**
     * Accepted values of the "ex_type" extra; any other value, or no extra at all, opens the
     * subscription list.
     */
    public static final String TYPE_COLLECT = "collect";
    public static final String TYPE_SUBSCRIBE = "subscribe";
    /** Where a user's collections are listed, by userId and page. */
    private static final String COLLECT_LIST_URL = "getCollectListPage";

    private CanRefreshLayout refreshLayout;
    /**
     * True for collections; set once in onCreate and it decides which adapter, pager and backing
     * list are built.
     */
    private boolean collect;
    /**
     * Only the list matching the mode is used; it is held both by the adapter, for display, and by
     * the pager, which fills it.
     */
    private final List<FCollect> collects = new ArrayList<>();
    private final List<FSubscribe> subscribes = new ArrayList<>();
    /**
     * Wildcard types, because the item type depends on the mode chosen at runtime.
     */
    private RecyclerView.Adapter<?> adapter;
    private ListPager<?> pager;

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_mine_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling equals on the constant keeps a missing extra from throwing and sends it to
        // subscriptions.
        collect = TYPE_COLLECT.equals(getIntent().getStringExtra("ex_type"));
        new TitleUtils(this).useAndSetTxTitle(collect ? R.string.mine_collection : R.string.mine_subscribe);
        refreshLayout = findViewById(R.id.mine_list_refresh);
        RecyclerView list = findViewById(R.id.can_content_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        if (collect) {
            // Holders report internal clicks to this adapter, and the adapter is given the
            // activity as its item-internal-click listener, so collection rows reach
            // onItemInternalClick.
            adapter = new BaseHolderAbsAdapter<FCollect, MyCollectionHolder>(this, collects) {
                @Override
                public MyCollectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    MyCollectionHolder holder = new MyCollectionHolder(context, LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false));
                    holder.setInternalClick(this);
                    return holder;
                }
            }.setItemInternalClick(this);
            pager = new ListPager<FCollect>(collects) {
                @Override
                protected void request(int page) {
                    // The query is concatenated without encoding, e.g. user "u1" and page 2 give
                    // "getCollectListPage?userId=u1&page=2"; signed out, userId is empty.
                    NetUtils.getNetAdapter().getArray(COLLECT_LIST_URL + "?userId=" + userId() + "&page=" + page, false,
                            callback(FCollect.class, page));
                }
            };
        } else {
            // Subscription holders get no click listener here, so the activity's
            // onItemInternalClick only sees collection rows.
            adapter = new BaseHolderAbsAdapter<FSubscribe, MySubscribeHolder>(this, subscribes) {
                @Override
                public MySubscribeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new MySubscribeHolder(context, LayoutInflater.from(context).inflate(R.layout.item_my_subscribe, parent, false));
                }
            };
            pager = new ListPager<FSubscribe>(subscribes) {
                @Override
                protected void request(int page) {
                    // The pager's callback(type, page) is handed the same page number that was
                    // requested.
                    NetUtils.getNetAdapter().getSubscribeListPage(getOwnerName(), userId(), page, callback(FSubscribe.class, page));
                }
            };
        }
        list.setAdapter(adapter);
        // The pager is attached before autoRefresh so its refresh and load-more listeners are in
        // place when the first refresh fires.
        pager.attach(refreshLayout, adapter);
        refreshLayout.autoRefresh();
    }

    /**
     * When signed out this returns an empty string instead of failing, so requests still go out
     * with an empty userId.
     */
    private String userId() {
        return UserManager.isLoginS() ? UserManager.getInstance().getUser().getUserId() : "";
    }

    /** A collection row: its news. */
    @Override
    public void onItemInternalClick(View itemView, View internalView, int position) {
        // The row's data is read from the view tag; a row without that tag is ignored.
        FCollect item = (FCollect) itemView.getTag(R.id.adapter_item_data_key);
        if (item != null) {
            // Both the url and the data id are passed; the detail screen falls back to "ex_id"
            // when "ex_url" is empty.
            startActivity(new Intent(this, NewesDetailActivity.class).putExtra("ex_url", item.getNewsUrl()).putExtra("ex_id", item.getDataId()));
        }
    }
}
