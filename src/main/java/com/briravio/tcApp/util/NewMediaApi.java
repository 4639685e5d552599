package com.briravio.tcApp.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Map arguments go as query parameters (GET), JSONObject arguments as a JSON body (POST).
 */
public interface NewMediaApi {

    /**
     * CMS entry, relative to RetrofitApi's base URL (http://news.example/).
     */
    @GET("app/index.php")
    Call<JSONObject> baseQuest(@QueryMap Map<String, Object> params);

    @GET
    Call<JSONObject> baseQuest(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<JSONObject> baseQuest(@Url String url, @Body JSONObject body);

    /**
     * Only for a HashMap&lt;String, String&gt; argument, sent as a JSON body.
     */
    @POST
    Call<JSONObject> baseQuest(@Url String url, @Body Object body);

    @POST
    Call<JSONObject> baseQuestPost(@Url String url, @Body Map body);

    @POST
    Call<JSONObject> register(@Url String url, @Body JSONObject body);

    @POST
    Call<JSONObject> sign(@Url String url, @Body JSONObject body);

    @POST
    Call<JSONObject> bindPhone(@Url String url, @QueryMap Map<String, Object> params, @Body JSONObject body);

    @POST
    Call<JSONObject> getQKList(@Url String url, @Body JSONObject body);

    @GET
    Call<JSONObject> getWeatherInfo(@Url String url, @Query("city") String adcode, @Query("key") String key);

    /**
     * Raw file bytes; the reply's data is the stored file's URL.
     */
    @POST
    Call<JSONObject> upload(@Url String url, @Body RequestBody body);
}
