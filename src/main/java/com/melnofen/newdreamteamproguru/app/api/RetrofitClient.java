/*
 * Holds one Api proxy built by Retrofit when the class loads, and every caller shares it through
 * getInstance().getApi(). GsonConverterFactory turns JSON replies into the model classes by
 * matching field names.
 */
package com.melnofen.newdreamteamproguru.app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Created when the class loads, so the single instance needs no locking.
     */
    private static final RetrofitClient instance = new RetrofitClient();

    // The base URL is the stand-in content server on this machine.
    private final Api api = new Retrofit.Builder()
            .baseUrl("http://localhost:8080/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api.class);

    public static RetrofitClient getInstance() {
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
