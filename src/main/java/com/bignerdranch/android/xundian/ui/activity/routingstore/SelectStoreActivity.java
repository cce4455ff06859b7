package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.widget.TextView;

import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreData;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.widget.PickOneDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A screen with brand, store and store-type pickers. Each asks the server for its list and shows a
 * pick-one dialog; the empty choice clears the pick.
 */
public abstract class SelectStoreActivity extends BaseActivity {

    /** Picks a brand into brandView; the store (and the other view, if any) picked before is cleared. */
    public void queryCompanyBrand(String type, final TextView brandView, final TextView storeView, final TextView otherView) {
        PickOneDialog.pickBrand(mActivity, mMyHttpForStr, ma.getToken(), type, brand -> {
            brandView.setText(brand == null ? "" : brand);
            storeView.setText("");
            if (otherView != null) {
                otherView.setText("");
            }
        });
    }

    public void requestStoreData(String brand, String companyId, String type, String page, String limit) {
        PickOneDialog.pickStore(mActivity, mMyHttpForStr, ma.getToken(), brand, companyId, type, page, limit, "", store -> {
            if (store == null) {
                onStoreClickNull();
            } else {
                onStoreItemClick(store);
            }
        });
    }

    /** Picks one of the store types (of the brand in brandView, all when empty) into typeView. */
    public void getStoreType(final TextView typeView, TextView brandView, String type) {
        PickOneDialog.request(mActivity, mMyHttpForStr, ma.getToken(), "men_dian_lei_xing",
                PickOneDialog.form("pin_pai", brandView.getText().toString(), "type", type),
                new TypeToken<ArrayList<String>>() {
                }.getType(), (String name) -> name, name -> typeView.setText(name == null ? "" : name));
    }

    protected void onStoreItemClick(StoreData storeData) {
    }

    protected void onStoreClickNull() {
    }
}
