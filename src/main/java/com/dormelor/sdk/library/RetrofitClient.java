package com.dormelor.sdk.library;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance for the API; its responses pass LoggingInterceptor, which
 * decrypts the body before Gson reads it.
 */
public class RetrofitClient {

    /** The API's base URL; set it before the first getInstance(). */
    public static String BASE_URL = "http://127.0.0.1:18080/";

    private static final int DEFAULT_TIMEOUT = 20;

    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        // RetrofitUrlManager moves the requests to the api_url2 domain the init answer may name
        OkHttpClient okHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                // the signed-in (or device) user's token, read on each call since it changes on log-in
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", String.valueOf(AdConfigManager.getToken())).build()))
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true)
                        .request("Request")
                        .response("Response")
                        .build())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(BASE_URL);
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
