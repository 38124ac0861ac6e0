/*
 * Builds the getGovList query from the channelId argument and the page number, and feeds each
 * answer to the inherited pager: news and total pages on success, a failed mark for that page on
 * error, then the end of the refresh or load.
 */
package com.tornerex.zitong.ui.fragment;

import com.tornerex.zitong.beans.GovBean;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The government channel (政务): the news of the channel named by the "channelId" argument, in
 * pages of getGovList.
 */
public class GovStuffFragment extends NewsListFragment {

    @Override
    protected void request(final int page) {
        Map<String, Object> params = new HashMap<>();
        // Without arguments the channelId key is still sent, with a null value.
        params.put("channelId", getArguments() == null ? null : getArguments().getString("channelId"));
        params.put("page", page);
        NetUtils.getNetAdapter().getGovList(getOwnerName(), params, new AbsNetCallBack<GovBean>(GovBean.class) {
            @Override
            public void onSuc(GovBean gov) {
                pager.showPage(page, gov.getNewsList(), gov.getPageAll());
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                pager.showFailed(page);
            }

            @Override
            public void onEnd() {
                pager.end();
            }
        });
    }
}
