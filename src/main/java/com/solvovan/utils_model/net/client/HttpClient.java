package com.solvovan.utils_model.net.client;

import com.solvovan.utils_model.baseconst.BaseConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 说明:Retrofit网络请求客户端.
 * Services are made on BaseConfig.BASE_URL with Gson bodies and RxJava2 Observables. The Retrofit
 * instance is kept while BASE_URL stays the same and rebuilt when it changes, so pointing
 * BASE_URL at another server takes effect on the next getService. Calls run asynchronously on
 * OkHttp's dispatcher, so subscribing does not block the calling thread.
 */
public class HttpClient {

    /**
     * One OkHttp client (connection pool, dispatcher) shared by every Retrofit built here.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null || !BaseConfig.BASE_URL.equals(baseUrl)) {
            baseUrl = BaseConfig.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OK_HTTP_CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .build();
        }
        return retrofit.create(service);
    }
}
