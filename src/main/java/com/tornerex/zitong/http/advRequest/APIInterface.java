/*
 * Retrofit endpoint declarations, each returning a Call whose body is parsed into AdBean. Paths
 * start with a slash, so Retrofit resolves them against the host of the base URL and drops any
 * base path. The two form POSTs send their int argument as the field "ss".
 */
package com.tornerex.zitong.http.advRequest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIInterface {

    @GET("/findAdvertSpecialList?nodeId=2153&siteNumber=405")
    Call<AdBean> getAdv();

    @GET("/sctv/2161/index/2161.json")
    Call<AdBean> getHorse();

    @FormUrlEncoded
    @POST("/getTopList?siteNumber=405")
    Call<AdBean> getTop(@Field("ss") int ss);

    @GET("/sctv/2171/index/2171.json")
    Call<AdBean> getTopNes();
    @FormUrlEncoded
    @POST("/getMoreVideos?siteNumber=405&nodeId=2160")
    Call<AdBean> getShort(@Field("ss") int ss);

}
