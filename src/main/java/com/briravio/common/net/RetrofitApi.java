package com.briravio.common.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * One Retrofit for every server. The base URL serves the content server calls without an absolute
 * URL; the others pass their full URL. When the system property "tcapp.server" is set (for example
 * http://127.0.0.1:18080), every request goes to its scheme, host and port, path and query unchanged.
 */
public final class RetrofitApi {
    public static final String BASE_URL = "http://news.example/";

    private static Retrofit retrofit;

    private RetrofitApi() {
    }

    public static synchronized <T> T getService(Class<T> cls) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String server = System.getProperty("tcapp.server");
                            if (server != null && !server.isEmpty()) {
                                HttpUrl target = HttpUrl.get(server);
                                HttpUrl url = request.url().newBuilder().scheme(target.scheme())
                                        .host(target.host()).port(target.port()).build();
                                request = request.newBuilder().url(url).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .build();
        }
        return retrofit.create(cls);
    }
}
