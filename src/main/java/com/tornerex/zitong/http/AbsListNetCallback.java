package com.tornerex.zitong.http;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Callback of a list request: onSuc gets the items, and getPageResponse the whole page envelope
 * (page count, page index, template). calledIndex is the page or mode the call was made for.
 */
public abstract class AbsListNetCallback<T> extends AbsNetCallBack<List<T>> implements IPage<NetResponseObjectArray<T>> {
    private NetResponseObjectArray<T> pageResponse;
    protected int calledIndex;

    /**
     * @param itemType the item class, or the list type from ListTypeUtils
     */
    public AbsListNetCallback(Type itemType) {
        super(itemType);
    }

    public AbsListNetCallback(Type itemType, int calledIndex) {
        super(itemType);
        this.calledIndex = calledIndex;
    }

    @Override
    public NetResponseObjectArray<T> getPageResponse() {
        return pageResponse;
    }

    @Override
    public void setPageResponse(NetResponseObjectArray<T> response) {
        this.pageResponse = response;
    }
}
