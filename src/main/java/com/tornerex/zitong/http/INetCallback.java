/*
 * Callback contract for INetAdapter requests, typed to the payload T. Success arrives through
 * onSuc and failure through two onError overloads. getParseClass and getParseType exist because T
 * is erased at run time.
 */
package com.tornerex.zitong.http;

import java.lang.reflect.Type;

public interface INetCallback<T> {

    public int NET_CODE_USER_ERROR = 401;//用户未登录
    public int NET_CODE_NULLDATA = 30;//请求返回空数据
    public int NET_CODE_TIMEOUT = 31;//网络连接超时
    public int NET_CODE_UNCONNECT = 32;//网络不可用
    public void onPrepare();

    public void onSuc(T data);

    public void setSome(Object obj);

    public void onError(Throwable msg, String requestUrl);

    /**
     * errorType is a plain int; the NET_CODE_ constants above are the int codes this interface
     * declares.
     */
    public void onError(Throwable ex, String requestUrl, int errorType);

    public boolean whenLoginExpiredBackGround();

    public void setIsTest(boolean isTest);

    /***
     * 用于缓存数据更新,后台处理数据(数据改造)
     * @param backgroundObj for cache data
     */
    public T doInBackground(T backgroundObj);

    public void setRequestUrl(String requestUrl);

    /***
     * 请求完成后调用(正常,异常都调用)
     */
    public void onEnd();

    /**
     * 实体对象Class
     *
     * @return Class
     */
    public Class<T> getParseClass();

    /***
     * 因为传递的超复杂对象,不能解析,需要传递type
     * @return
     */
    public Type getParseType();
}
