package com.tornerex.zitong.ui.fragment;

import com.tornerex.zitong.beans.HighRiseBean;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;

/**
 * The high-rise channel (高层): the news of the channel's catalog (its url holds the catalog id),
 * all in one answer of getHighRiseList; pull refresh loads it again.
 */
public class HighRiseFragment extends NewsListFragment {

    @Override
    protected void request(final int page) {
        NetUtils.getNetAdapter().getHighRiseList(getOwnerName(), channelUrl, new AbsNetCallBack<HighRiseBean>(HighRiseBean.class) {
            @Override
            public void onSuc(HighRiseBean highRise) {
                pager.showPage(0, highRise.getNewsList(), 1);
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                pager.showFailed(0);
            }

            @Override
            public void onEnd() {
                pager.end();
            }
        });
    }
}
