package com.tornerex.zitong.http;

/***
 * 分页 数据适配,需要啥适配
 * @param <T> 分页数据类型
 */
public interface IPage<T> {
    /**
     * Implementations hold exactly one page response of type T.
     */
    public T getPageResponse();

    public void setPageResponse(T response);
}
