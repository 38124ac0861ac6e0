/*
 * Lists appeal reports page by page. request builds the query, filtering by the signed-in user's
 * id in the my mode or by kind "0" otherwise, and calls getWenzheng. createAdapter makes
 * ReportHolder rows in the my mode and ApplyHolder rows otherwise, both from item_rebllion.
 * detailClass names ApplyDetailActivity as the detail page.
 */
package com.tornerex.zitong.ui.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.activities.ApplyDetailActivity;
import com.tornerex.zitong.ui.adapter.holder.ApplyHolder;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.adapter.holder.ReportHolder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.utils.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The appeals column (民生诉求), or with the argument "my" the signed-in user's own reports of
 * every kind.
 */
public class ApplyFragment extends RebllionListFragment {

    private boolean isMy() {
        // Missing arguments, or arguments whose my value is not "my", mean the appeals column.
        return getArguments() != null && "my".equals(getArguments().getString("my"));
    }

    @Override
    protected void request(int page, AbsListNetCallback<FRebellion> callback) {
        Map<String, Object> params = new HashMap<>();
        if (isMy()) {
            // A signed-out user is sent with an empty userId rather than leaving the parameter
            // out.
            params.put("userId", UserManager.isLoginS() ? UserManager.getInstance().getUser().getUserId() : "");
        } else {
            params.put("type", kind());
        }
        params.put("page", page);
        NetUtils.getNetAdapter().getWenzheng(getOwnerName(), params, callback);
    }

    @Override
    protected BaseHolderAbsAdapter<IListShowData, BaseRebllionHolder> createAdapter(List<IListShowData> items) {
        // Read once, when the adapter is made, so every holder it creates uses the same mode.
        final boolean my = isMy();
        return new BaseHolderAbsAdapter<IListShowData, BaseRebllionHolder>(getContext(), items) {
            @Override
            public BaseRebllionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseRebllionHolder holder = my
                        ? new ReportHolder(context, LayoutInflater.from(context).inflate(R.layout.item_rebllion, parent, false))
                        : new ApplyHolder(context, LayoutInflater.from(context).inflate(R.layout.item_rebllion, parent, false));
                // Makes the adapter the holder's internal click target.
                holder.setInternalClick(this);
                return holder;
            }
        };
    }

    @Override
    protected Class<? extends Activity> detailClass() {
        return ApplyDetailActivity.class;
    }

    @Override
    protected String kind() {
        // Null in the my mode, because the my request filters by user rather than by type.
        return isMy() ? null : "0";
    }
}
