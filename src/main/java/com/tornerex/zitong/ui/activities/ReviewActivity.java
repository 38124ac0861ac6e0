/*
 * Lists the programmes of one column, loaded page by page with getProgramList, and plays a tapped
 * programme in the player at the top. `page` remembers the last page that loaded; load-more asks
 * for the page after it. Each success appends that page and keeps load-more on only while pages
 * remain. The player is paused in onPause and released in onDestroy.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.ui.widget.BasePlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The review of a programme column (AnchorColumnHolder passes the column's url as "ex_id"): its
 * programmes page by page (pulling up loads the next), and a tap plays one in the player above.
 */
public class ReviewActivity extends BaseActivity {
    private final List<FProgram> programs = new ArrayList<>();
    private BasePlayerView player;
    private CanRefreshLayout refreshLayout;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private String columnUrl;
    /**
     * Index of the last page that loaded successfully. It starts at 0, matching the first request.
     */
    private int page;

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_review);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.review_title);
        columnUrl = getIntent().getStringExtra("ex_id");
        player = findViewById(R.id.review_player);
        refreshLayout = findViewById(R.id.review_refresh);
        // Pull-to-refresh is off, so pulling up to load more is the only gesture that fetches.
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setOnLoadMoreListener(new CanRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                FProgram program = programs.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(program.getProgramName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(program.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not when the row was bound.
                        FProgram tapped = programs.get(holder.getAdapterPosition());
                        player.setUp(tapped.getProgramUrl(), false, tapped.getProgramName());
                        player.startPlayLogic();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return programs.size();
            }
        };
        RecyclerView list = findViewById(R.id.review_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        load(0);
    }

    private void load(final int index) {
        NetUtils.getNetAdapter().getProgramList(getOwnerName(), columnUrl, index, new AbsListNetCallback<FProgram>(FProgram.class) {
            @Override
            public void onSuc(List<FProgram> data) {
                // `page` only advances on success, so a failed request does not skip a page index.
                page = index;
                programs.addAll(data);
                adapter.notifyDataSetChanged();
                // The list is only empty here if every page so far has come back with no
                // programmes.
                if (programs.isEmpty()) {
                    toast(getString(R.string.review_empty));
                }
                // pageAll is the total page count. With pageAll 3, load-more stays on after index
                // 0 and index 1, and turns off after index 2, since 3 < 3 is false.
                refreshLayout.setLoadMoreEnabled(index + 1 < getPageResponse().getData().getPageAll());
            }

            @Override
            public void onError(Throwable ex, String requestUrl, int errorType) {
                super.onError(ex, requestUrl, errorType);
                refreshLayout.setLoadMoreEnabled(false);
                // A failure on the first page is shown as an empty column. A failure on a later
                // page only stops loading more.
                if (index == 0) {
                    toast(getString(R.string.review_empty));
                }
            }

            @Override
            public void onEnd() {
                // Ends the load-more indicator after both outcomes.
                refreshLayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy.
        player.release();
        super.onDestroy();
    }
}
