/*
 * Turns every INetAdapter and NetServer request into one of three raw Retrofit calls and hands the
 * parsed result to the caller's INetCallback. Each public method chooses a path, or takes one from
 * its arguments, packs the other arguments into a map or body, and calls send with an HTTP method,
 * a fallback data class and a Kind. send resolves the URL and queues the call. On the network
 * thread, parse reads the envelope with Gson, check rejects failed answers, and the callback's
 * doInBackground shapes the value; the outcome is then posted to the main thread. The only mutable
 * state is the Context from setContext, which the picture upload reads while writing its body.
 */
package com.tornerex.zitong.http.retrofit;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerex.zitong.beans.ADynamicsItem;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.AHomePageItem;
import com.tornerex.zitong.beans.ARecomdList;
import com.tornerex.zitong.beans.AdPicItem;
import com.tornerex.zitong.beans.AddrInfo;
import com.tornerex.zitong.beans.AddrInfoItem;
import com.tornerex.zitong.beans.AdvertDataVo;
import com.tornerex.zitong.beans.AnchorList;
import com.tornerex.zitong.beans.AttitudesBean;
import com.tornerex.zitong.beans.BranchBean;
import com.tornerex.zitong.beans.ChatItem;
import com.tornerex.zitong.beans.ChooseCityVo;
import com.tornerex.zitong.beans.ContentImage;
import com.tornerex.zitong.beans.ConvertRecordBean;
import com.tornerex.zitong.beans.FCityItem;
import com.tornerex.zitong.beans.FCityState;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.beans.FLive;
import com.tornerex.zitong.beans.FLiveDy;
import com.tornerex.zitong.beans.FNews;
import com.tornerex.zitong.beans.FOrganDetail;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.beans.FScribeState;
import com.tornerex.zitong.beans.FSubscribe;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.beans.FVersionInfo;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.GoodsBeanInfo;
import com.tornerex.zitong.beans.GovBean;
import com.tornerex.zitong.beans.GovDetailBean;
import com.tornerex.zitong.beans.HighRiseBean;
import com.tornerex.zitong.beans.HomeAdver;
import com.tornerex.zitong.beans.HomePopular;
import com.tornerex.zitong.beans.IntegralAddBean;
import com.tornerex.zitong.beans.InvitationRuleVo;
import com.tornerex.zitong.beans.LicenseKeyItem;
import com.tornerex.zitong.beans.LiveAdvance;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.MessageListVo;
import com.tornerex.zitong.beans.MessageStateBean;
import com.tornerex.zitong.beans.NewsClickBean;
import com.tornerex.zitong.beans.NewsDate;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.NewsListClickVo;
import com.tornerex.zitong.beans.PrizeImage;
import com.tornerex.zitong.beans.RebllionCommitResult;
import com.tornerex.zitong.beans.ReplyDetail;
import com.tornerex.zitong.beans.ResidualIntegral;
import com.tornerex.zitong.beans.SearchKeyWords;
import com.tornerex.zitong.beans.SearchResult;
import com.tornerex.zitong.beans.ServiceCityListVo;
import com.tornerex.zitong.beans.ServiceConfigBean;
import com.tornerex.zitong.beans.ServiceVo;
import com.tornerex.zitong.beans.ShortVideoTypeVo;
import com.tornerex.zitong.beans.SignInfo;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.beans.SpecialInfo;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.beans.SubscriptionNoDetailNews;
import com.tornerex.zitong.beans.SubscriptionNoNewsList;
import com.tornerex.zitong.beans.SubscriptionNoTypeList;
import com.tornerex.zitong.beans.TodayNews;
import com.tornerex.zitong.beans.TopicVo;
import com.tornerex.zitong.beans.TvLivingList;
import com.tornerex.zitong.beans.UserInfoBean;
import com.tornerex.zitong.beans.VoteInfo;
import com.tornerex.zitong.beans.VoteOption;
import com.tornerex.zitong.http.INetAdapter;
import com.tornerex.zitong.http.INetCallback;
import com.tornerex.zitong.http.IPage;
import com.tornerex.zitong.http.ListObj;
import com.tornerex.zitong.http.NetResponseBase;
import com.tornerex.zitong.http.NetResponseObject;
import com.tornerex.zitong.http.NetResponseObjectArray;
import com.tornerex.zitong.http.NetServer;
import com.tornerex.zitong.http.Params;
import com.tornerex.zitong.http.ServerSetting;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's one transport: a Retrofit service with dynamic URLs. A relative URL resolves against
 * the server setting. The first argument of each INetAdapter method names the screen that asks;
 * the path is the method's own, or the URL argument where the caller passes one. The answer's
 * envelope is parsed with the callback's type, the callback's doInBackground runs on the network
 * thread, and onSuc or onError, then onEnd, run on the main thread.
 */
public class RetrofitNetServer implements NetServer, INetAdapter {

    /**
     * How send builds the call: GET puts the fields in the query string, POST sends them as a
     * url-encoded form, and JSON sends the argument unchanged as the body. That argument must be a
     * RequestBody, whatever its media type; uploadImages1 uses this branch for a multipart body.
     */
    enum Method {GET, POST, JSON}

    /** What the callback gets: the data object, the list items, the whole page, or the body. */
    enum Kind {OBJECT, LIST, PAGE, STRING}

    interface Service {
        /**
         * Query map values pass through Retrofit's default string conversion; fields has already
         * turned them into strings and dropped nulls.
         */
        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> query);

        /**
         * Each map entry becomes one url-encoded form field in the POST body.
         */
        @FormUrlEncoded
        @POST
        Call<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> fields);

        /**
         * The body is written exactly as given, with the media type it carries.
         */
        @POST
        Call<ResponseBody> postJson(@Url String url, @Body RequestBody body);
    }

    /** An answer that the server gave but that carries no usable data. */
    private static class AnswerException extends IOException {
        /**
         * The error code handed to onError: the answer's status with 401 mapped to the user-error
         * code, or the null-data code.
         */
        final int code;

        /**
         * The message becomes the Throwable message that onError receives.
         */
        AnswerException(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Built once in the constructor and shared by all requests, so every call uses the one OkHttp
     * client configured there.
     */
    private final Service service;
    /**
     * Used only in parse; target types are built per call, so this single instance serves every
     * envelope type.
     */
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so onSuc, onError and onEnd run on the UI thread whatever thread
     * delivered the response.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until setContext is called. uploadImages1 reads it lazily, when OkHttp writes the
     * picture bodies, not when the request is built.
     */
    private Context context;

    /**
     * Connect and read each time out after 15 seconds; a timeout reaches onFailure as a
     * SocketTimeoutException and is reported with the timeout code.
     */
    public RetrofitNetServer() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit requires a base URL even though every call passes an absolute @Url, so the
        // default server is given here while send does its own resolution.
        service = new Retrofit.Builder()
                .baseUrl(ServerSetting.DEFAULT_SERVER)
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Runs the callback at once on whichever thread delivered it.
                        command.run();
                    }
                })
                .build()
                .create(Service.class);
    }

    /**
     * Builds a map from alternating keys and values, so params("vid", "7", "page", 2) gives
     * {vid=7, page=2}. Keys must be Strings and the count must be even; an odd count throws
     * ArrayIndexOutOfBoundsException at the last key. A repeated key keeps its later value, and no
     * arguments give an empty map.
     */
    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Merges named pairs with a caller's map. The pairs go in first and putAll then overwrites
     * them, so on a shared key the map wins: with({topicId=5}, "topicId", "9") sends topicId=5. A
     * null map leaves only the pairs.
     */
    private static Map<String, Object> with(Map<String, Object> map, Object... keysAndValues) {
        Map<String, Object> all = params(keysAndValues);
        if (map != null) {
            all.putAll(map);
        }
        return all;
    }

    /** Form and query values as text; null values are left out. */
    private static Map<String, Object> fields(Object args) {
        // Anything other than a Map, including null, yields an empty map, so the request then
        // carries no fields.
        Map<String, Object> fields = new HashMap<>();
        if (args instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) args).entrySet()) {
                // Dropping null values keeps absent arguments out of the request rather than
                // sending the text "null".
                if (entry.getValue() != null) {
                    // Keys and values both become text through String.valueOf, so an int page of 2
                    // is sent as "2" and a boolean invert as "true" or "false".
                    fields.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return fields;
    }

    /**
     * The type the answer's data is parsed to: the callback's, or the method's own. For a list the
     * item type is taken out of a List or page type.
     */
    private static Type dataType(INetCallback<?> callback, Type own, boolean list) {
        // A parse type, which can carry generic arguments, takes priority over the plain parse
        // class.
        Type type = callback.getParseType() != null ? callback.getParseType() : callback.getParseClass();
        if (type == null) {
            // With nothing from the callback, the method's own class is used. If that is null too,
            // as in getObj or getArray, Gson parses the data into its generic maps, lists and
            // numbers.
            return own == null ? Object.class : own;
        }
        // For list kinds the envelope already supplies the list, so a callback typed as
        // List<NewsItem>, NetResponseObjectArray<NewsItem> or ListObj<NewsItem> yields NewsItem.
        // Any other parameterized type, or a plain class, is used as the item type unchanged.
        if (list && type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            if (raw == List.class || raw == NetResponseObjectArray.class || raw == ListObj.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return type;
    }

    /**
     * Rejects an answer that the server sent but that cannot be used; parse calls it before
     * touching the data.
     */
    private static void check(NetResponseBase answer) throws AnswerException {
        if (answer == null) {
            // Gson returns null for an empty body, so an empty reply ends here with the null-data
            // code.
            throw new AnswerException("empty answer", INetCallback.NET_CODE_NULLDATA);
        }
        if (!answer.isSuccess()) {
            // The server's own message and status go to the callback, except that a status of 401
            // becomes the user-error code, matching how send treats an HTTP 401.
            throw new AnswerException(answer.getMessage(), answer.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED
                    ? INetCallback.NET_CODE_USER_ERROR : answer.getStatus());
        }
    }

    /**
     * Runs on the network thread and turns the raw body into what doInBackground receives: the
     * text for STRING, the data object for OBJECT, the envelope for PAGE, or the item list for
     * LIST. Envelope failures are thrown as AnswerException with their code. Malformed JSON throws
     * Gson's own exception, which send reports with the null-data code.
     */
    private Object parse(String body, Kind kind, Type own, INetCallback<?> callback) throws AnswerException {
        if (kind == Kind.STRING) {
            // A STRING request skips the envelope entirely, so no success flag is checked; only an
            // empty body is refused.
            if (body.isEmpty()) {
                throw new AnswerException("empty answer", INetCallback.NET_CODE_NULLDATA);
            }
            return body;
        }
        if (kind == Kind.OBJECT) {
            // The envelope type is built at run time, for example NetResponseObject<SpecialInfo>
            // for getSpecial, so Gson fills data with the right class despite erasure.
            Type type = TypeToken.getParameterized(NetResponseObject.class, dataType(callback, own, false)).getType();
            NetResponseObject<?> answer = gson.fromJson(body, type);
            check(answer);
            // A successful answer without data still counts as a failure, so onSuc never receives
            // null for OBJECT requests.
            if (answer.getData() == null) {
                throw new AnswerException("no data", INetCallback.NET_CODE_NULLDATA);
            }
            return answer.getData();
        }
        // LIST and PAGE both parse the paged envelope NetResponseObjectArray, with the item type
        // taken from dataType.
        Type type = TypeToken.getParameterized(NetResponseObjectArray.class, dataType(callback, own, true)).getType();
        NetResponseObjectArray<?> answer = gson.fromJson(body, type);
        check(answer);
        // Both the data object and its list must be present. An empty list passes; only a missing
        // one fails.
        if (answer.getData() == null || answer.getData().getList() == null) {
            throw new AnswerException("no data", INetCallback.NET_CODE_NULLDATA);
        }
        if (kind == Kind.PAGE) {
            // PAGE callers get the whole envelope and read any paging details from it themselves.
            return answer;
        }
        // A LIST callback that also implements IPage gets the envelope here, before its
        // doInBackground and onSuc receive only the list.
        if (callback instanceof IPage) {
            ((IPage) callback).setPageResponse(answer);
        }
        // For LIST the value passed on is the list itself, which may be empty.
        return answer.getData().getList();
    }

    /**
     * Shared path of every request. onPrepare and setRequestUrl run on the calling thread before
     * the call is queued. Later, exactly one of onSuc or onError is posted to the main thread,
     * each followed by onEnd; a cancelled call posts only onEnd. The returned object is the
     * underlying Call<ResponseBody> under an unchecked cast, and cancelling it reaches the cancel
     * branch below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <C> Call<C> send(Method method, String path, Object args, Type own, final INetCallback callback, final Kind kind) {
        // The path resolves against the default server: "/getSpecial" replaces the server's path,
        // while an absolute URL from a caller stays as it is. The result then passes through
        // ServerSetting.url and serves both the request and every error report.
        final String url = ServerSetting.url(HttpUrl.parse(ServerSetting.DEFAULT_SERVER).resolve(path).toString());
        callback.onPrepare();
        callback.setRequestUrl(url);
        // args is read according to the method. GET and POST go through fields, which only accepts
        // a Map. JSON casts args to RequestBody, so any other non-null type fails here with
        // ClassCastException.
        Call<ResponseBody> call = method == Method.GET ? service.get(url, fields(args))
                : method == Method.POST ? service.post(url, fields(args))
                : service.postJson(url, (RequestBody) args);
        // enqueue returns at once; because of the direct callback executor, both callbacks below
        // run on OkHttp's thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status never reaches parse. The error is an IOException naming the
                // status, and its code is the status itself, except that 401 becomes the
                // user-error code; a 500 reaches onError with code 500.
                if (!response.isSuccessful()) {
                    fail(callback, url, new IOException("HTTP " + response.code()),
                            response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ? INetCallback.NET_CODE_USER_ERROR : response.code());
                    return;
                }
                try {
                    // The whole body is read into a string here, off the main thread.
                    // doInBackground may replace the parsed value, and anything it throws is
                    // handled like a parse failure.
                    final Object result = callback.doInBackground(parse(response.body().string(), kind, own, callback));
                    // onSuc and onEnd are posted in one runnable, so nothing else posted can run
                    // between them.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuc(result);
                            callback.onEnd();
                        }
                    });
                } catch (AnswerException e) {
                    // This catch must come before the general one because AnswerException is an
                    // IOException; it keeps the code chosen in parse or check.
                    fail(callback, url, e, e.code);
                } catch (Exception e) {
                    // Any other failure is reported with the null-data code, such as malformed
                    // JSON, an error reading the body, or an exception from doInBackground.
                    fail(callback, url, e, INetCallback.NET_CODE_NULLDATA);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A cancelled call is not reported as an error: the callback hears only onEnd, so
                // a screen that cancels still gets its end signal.
                if (call.isCanceled()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onEnd();
                        }
                    });
                    return;
                }
                // Remaining transport failures are split only into timeouts and everything else,
                // which gets the unconnected code.
                fail(callback, url, t, t instanceof SocketTimeoutException
                        ? INetCallback.NET_CODE_TIMEOUT : INetCallback.NET_CODE_UNCONNECT);
            }
        });
        return (Call) call;
    }

    /**
     * Posts onError and then onEnd to the main thread. url is the resolved address, so the
     * callback sees the same URL it got from setRequestUrl.
     */
    private void fail(final INetCallback<?> callback, final String url, final Throwable error, final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error, url, code);
                callback.onEnd();
            }
        });
    }

    @Override
    public <T> void get(String url, INetCallback<T> netCallback) {
        // A bare GET with no fields; with no own class, the data type comes only from the
        // callback.
        send(Method.GET, url, params(), null, netCallback, Kind.OBJECT);
    }

    @Override
    public <T> void post(String url, Params params, INetCallback<T> netCallback) {
        // The form fields are whatever fields makes of params.getParams(); a null Params throws
        // NullPointerException here, before anything is sent.
        send(Method.POST, url, params.getParams(), null, netCallback, Kind.OBJECT);
    }

    @Override
    public void setContext(Context context) {
        // Has to happen before uploadImages1 bodies are written, since they open each picture
        // through this context's content resolver.
        this.context = context;
    }

    @Override
    public boolean hasSetContext() {
        // Only reports whether setContext has stored a non-null context.
        return context != null;
    }

    @Override
    public Call<NetResponseObject<FUsers>> postLogin(String subUrl, Map<String, Object> params, INetCallback<FUsers> callback) {
        // subUrl is not read. The login posts the caller's map as form fields, and a null map
        // sends an empty form.
        return send(Method.POST, "/postLogin", params, FUsers.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> postSetReadMessage(String messageUrl, Map<String, Object> map, INetCallback<SingleResult> singleResultINetCallback) {
        return send(Method.POST, "/postSetReadMessage", map, SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<FocusColumn>> getChannelArray(String subUrl, String projectId, INetCallback<List<FocusColumn>> callback) {
        // projectId is the request path itself, resolved against the server, not a query value,
        // and no fields are sent. Items are parsed as FocusColumn unless the callback names its
        // own type.
        return send(Method.GET, projectId, params(), FocusColumn.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SpecialInfo>> getSpecial(String subUrl, String vid, INetCallback<SpecialInfo> callback) {
        // The id travels as the vid query parameter; a null vid is left out by fields.
        return send(Method.GET, "/getSpecial", params("vid", vid), SpecialInfo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<FVersionInfo>> getVersion(String subUrl, String vid, INetCallback<FVersionInfo> callback) {
        return send(Method.GET, "/getVersion", params("vid", vid), FVersionInfo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<UserInfoBean>> postGetUserData(String subUrl, Map<String, Object> params, INetCallback<UserInfoBean> callback) {
        return send(Method.POST, "/postGetUserData", params, UserInfoBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<MessageListVo>> postGetMessageList(String subUrl, Map<String, Object> params, INetCallback<MessageListVo> callback) {
        // The caller's map is the entire form, so any paging or filter keys must already be in it.
        return send(Method.POST, "/postGetMessageList", params, MessageListVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> postCleanMessage(String subUrl, Map<String, Object> params, INetCallback<SingleResult> callback) {
        return send(Method.POST, "/postCleanMessage", params, SingleResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<MessageStateBean>> postGetMessageState(String subUrl, Map<String, Object> params, INetCallback<MessageStateBean> callback) {
        return send(Method.POST, "/postGetMessageState", params, MessageStateBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<HighRiseBean>> getHighRiseList(String subUrl, String catalogId, INetCallback<HighRiseBean> callback) {
        return send(Method.GET, "/getHighRiseList", params("catalogId", catalogId), HighRiseBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SearchResult>> getSearchResult(String subUrl, Map<String, Object> params, INetCallback<SearchResult> callback) {
        // For the GETs that take a map, the caller's map becomes the query string, and a null map
        // sends none.
        return send(Method.GET, "/getSearchResult", params, SearchResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SearchKeyWords>> getHotKeyWords(String subUrl, Map<String, Object> params, INetCallback<SearchKeyWords> callback) {
        return send(Method.GET, "/getHotKeyWords", params, SearchKeyWords.class, callback, Kind.OBJECT);
    }

    @Override
    public <T> Call<?> getArrayPost(String subUrl, Map<String, Object> params, INetCallback<List<T>> callback) {
        // Sent as a GET, so the map becomes query parameters. With no own class, the item type
        // comes only from the callback's parse type or class.
        return send(Method.GET, "/getArrayPost", params, null, callback, Kind.LIST);
    }

    @Override
    public <T> Call<?> getArrayPostPage(String subUrl, Map<String, Object> params, INetCallback<NetResponseObjectArray<T>> callback) {
        // PAGE kind: the callback receives the full NetResponseObjectArray rather than only its
        // list.
        return send(Method.GET, "/getArrayPostPage", params, null, callback, Kind.PAGE);
    }

    @Override
    public Call<NetResponseObjectArray<NewsItem>> getNewsArray(String subUrl, String categoryId, INetCallback<List<NewsItem>> callback) {
        // categoryId is used as the request path, not as a parameter.
        return send(Method.GET, categoryId, params(), NewsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<NewsItem>> getNewsPage(String subUrl, String categoryId, int page, INetCallback<List<NewsItem>> callback) {
        // categoryId is again the path, and page is added as a query parameter. An IPage callback
        // also gets the envelope through setPageResponse.
        return send(Method.GET, categoryId, params("page", page), NewsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FRebellion>> getRebellionPage(String subUrl, String vid, int page, INetCallback<List<FRebellion>> callback) {
        // vid and page go as query parameters, and each page arrives as its own list of
        // FRebellion.
        return send(Method.GET, "/getRebellionPage", params("vid", vid, "page", page), FRebellion.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<AnchorList>> getAnchorList(String subUrl, String type, INetCallback<AnchorList> callback) {
        return send(Method.GET, "/getAnchorList", params("type", type), AnchorList.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<String> getStringContent(String subUrl, String catalogId, INetCallback<String> callback) {
        // STRING kind: catalogId is the path, and the raw body is passed on unparsed, with only an
        // empty body treated as a failure.
        return send(Method.GET, catalogId, params(), String.class, callback, Kind.STRING);
    }

    @Override
    public Call<NetResponseObjectArray<NewsItem>> getRelateNews(String subUrl, String objectId, String nId, INetCallback<List<NewsItem>> callback) {
        return send(Method.GET, "/getRelateNews", params("objectId", objectId, "nId", nId), NewsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<NewsItem>> getRelateNews(String subUrl, String objectId, String nId, String queryType, INetCallback<List<NewsItem>> callback) {
        // This overload adds queryType. A null queryType is dropped by fields, which makes the
        // request the same as the shorter overload's.
        return send(Method.GET, "/getRelateNews", params("objectId", objectId, "nId", nId, "queryType", queryType), NewsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FComment>> getCommentList(String subUrl, String objectId, int page, int size, int flag, INetCallback<List<FComment>> callback) {
        // page, size and flag are ints, so they are always sent; objectId is left out when null.
        return send(Method.GET, "/getCommentList", params("objectId", objectId, "page", page, "size", size, "flag", flag), FComment.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FComment>> getCommentList(String subUrl, String objectId, String type, int page, int size, int flag, INetCallback<List<FComment>> callback) {
        return send(Method.GET, "/getCommentList", params("objectId", objectId, "type", type, "page", page, "size", size, "flag", flag), FComment.class, callback, Kind.LIST);
    }

    @Override
    public <T> Call<NetResponseObject<T>> getObjPost(String subUrl, Map<String, Object> params, INetCallback<T> callback) {
        // The own class is null, so the data is parsed with the callback's type, or as Gson's
        // generic objects if the callback names none.
        return send(Method.GET, "/getObjPost", params, null, callback, Kind.OBJECT);
    }

    @Override
    public <T> Call<NetResponseObjectArray<T>> getArray(String subUrl, boolean invert, INetCallback<List<T>> callback) {
        // Here subUrl itself is the path, and invert is sent as "true" or "false".
        return send(Method.GET, subUrl, params("invert", invert), null, callback, Kind.LIST);
    }

    @Override
    public <T> Call<NetResponseObject<T>> getObj(String subUrl, boolean invert, INetCallback<T> callback) {
        return send(Method.GET, subUrl, params("invert", invert), null, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<NewsDate>> getNewsDateArray(String subUrl, String vid, INetCallback<List<NewsDate>> callback) {
        return send(Method.GET, "/getNewsDateArray", params("vid", vid), NewsDate.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<NewsItem>> getAnchorRelateNewsList(String subUrl, Map<String, Object> params, INetCallback<List<NewsItem>> callback) {
        return send(Method.GET, "/getAnchorRelateNewsList", params, NewsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<ADynamicsItem>> getDynamicsPage(String subUrl, String projectId, int page, INetCallback<List<ADynamicsItem>> callback) {
        return send(Method.GET, "/getDynamicsPage", params("projectId", projectId, "page", page), ADynamicsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<AFileItem>> getRadioHostDoc(String subUrl, Map<String, Object> params, INetCallback<List<AFileItem>> callback) {
        return send(Method.GET, "/getRadioHostDoc", params, AFileItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<GovBean>> getGovList(String subUrl, Map<String, Object> params, INetCallback<GovBean> callback) {
        return send(Method.GET, "/getGovList", params, GovBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<GovDetailBean>> getOrgInfos(String subUrl, Map<String, Object> params, INetCallback<GovDetailBean> callback) {
        return send(Method.GET, "/getOrgInfos", params, GovDetailBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<NewsItem>> getShortVideos(String subUrl, Map<String, Object> params, INetCallback<List<NewsItem>> callback) {
        return send(Method.GET, "/getShortVideos", params, NewsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<LiveItem>> getLiveListPage(String subUrl, String vid, int page, INetCallback<List<LiveItem>> callback) {
        return send(Method.GET, "/getLiveListPage", params("vid", vid, "page", page), LiveItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<LiveItem>> getLiveArray(String subUrl, String vid, INetCallback<List<LiveItem>> callback) {
        // vid is the request path here, whereas getLiveListPage sends vid as a query parameter.
        return send(Method.GET, vid, params(), LiveItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FProgram>> getProgramArray(String subUrl, String vid, INetCallback<List<FProgram>> callback) {
        return send(Method.GET, "/getProgramArray", params("vid", vid), FProgram.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FProgram>> getProgramList(String subUrl, String vid, int page, INetCallback<List<FProgram>> callback) {
        return send(Method.GET, "/getProgramList", params("vid", vid, "page", page), FProgram.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<ReplyDetail>> getReplyDetail(String subUrl, Map<String, Object> params, INetCallback<ReplyDetail> callback) {
        return send(Method.GET, "/getReplyDetail", params, ReplyDetail.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<AddrInfoItem>> addAddrInfo(String subUrlAddAddrInfo, Map<String, Object> params, INetCallback<AddrInfoItem> callback) {
        return send(Method.POST, "/addAddrInfo", params, AddrInfoItem.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<AddrInfo>> getAddrList(String subUrlAddAddrList, String categoryId, String type, INetCallback<List<AddrInfo>> callback) {
        return send(Method.GET, "/getAddrList", params("categoryId", categoryId, "type", type), AddrInfo.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SignInfo>> getSignInfo(String subUrlSign, String uid, String status, INetCallback<SignInfo> callback) {
        // status is a String here, so a null status is dropped rather than sent.
        return send(Method.GET, "/getSignInfo", params("uid", uid, "status", status), SignInfo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ResidualIntegral>> addGoodsOrder(String subUrl, Map<String, Object> params, INetCallback<ResidualIntegral> callback) {
        // The order is placed by form POST, and its result is read as a ResidualIntegral object.
        return send(Method.POST, "/addGoodsOrder", params, ResidualIntegral.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<IntegralAddBean>> postAddIntegral(String subUrlAddIntegral, Map<String, Object> params, INetCallback<IntegralAddBean> callback) {
        return send(Method.POST, "/postAddIntegral", params, IntegralAddBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<FOrganDetail>> getOrganList(String subUrlUsed, String uid, int page, INetCallback<FOrganDetail> callback) {
        // Paged by the page parameter but parsed as a single object, so an IPage callback is not
        // fed an envelope.
        return send(Method.GET, "/getOrganList", params("uid", uid, "page", page), FOrganDetail.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<ConvertRecordBean>> getOrderList(String subUrlConvertRecord, String catalogId, int page, String userId, INetCallback<List<ConvertRecordBean>> callback) {
        // Three query parameters, with catalogId or userId omitted when null; page is always sent.
        return send(Method.GET, "/getOrderList", params("catalogId", catalogId, "page", page, "userId", userId), ConvertRecordBean.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> addUserOperate(String subUrl, Map<String, Object> params, INetCallback<SingleResult> callback) {
        return send(Method.POST, "/addUserOperate", params, SingleResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<GoodsBeanInfo>> getMallStringData(String subUrlUsed, String goodsId, INetCallback<GoodsBeanInfo> callback) {
        return send(Method.GET, "/getMallStringData", params("goodsId", goodsId), GoodsBeanInfo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<HomePopular>> getHomePopular(String subUrlUsed, String project_id, INetCallback<HomePopular> callback) {
        // The key is sent literally as project_id, with the underscore.
        return send(Method.GET, "/getHomePopular", params("project_id", project_id), HomePopular.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<TvLivingList>> getTvLivingList(String subUrlUsed, String project_id, INetCallback<TvLivingList> callback) {
        return send(Method.GET, "/getTvLivingList", params("project_id", project_id), TvLivingList.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<FScribeState>> getSubscribeState(String subUrl, Map<String, Object> params, INetCallback<FScribeState> callback) {
        return send(Method.GET, "/getSubscribeState", params, FScribeState.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<FSubscribe>> getSubscribeListPage(String subscribeListPage, String userId, int page, INetCallback<List<FSubscribe>> callback) {
        return send(Method.GET, "/getSubscribeListPage", params("userId", userId, "page", page), FSubscribe.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<ADynamicsItem>> getMyAnchorDynamicList(String subUrl, Map<String, Object> params, INetCallback<List<ADynamicsItem>> callback) {
        return send(Method.GET, "/getMyAnchorDynamicList", params, ADynamicsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<AdPicItem>> getAdList(String subUrl, String referType, INetCallback<AdPicItem> callback) {
        return send(Method.GET, "/getAdList", params("referType", referType), AdPicItem.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<BranchBean>> getBranch(String subUrl, Map<String, Object> params, INetCallback<BranchBean> callback) {
        return send(Method.GET, "/getBranch", params, BranchBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> modifyAvatar(String subUrl, ArrayMap<String, Object> params, String ImgPath, INetCallback<SingleResult> callback) {
        // ImgPath is sent as a plain form field holding the path text, not as a file. An ImgPath
        // entry already in params would replace it.
        return send(Method.POST, "/modifyAvatar", with(params, "ImgPath", ImgPath), SingleResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> postAnchor(String subUrl, ArrayMap<String, Object> params, INetCallback<SingleResult> callback) {
        // ArrayMap is a Map, so it goes through fields like any other map.
        return send(Method.POST, "/postAnchor", params, SingleResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<FNews>> getNewsInfo(String subUrl, String vid, INetCallback<FNews> callback) {
        return send(Method.GET, "/getNewsInfo", params("vid", vid), FNews.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<FRebellion>> getWenzheng(String subUrlUsed, Map<String, Object> params, INetCallback<List<FRebellion>> callback) {
        return send(Method.GET, "/getWenzheng", params, FRebellion.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FRebellion>> getTopiciscloseList(String subUrlTopicList, Map<String, Object> params, INetCallback<List<FRebellion>> callback) {
        return send(Method.GET, "/getTopiciscloseList", params, FRebellion.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<TopicVo>> getTopicList(String subUrlTopicList, Map<String, Object> params, INetCallback<TopicVo> callback) {
        return send(Method.GET, "/getTopicList", params, TopicVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<TodayNews>> getTodayNews(String subUrlUsed, String vid, INetCallback<TodayNews> callback) {
        return send(Method.GET, "/getTodayNews", params("vid", vid), TodayNews.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<FLive>> getLiveInfo(String subUrl, String vid, INetCallback<FLive> callback) {
        return send(Method.GET, "/getLiveInfo", params("vid", vid), FLive.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<LiveAdvance>> getLiveConfig(String subUrl, Map<String, Object> params, INetCallback<LiveAdvance> callback) {
        return send(Method.GET, "/getLiveConfig", params, LiveAdvance.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<VoteInfo>> getVoteInfo(String subUrl, String topicId, Map<String, Object> params, INetCallback<VoteInfo> callback) {
        // topicId joins the caller's map in the query, and a topicId key already in the map takes
        // precedence.
        return send(Method.GET, "/getVoteInfo", with(params, "topicId", topicId), VoteInfo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<VoteInfo>> getVoteInfo(String subUrl, Map<String, Object> params, INetCallback<VoteInfo> callback) {
        return send(Method.GET, "/getVoteInfo", params, VoteInfo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<AHomePageItem>> getAHomePageList(String subUrl, String projectId, int page, INetCallback<AHomePageItem> callback) {
        // A paged request whose answer is parsed as one AHomePageItem object.
        return send(Method.GET, "/getAHomePageList", params("projectId", projectId, "page", page), AHomePageItem.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ARecomdList>> getRecommList(String subUrl, String areaCode, int showSize, INetCallback<ARecomdList> callback) {
        // showSize is an int and always sent; areaCode is dropped when null.
        return send(Method.GET, "/getRecommList", params("areaCode", areaCode, "showSize", showSize), ARecomdList.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<FCityItem>> getStateList(String subUrl, String value, INetCallback<FCityItem> callback) {
        return send(Method.GET, "/getStateList", params("value", value), FCityItem.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<LicenseKeyItem>> getLicensekey(String instance, Map<String, Object> params, INetCallback<LicenseKeyItem> netCallback) {
        return send(Method.GET, "/getLicensekey", params, LicenseKeyItem.class, netCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<AdvertDataVo>> getAdInfo(String subUrl, String vid, INetCallback<AdvertDataVo> callback) {
        return send(Method.GET, "/getAdInfo", params("vid", vid), AdvertDataVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> setDefaultAddr(String subUrl, Map<String, Object> params, INetCallback<SingleResult> callback) {
        return send(Method.POST, "/setDefaultAddr", params, SingleResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SubscriptionNoNewsList>> getSubscriptionNewsList(String subUrl, int page, int pageSize, INetCallback<SubscriptionNoNewsList> callback) {
        // The paging values travel in the query, but the answer is one object, so no envelope
        // reaches an IPage callback.
        return send(Method.GET, "/getSubscriptionNewsList", params("page", page, "pageSize", pageSize), SubscriptionNoNewsList.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SubscriptionNoDetailNews>> getSubscriptionNoDetailList(String subUrl, String id, INetCallback<SubscriptionNoDetailNews> callback) {
        // id is the request path, and no query parameters are sent.
        return send(Method.GET, id, params(), SubscriptionNoDetailNews.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<SubscriptionNoBean>> getSubscriptionNoList(String subUrl, String cityId, INetCallback<List<SubscriptionNoBean>> callback) {
        // cityId is the request path, and the answer is a list of SubscriptionNoBean.
        return send(Method.GET, cityId, params(), SubscriptionNoBean.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SubscriptionNoTypeList>> getSubscriptionNoTypeList(String subUrl, String cityId, INetCallback<SubscriptionNoTypeList> callback) {
        return send(Method.GET, "/getSubscriptionNoTypeList", params("cityId", cityId), SubscriptionNoTypeList.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<RebllionCommitResult>> postRebellion(String subUrl, ArrayMap<String, Object> params, INetCallback<RebllionCommitResult> callback) {
        return send(Method.POST, "/postRebellion", params, RebllionCommitResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<SubscriptionNoBean>> searchSubscriptionNoList(String subUrl, String title, INetCallback<List<SubscriptionNoBean>> callback) {
        return send(Method.GET, "/searchSubscriptionNoList", params("title", title), SubscriptionNoBean.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> postGetSingle(String subUrl, String filePath, Map<String, Object> formDataMap, INetCallback<SingleResult> callback) {
        // filePath goes into the form as text alongside formDataMap's entries, and the map wins on
        // a shared key.
        return send(Method.POST, "/postGetSingle", with(formDataMap, "filePath", filePath), SingleResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<AttitudesBean>> getAttitudes(String subUriAttitudes, Map<String, Object> formDataMap, INetCallback<AttitudesBean> callback) {
        return send(Method.GET, "/getAttitudes", formDataMap, AttitudesBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SearchResult>> keywordOptionSearchFulltext(String subUrl, Map<String, Object> formDataMap, INetCallback<SearchResult> callback) {
        // A search sent as a POST form, while getSearchResult puts its map in the query string.
        return send(Method.POST, "/keywordOptionSearchFulltext", formDataMap, SearchResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ServiceVo>> getServiceData(String subUrl, Map<String, Object> params, INetCallback<ServiceVo> callback) {
        return send(Method.GET, "/getServiceData", params, ServiceVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ShortVideoTypeVo>> getShortVideoChannel(String subUrl, String vid, INetCallback<ShortVideoTypeVo> callback) {
        // vid is the request path, and the answer is one ShortVideoTypeVo object.
        return send(Method.GET, vid, params(), ShortVideoTypeVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<ChatItem>> getLiveChatList(String subUrl, String vid, INetCallback<List<ChatItem>> callback) {
        return send(Method.GET, "/getLiveChatList", params("vid", vid), ChatItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FLiveDy>> getLiveDynamicList(String subUrl, String vid, INetCallback<List<FLiveDy>> callback) {
        return send(Method.GET, "/getLiveDynamicList", params("vid", vid), FLiveDy.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<ChatItem>> getLiveChatList(String subUrl, String vid, String lastTime, INetCallback<List<ChatItem>> callback) {
        // lastTime is added only when it is not null; with null, the request matches the
        // two-argument overload.
        return send(Method.GET, "/getLiveChatList", params("vid", vid, "lastTime", lastTime), ChatItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<FLiveDy>> getLiveDynamicList(String subUrl, String vid, String lastTime, INetCallback<List<FLiveDy>> callback) {
        return send(Method.GET, "/getLiveDynamicList", params("vid", vid, "lastTime", lastTime), FLiveDy.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<HomeAdver>> getAdver(String subUrl, String type, INetCallback<List<HomeAdver>> callback) {
        return send(Method.GET, "/getAdver", params("type", type), HomeAdver.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> addUserOnline(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback) {
        return send(Method.POST, "/addUserOnline", params, SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<RebllionCommitResult>> postWenzheng(String subUrl, ArrayMap<String, Object> formDataMap, INetCallback<RebllionCommitResult> callback) {
        return send(Method.POST, "/postWenzheng", formDataMap, RebllionCommitResult.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<FCityState>> getUserOrganList(String subUrl, ArrayMap<String, Object> params, INetCallback<List<FCityState>> callback) {
        // The ArrayMap becomes the query parameters of this GET.
        return send(Method.GET, "/getUserOrganList", params, FCityState.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObjectArray<ADynamicsItem>> getTimelineList(String subUrl, Map<String, Object> map, INetCallback<List<ADynamicsItem>> callback) {
        return send(Method.GET, "/getTimelineList", map, ADynamicsItem.class, callback, Kind.LIST);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> uploadImages1(String subUrl, List<String> pathList, INetCallback<SingleResult> singleResultINetCallback) {
        // A multipart body of the pictures at these content addresses, each read as it is sent.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // One form part named "file" per path, in list order. An empty list leaves the builder
        // with no parts, which MultipartBody.Builder.build rejects with IllegalStateException.
        for (final String path : pathList) {
            // The part's file name is the Uri's last path segment, so a path of a/b/photo.jpg
            // gives photo.jpg.
            body.addFormDataPart("file", Uri.parse(path).getLastPathSegment(), new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("image/*");
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // The stream opens only when OkHttp writes the body, on the network thread,
                    // through the context stored by setContext.
                    Source file = Okio.source(context.getContentResolver().openInputStream(Uri.parse(path)));
                    try {
                        sink.writeAll(file);
                    } finally {
                        // Closed in finally, so a failed write does not leave the content stream
                        // open.
                        file.close();
                    }
                }
            });
        }
        // The multipart body goes through the JSON branch, which sends any RequestBody unchanged,
        // keeping its multipart content type.
        return send(Method.JSON, "/uploadImages1", body.build(), SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<NewsClickBean>> getNewOrLivingClick(String subUrl, Map<String, Object> params, INetCallback<NewsClickBean> callback) {
        return send(Method.GET, "/getNewOrLivingClick", params, NewsClickBean.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<PrizeImage>> getPrizeImg(String subUrl, Map<String, Object> params, INetCallback<PrizeImage> callback) {
        return send(Method.GET, "/getPrizeImg", params, PrizeImage.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> addNewOrLivingClick(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback) {
        return send(Method.POST, "/addNewOrLivingClick", params, SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<NewsListClickVo>> getViewsList(String subUrl, RequestBody params, INetCallback<NewsListClickVo> callback) {
        // The caller builds the RequestBody, so its content and media type are sent unchanged.
        return send(Method.JSON, "/getViewsList", params, NewsListClickVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> uploadVideo(String mFilepath, String uploadsVideoUrl, INetCallback<SingleResult> singleResultINetCallback) {
        // uploadsVideoUrl is the path, and mFilepath goes as a form text field holding the path,
        // not the file contents.
        return send(Method.POST, uploadsVideoUrl, params("mFilepath", mFilepath), SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> uploadImages(String uploadsImagesUrl, List<ContentImage> mPathList, INetCallback<SingleResult> singleResultINetCallback) {
        // The list travels as a single form field whose value is String.valueOf of the list, that
        // is, its toString text.
        return send(Method.POST, uploadsImagesUrl, params("mPathList", mPathList), SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> checkInvitationCode(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback) {
        return send(Method.POST, "/checkInvitationCode", params, SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<SingleResult>> doUpForDynamics(String subUrl, Map<String, Object> params, INetCallback<SingleResult> singleResultINetCallback) {
        return send(Method.POST, "/doUpForDynamics", params, SingleResult.class, singleResultINetCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<InvitationRuleVo>> getInvitationRuleList(String subUrl, String code, INetCallback<InvitationRuleVo> callback) {
        // code goes as a query parameter; when it is null, the request carries no parameters.
        return send(Method.GET, "/getInvitationRuleList", params("code", code), InvitationRuleVo.class, callback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ServiceCityListVo>> getServiceCityList(String subUserServiceList, String cityCode, INetCallback<ServiceCityListVo> netCallback) {
        return send(Method.GET, "/getServiceCityList", params("cityCode", cityCode), ServiceCityListVo.class, netCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ServiceConfigBean>> getServiceConfigData(String subUrl, String cityCode, INetCallback<ServiceConfigBean> netCallback) {
        return send(Method.GET, "/getServiceConfigData", params("cityCode", cityCode), ServiceConfigBean.class, netCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObject<ChooseCityVo>> getCityList(String subUrl, String areaCode, INetCallback<ChooseCityVo> netCallback) {
        return send(Method.GET, "/getCityList", params("areaCode", areaCode), ChooseCityVo.class, netCallback, Kind.OBJECT);
    }

    @Override
    public Call<NetResponseObjectArray<VoteOption>> accountVOte(String subUrl, Map<String, Object> formDataMap, INetCallback<List<VoteOption>> callback) {
        // A POST form whose answer is a list, so the callback gets VoteOption items, and an IPage
        // callback also gets the envelope.
        return send(Method.POST, "/accountVOte", formDataMap, VoteOption.class, callback, Kind.LIST);
    }
}
