package com.tornerex.zitong.http;

import com.jiongbull.jlog.JLog;

import java.lang.reflect.Type;

/**
 * Base of the app's request callbacks: it carries the type that the answer's data is parsed to,
 * and does nothing on the steps that a caller does not override. The three-argument onError
 * passes a text for the user to onError(Throwable, String): the server's message, or what the
 * error type means.
 */
public abstract class AbsNetCallBack<T> implements INetCallback<T> {
    private Class<T> parseClass;
    private Type parseType;
    protected String requestUrl;
    protected Object some;
    protected boolean isTest;

    public AbsNetCallBack(Class<T> parseClass) {
        this.parseClass = parseClass;
    }

    public AbsNetCallBack(Type parseType) {
        this.parseType = parseType;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void setSome(Object obj) {
        some = obj;
    }

    @Override
    public void onError(Throwable ex, String info) {
        JLog.e("request failed: " + requestUrl + " " + info);
    }

    @Override
    public void onError(Throwable ex, String requestUrl, int errorType) {
        switch (errorType) {
            case NET_CODE_NULLDATA:
                onError(ex, "暂无数据");
                break;
            case NET_CODE_TIMEOUT:
                onError(ex, "网络连接超时");
                break;
            case NET_CODE_UNCONNECT:
                onError(ex, "网络不可用");
                break;
            case NET_CODE_USER_ERROR:
                onError(ex, "请先登录");
                break;
            default:
                onError(ex, ex == null || ex.getMessage() == null ? "请求失败" : ex.getMessage());
        }
    }

    @Override
    public boolean whenLoginExpiredBackGround() {
        return false;
    }

    @Override
    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }

    @Override
    public T doInBackground(T backgroundObj) {
        return backgroundObj;
    }

    @Override
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public void onEnd() {
    }

    @Override
    public Class<T> getParseClass() {
        return parseClass;
    }

    @Override
    public Type getParseType() {
        return parseType;
    }
}
