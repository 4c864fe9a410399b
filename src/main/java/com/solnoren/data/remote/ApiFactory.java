package com.solnoren.data.remote;

import android.content.Context;

import com.solnoren.utils.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit client of the app's server. The base URL is the setting
 * {@link #BASE_URL_PROPERTY}, which defaults to {@link AppConstants#BASE_URL}.
 */
public class ApiFactory {
    public static final String BASE_URL_PROPERTY = "solnoren.base.url";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, AppConstants.BASE_URL);
    }

    /** One client for every call, so they share its connection pool and threads. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /** Multipart calls carry their token as a per-call header, so the client adds none. */
    public static Retrofit getClientMultipartWithoutHeader(Context context) {
        return new Retrofit.Builder().baseUrl(getBaseUrl()).client(CLIENT).build();
    }
}
