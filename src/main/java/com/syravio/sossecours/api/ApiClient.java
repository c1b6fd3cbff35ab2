package com.syravio.sossecours.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that ApiInterface runs on. Callbacks come back on the main thread.
 */
public class ApiClient {

    /** The backend; stubs/api_server.py listens here on this machine. */
    public static String BASE_URL = "http://localhost:8080/";

    public static Retrofit getClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
