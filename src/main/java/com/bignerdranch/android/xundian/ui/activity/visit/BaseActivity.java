/*
 * Every screen's onCreate follows the same path. It fills the shared fields (the application, a
 * new HTTP client for the server URL, the remote service), sets the layout from getContentView,
 * binds views and runs the three init hooks. Subclasses override only the hooks they need, since
 * all three are empty here. The UI helpers post themselves to the UI thread, so network callbacks
 * can call them directly.
 */
package com.bignerdranch.android.xundian.ui.activity.visit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.bignerdranch.android.xundian.MyApplication;
import com.bignerdranch.android.xundian.datanet.MyHttpForStr;
import com.bignerdranch.android.xundian.datanet.RemoteService;

import butterknife.ButterKnife;

/**
 * Base of the screens: sets the content view, binds it (the class's _ViewBinding), then runs
 * initView, initData and initEvents in that order. The toast and loading dialog may be called from
 * any thread.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The same object as this, kept so inner classes and listeners can reach the activity.
     */
    protected Activity mActivity;
    protected MyApplication ma;
    protected MyHttpForStr mMyHttpForStr;
    protected RemoteService mRemoteService;
    private ProgressDialog mLoadingDialog;

    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ma = (MyApplication) getApplication();
        // Each screen gets its own client, built from the application's server URL.
        mMyHttpForStr = new MyHttpForStr(ma.getServerUrl());
        mRemoteService = ma.getRemoteService();
        // The layout must be set before ButterKnife.bind, which looks views up in it. The init
        // hooks run after binding so bound fields are ready.
        setContentView(getContentView());
        ButterKnife.bind(this);
        initView();
        initData();
        initEvents();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvents() {
    }

    public void showToast(final String msg) {
        // runOnUiThread runs at once when already on the UI thread; otherwise it posts to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLodingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is created on first use and then reused, so repeated calls never
                // stack dialogs.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new ProgressDialog(mActivity);
                    mLoadingDialog.setMessage("加载中...");
                }
                // Nothing is shown once the activity is finishing, so no dialog is attached to a
                // window that is going away.
                if (!isFinishing()) {
                    mLoadingDialog.show();
                }
            }
        });
    }

    public void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calling dismiss before any show does nothing, because the dialog is still null.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }
}
