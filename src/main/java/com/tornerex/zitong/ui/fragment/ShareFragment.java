/*
 * Feeds the reports list of RebllionListFragment, choosing its source from the fragment's
 * arguments. An argument counts as set only when its value equals its own key, e.g. "reward"
 * mapped to "reward". In reward mode page 0 first fetches the prize images, which head() returns
 * to the parent as the rows above the list; later pages and the other modes go straight to the
 * list request. A tap on a prize image row opens the reward rules, and any other tap goes to the
 * parent.
 */
package com.tornerex.zitong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.beans.ImageInfo;
import com.tornerex.zitong.beans.PrizeImage;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.activities.BaoCommentDetailActivity;
import com.tornerex.zitong.ui.activities.RewardActivity;
import com.tornerex.zitong.ui.adapter.ShareAdapter;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news reports column (新闻报料); with "reward" the rewarded reports (举报有奖), under the
 * prize images that open the reward rules; with "hudong" the shares (互动分享).
 */
public class ShareFragment extends RebllionListFragment {
    /**
     * Empty until a prize request succeeds with a non-null list; it then holds the server's list.
     */
    private List<ImageInfo> prizes = new ArrayList<>();

    private boolean has(String key) {
        // Null arguments mean no mode; a missing key gives null from getString, which equals
        // rejects.
        return getArguments() != null && key.equals(getArguments().getString(key));
    }

    @Override
    protected void request(final int page, final AbsListNetCallback<FRebellion> callback) {
        if (has("hudong")) {
            Map<String, Object> params = new HashMap<>();
            // The same kind() code the report list uses, "4" in this mode.
            params.put("type", kind());
            params.put("page", page);
            NetUtils.getNetAdapter().getTopiciscloseList(getOwnerName(), params, callback);
        } else if (has("reward") && page == 0) {
            NetUtils.getNetAdapter().getPrizeImg(getOwnerName(), new HashMap<String, Object>(), new AbsNetCallBack<PrizeImage>(PrizeImage.class) {
                @Override
                public void onSuc(PrizeImage data) {
                    if (data.getList() != null) {
                        prizes = data.getList();
                    }
                }

                @Override
                public void onEnd() {
                    // The list is requested from onEnd, so it starts only after the prize request
                    // has answered and the prizes are in place for head().
                    NetUtils.getNetAdapter().getRebellionPage(getOwnerName(), kind(), page, callback);
                }
            });
        } else {
            NetUtils.getNetAdapter().getRebellionPage(getOwnerName(), kind(), page, callback);
        }
    }

    @Override
    protected List<? extends IListShowData> head() {
        return prizes;
    }

    @Override
    protected BaseHolderAbsAdapter<IListShowData, BaseRebllionHolder> createAdapter(List<IListShowData> items) {
        ShareAdapter shareAdapter = new ShareAdapter(getContext(), items, null);
        // The adapter gets 1 in reward mode and 0 otherwise.
        shareAdapter.setReward(has("reward") ? 1 : 0);
        return shareAdapter;
    }

    @Override
    public void onItemInternalClick(View itemView, View internalView, int position) {
        // The bounds check keeps a position outside items from reaching get; a prize image row
        // opens the reward rules instead of a detail page.
        if (position >= 0 && position < items.size() && items.get(position) instanceof ImageInfo) {
            startActivity(new Intent(getContext(), RewardActivity.class));
            return;
        }
        super.onItemInternalClick(itemView, internalView, position);
    }

    @Override
    protected Class<? extends Activity> detailClass() {
        return BaoCommentDetailActivity.class;
    }

    @Override
    protected String kind() {
        // "reward" wins when both modes are set; with neither, plain reports use "2".
        return has("reward") ? "1" : has("hudong") ? "4" : "2";
    }
}
