/*
 * Replaces the news request of NewsListFragment with a paged live-list request and swaps in
 * LiveHomeAdapter through createAdapter. Each answered page becomes a list of rows: on page 0 the
 * lives on now are gathered into one banner row ahead of the full list, so a live on now shows
 * both in the banner and as its own row. When the request ends, the no-data view follows whether
 * the shared items list is empty. A subscribe tap goes to subscribe, which posts the live and user
 * ids and writes the returned state into the tapped row.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FScribeState;
import com.tornerex.zitong.beans.HomeLive;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.LiveHomeAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.utils.ListTypeUtils;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live channel page of the home pager (直播): the column's lives in pages (getLiveListPage)
 * through LiveHomeAdapter, each as the row its view type names (advance, about to start, live);
 * on the first page the lives on now lead as a banner. A tapped live opens its live room. No lives,
 * or a failed request, shows the no-data text. A coming live's subscribe button subscribes the
 * signed-in user to it (getSubscribeState answers the state it leaves, which the row shows), or
 * opens sign-in.
 */
public class LiveFragment extends NewsListFragment {
    private View noData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    /**
     * noData is looked up before super.initViews, because that call starts the first refresh, and
     * onEnd of a request started there reads noData.
     */
    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        noData = view.findViewById(R.id.no_data);
        super.initViews(view, savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Pair<String, String>> pairs) {
        LiveHomeAdapter adapter = new LiveHomeAdapter(getContext(), items);
        adapter.setFragment(this);
        adapter.setPairs(pairs);
        adapter.setOnItemSubscribeClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                // Signed out, nothing is sent from here, and the tapped position is used directly
                // as an index into items.
                if (((BaseActivity) getActivity()).isLogin()) {
                    subscribe((LiveItem) items.get(position), position);
                }
            }
        });
        return adapter;
    }

    private void subscribe(final LiveItem live, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", live.getLiveId());
        // Reached only after the isLogin check above, so a signed-in user is expected here.
        params.put("userId", UserManager.getInstance().getUser().getUserId());
        NetUtils.getNetAdapter().getSubscribeState(getOwnerName(), params, new AbsNetCallBack<FScribeState>(FScribeState.class) {
            @Override
            public void onSuc(FScribeState data) {
                // The row takes the state the server answers rather than flipping it locally, and
                // only that one row is rebound.
                live.setSubscribe(data.isSubscribe());
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void request(final int page) {
        NetUtils.getNetAdapter().getLiveListPage(getOwnerName(), channelUrl, page, new AbsListNetCallback<LiveItem>(ListTypeUtils.LiveItem()) {
            @Override
            public void onSuc(List<LiveItem> list) {
                List<IListShowData> rows = new ArrayList<>();
                List<LiveItem> living = new ArrayList<>();
                for (LiveItem live : list) {
                    if (live.isLiving()) {
                        living.add(live);
                    }
                }
                // Example: page 0 answers 5 lives, 2 of them on now, giving 6 rows, the banner
                // first and then all 5. Later pages, or a page 0 with none on now, get no banner.
                if (page == 0 && !living.isEmpty()) {
                    HomeLive banner = new HomeLive();
                    banner.setLiveList(living);
                    banner.setViewType(LiveHomeAdapter.VIEWTYPE_ADVANCE_BANNER);
                    rows.add(banner);
                }
                rows.addAll(list);
                // The total page count comes from the page response that came with this list.
                pager.showPage(page, rows, getPageResponse().getData().getPageAll());
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                pager.showFailed(page);
            }

            @Override
            public void onEnd() {
                pager.end();
                noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
