package com.bignerdranch.android.xundian.datanet;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Posts a form to one of the server's endpoints and hands the reply text to the callback, on
 * OkHttp's thread.
 */
public class MyHttpForStr {
    /** The header the token travels in, here and in RemoteService. */
    public static final String TOKEN_HEADER = "token";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mServerUrl;

    public MyHttpForStr(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public void postData(String url, Callback callback, String token, RequestBody body) {
        Request request = new Request.Builder().url(mServerUrl + url)
                .header(TOKEN_HEADER, token).post(body).build();
        CLIENT.newCall(request).enqueue(callback);
    }
}
