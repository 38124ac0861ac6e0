package com.tornerex.zitong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.ui.activities.RebllionCommitActivity;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.util.ListPager;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A platform column's reports in pages, with pull refresh and load more. A row opens the report's
 * detail; the publish entry opens the report writer (sign-in first), and a published report
 * refreshes the list.
 */
public abstract class RebllionListFragment extends ColumnBaseFragment implements OnItemInternalClick {
    protected static final int REQUEST_PUBLISH = 11;

    protected CanRefreshLayout refreshLayout;
    protected RecyclerView list;
    protected final List<IListShowData> items = new ArrayList<>();
    protected BaseHolderAbsAdapter<IListShowData, BaseRebllionHolder> adapter;
    private final ListPager<IListShowData> pager = new ListPager<IListShowData>(items) {
        @Override
        protected void request(int page) {
            RebllionListFragment.this.request(page, callback(FRebellion.class, page));
        }

        @Override
        protected List<? extends IListShowData> head() {
            return RebllionListFragment.this.head();
        }
    };

    /** Asks for one page of the column's reports. */
    protected abstract void request(int page, AbsListNetCallback<FRebellion> callback);

    protected abstract BaseHolderAbsAdapter<IListShowData, BaseRebllionHolder> createAdapter(List<IListShowData> items);

    /** The screen that shows a report of this column. */
    protected abstract Class<? extends Activity> detailClass();

    /** The kind (channelType) a report published from this column has, or null. */
    protected abstract String kind();

    /** Rows shown above the first page of reports. */
    protected List<? extends IListShowData> head() {
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rebllion_list, container, false);
        refreshLayout = view.findViewById(R.id.rebllion_refresh);
        list = view.findViewById(R.id.can_content_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter(items);
        adapter.setItemInternalClick(this);
        list.setAdapter(adapter);
        pager.attach(refreshLayout, adapter);
        view.findViewById(R.id.rebllion_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.autoRefresh();
    }

    /** Loads the next page, as load more on the layout does. */
    public void onLoadMore() {
        pager.onLoadMore();
    }

    @Override
    public void onItemInternalClick(View itemView, View internalView, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        IListShowData item = items.get(position);
        if (item instanceof FRebellion) {
            startActivity(new Intent(getContext(), detailClass()).putExtra("rebellion", (FRebellion) item));
        }
    }

    /** The publish entry: signed in, the report writer; else sign-in, through the platform page when it holds this. */
    protected void publish() {
        if (!UserManager.isLoginS()) {
            if (getParentFragment() instanceof MyPlatFormFragment) {
                ((MyPlatFormFragment) getParentFragment()).toLogin();
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
            return;
        }
        startActivityForResult(new Intent(getContext(), RebllionCommitActivity.class).putExtra("type", kind()), REQUEST_PUBLISH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PUBLISH && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
