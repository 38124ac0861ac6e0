package com.tornerex.zitong.application;

import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache: the column tree that the app loads from the server at start, the channel the
 * user is in, and the short video list last shown.
 */
public class Cache {
    /** Where the column tree is loaded from. */
    public static final String COLUMNS_URL = "/columns";

    private static Cache instance;
    private List<FocusColumn> columns = new ArrayList<>();
    private String currentChannelId;
    private List<NewsItem> shortVideonList;

    public static synchronized Cache getInstance() {
        if (instance == null) {
            instance = new Cache();
        }
        return instance;
    }

    /** Loads the column tree from the server into the cache, then runs loaded, if given. */
    public void loadColumns(String ownerName, final Runnable loaded) {
        NetUtils.getNetAdapter().getChannelArray(ownerName, COLUMNS_URL, new AbsListNetCallback<FocusColumn>(ListTypeUtils.FocusColums()) {
            @Override
            public void onSuc(List<FocusColumn> columns) {
                setColumns(columns);
                if (loaded != null) {
                    loaded.run();
                }
            }
        });
    }

    public void setColumns(List<FocusColumn> columns) {
        this.columns = columns == null ? new ArrayList<FocusColumn>() : columns;
    }

    /**
     * The id of the column called name under the column called subName, or null when the tree has
     * no such column.
     */
    public String getCurrentColumnId(String name, String subName) {
        FocusColumn parent = find(subName, -1);
        FocusColumn column = parent == null ? null : find(name, parent.getChannelId());
        return column == null ? null : String.valueOf(column.getChannelId());
    }

    /** The columns right under the top column called name, in the tree's order; empty when there is none. */
    public List<FocusColumn> getChildColumns(String name) {
        List<FocusColumn> children = new ArrayList<>();
        FocusColumn parent = find(name, 0);
        for (FocusColumn column : columns) {
            if (parent != null && column.getParentId() == parent.getChannelId()) {
                children.add(column);
            }
        }
        return children;
    }

    /** The url of the hot video column, or null before the tree is loaded. */
    public String getHotVideoUrl() {
        FocusColumn column = find("热门视频", -1);
        return column == null ? null : column.getChannelUrl();
    }

    private FocusColumn find(String name, int parentId) {
        for (FocusColumn column : columns) {
            if (column.getChannelName().equals(name) && (parentId < 0 || column.getParentId() == parentId)) {
                return column;
            }
        }
        return null;
    }

    public String getCurrentChannelId() {
        return currentChannelId;
    }

    public void setCurrentChannelId(String currentChannelId) {
        this.currentChannelId = currentChannelId;
    }

    public void setShortVideonList(List<NewsItem> shortVideonList) {
        this.shortVideonList = shortVideonList;
    }

    public List<NewsItem> getShortVideonList() {
        return shortVideonList;
    }
}
