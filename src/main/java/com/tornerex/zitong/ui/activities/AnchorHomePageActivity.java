/*
 * Builds an anchor's page from three intent extras: "ex_title" becomes the title bar text,
 * "ex_url" is fetched as a list of programme columns, and "ex_id" selects the anchor whose news is
 * fetched. Both lists are attached empty through initList and filled later by two independent
 * requests, so either may arrive first. Each adapter's data is replaced as a whole, and only when
 * its request succeeds. The news heading is shown only when that list has items, and a tap inside
 * a news row opens the item through SkipUtil.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FProgramme;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.RelateAdapter;
import com.tornerex.zitong.ui.adapter.holder.AnchorColumnHolder;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.utils.TitleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An anchor's home page (AuthorHolder passes the anchor's page url as "ex_url", name as
 * "ex_title" and id as "ex_id"): the programme columns the anchor hosts, read from the page url,
 * and the anchor's news through getAnchorRelateNewsList; a tap on a news opens it.
 */
public class AnchorHomePageActivity extends BaseActivity {
    /**
     * Each holder this adapter creates is given this activity and null pairs before it is
     * returned.
     */
    private BaseHolderAbsAdapter<FProgramme, AnchorColumnHolder> columnAdapter;
    private RelateAdapter newsAdapter;

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_anchor_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(getIntent().getStringExtra("ex_title"));
        // Starts from an empty list so the list can be attached at once; the columns request's
        // onSuc swaps in the real data through setData.
        columnAdapter = new BaseHolderAbsAdapter<FProgramme, AnchorColumnHolder>(this, new ArrayList<FProgramme>()) {
            @Override
            public AnchorColumnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AnchorColumnHolder holder = new AnchorColumnHolder(context, LayoutInflater.from(context).inflate(R.layout.item_anchor_column, parent, false));
                holder.setActivity(AnchorHomePageActivity.this);
                holder.setPairs(null);
                return holder;
            }
        };
        newsAdapter = new RelateAdapter(this, new ArrayList<NewsItem>());
        // The item is read from the adapter at tap time, so it follows whatever list setData last
        // supplied; the empty map passes no extra values.
        newsAdapter.setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                SkipUtil.skipWithNewsItem(AnchorHomePageActivity.this, newsAdapter.getItem(position), new HashMap<String, String>());
            }
        });
        // Both lists get the same vertical setup, so a change in initList affects columns and news
        // alike.
        initList(R.id.anchor_home_columns, columnAdapter);
        initList(R.id.anchor_home_news, newsAdapter);
        // The "ex_url" extra is used directly as the request address; only onSuc is overridden, so
        // the columns list is filled only on success and otherwise stays empty.
        NetUtils.getNetAdapter().getArray(getIntent().getStringExtra("ex_url"), false, new AbsListNetCallback<FProgramme>(FProgramme.class) {
            @Override
            public void onSuc(List<FProgramme> data) {
                columnAdapter.setData(data);
            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", getIntent().getStringExtra("ex_id"));
        // Only page 0 is requested; nothing here asks for later pages, so the page shows just the
        // first page of news.
        params.put("page", 0);
        NetUtils.getNetAdapter().getAnchorRelateNewsList(getOwnerName(), params, new AbsListNetCallback<NewsItem>(NewsItem.class) {
            @Override
            public void onSuc(List<NewsItem> data) {
                // An empty result hides the heading, so no title sits over an empty list; any
                // non-empty result shows it again.
                findViewById(R.id.anchor_home_news_title).setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                newsAdapter.setData(data);
            }
        });
    }

    private void initList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not pass its scrolls to a nested-scrolling
        // parent.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }
}
