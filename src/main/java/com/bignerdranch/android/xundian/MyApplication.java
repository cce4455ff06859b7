package com.bignerdranch.android.xundian;

import android.app.Application;
import android.content.SharedPreferences;

import com.bignerdranch.android.xundian.datanet.RemoteService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app object (ma). The sign-in is not part of this code: it keeps the signed-in account in the
 * SharedPreferences file ACCOUNT, and everything here reads it back from there.
 */
public class MyApplication extends Application {

    public static final String ACCOUNT = "account";
    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    public static final String COMPANY_ID = "companyId";
    public static final String COMPANY_NAME = "companyName";
    public static final String IS_SPEED = "isSpeed";
    /** The server's address (file SETTINGS, key SERVER_URL), e.g. http://10.0.2.2:8080/; the default is this machine. */
    public static final String SETTINGS = "settings";
    public static final String SERVER_URL = "serverUrl";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    /** Set for users of the speed team (速度团队); they pick the company to look at. */
    public boolean isSpeed;
    /** Company, person and month of the last progress table asked for. */
    public String moregsid;
    public String moreUid;
    public String moredate;

    private RemoteService mRemoteService;
    private String mRemoteServiceUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        isSpeed = getAccount().getBoolean(IS_SPEED, false);
    }

    public SharedPreferences getAccount() {
        return getSharedPreferences(ACCOUNT, MODE_PRIVATE);
    }

    public String getToken() {
        return getAccount().getString(TOKEN, "");
    }

    public String getUid() {
        return getAccount().getString(USER_ID, "");
    }

    public String getCompanyId() {
        return getAccount().getString(COMPANY_ID, "");
    }

    public String getCompanyName() {
        return getAccount().getString(COMPANY_NAME, "");
    }

    public String getServerUrl() {
        return getSharedPreferences(SETTINGS, MODE_PRIVATE).getString(SERVER_URL, DEFAULT_SERVER_URL);
    }

    public RemoteService getRemoteService() {
        String url = getServerUrl();
        if (mRemoteService == null || !url.equals(mRemoteServiceUrl)) {
            mRemoteServiceUrl = url;
            mRemoteService = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(RemoteService.class);
        }
        return mRemoteService;
    }
}
