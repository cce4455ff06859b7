/*
 * Posts a form to a server endpoint, parses the JSON reply with Gson into a list of the given
 * type, and on the UI thread shows the items as a single-choice AlertDialog. Its first row is
 * EMPTY_CHOICE. Label turns each item into its row text; OnPick gets the chosen item, or null for
 * that first row. pickBrand and pickStore are ready-made requests for brand strings and StoreData.
 * A network failure only toasts and never calls OnPick; an unparsable reply still shows a dialog
 * holding just the empty choice.
 */
package com.bignerdranch.android.xundian.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.bignerdranch.android.xundian.datanet.MyHttpForStr;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the server for a list and shows it as a pick-one dialog. Its first choice is empty: picking
 * it hands null to the listener.
 */
public class PickOneDialog {
    /**
     * Text of the row at index 0; picking it yields null.
     */
    public static final String EMPTY_CHOICE = "（不选）";

    public interface Label<T> {
        String of(T item);
    }

    public interface OnPick<T> {
        void onPick(T item);
    }

    /** The fields of a form (it may have none); an odd index holds the value of the name before it. */
    public static FormBody form(String... namesAndValues) {
        FormBody.Builder builder = new FormBody.Builder();
        // Names and values must come in pairs: an odd count reads past the end of the array and
        // throws. A null value is sent as "", e.g. form("gsid", null) sends gsid=. form() builds
        // an empty body.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            builder.add(namesAndValues[i], namesAndValues[i + 1] == null ? "" : namesAndValues[i + 1]);
        }
        return builder.build();
    }

    public static <T> void request(final Activity activity, MyHttpForStr http, String token, String url, RequestBody body,
                                   final Type listType, final Label<T> label, final OnPick<T> onPick) {
        http.postData(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the toast is posted to the UI
                // thread.
                activity.runOnUiThread(() -> Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<T> items;
                try {
                    // Gson signals bad JSON with a RuntimeException; catching it lets the dialog
                    // still open, with only the empty choice.
                    items = new Gson().fromJson(response.body().string(), listType);
                } catch (RuntimeException e) {
                    items = null;
                }
                // Gson gives null for an empty body, so a missing list and a bad reply both become
                // an empty list.
                final List<T> list = items == null ? new ArrayList<T>() : items;
                activity.runOnUiThread(() -> show(activity, list, label, onPick));
            }
        }, token, body);
    }

    private static <T> void show(Activity activity, final List<T> items, Label<T> label, final OnPick<T> onPick) {
        // The reply can arrive after the screen has started closing; then no dialog opens and
        // onPick is never called.
        if (activity.isFinishing()) {
            return;
        }
        // One slot more than the items, for the empty choice, so row indexes are shifted by one:
        // which 2 picks items.get(1), which 0 gives null.
        String[] names = new String[items.size() + 1];
        names[0] = EMPTY_CHOICE;
        for (int i = 0; i < items.size(); i++) {
            names[i + 1] = label.of(items.get(i));
        }
        new AlertDialog.Builder(activity).setItems(names,
                (dialog, which) -> onPick.onPick(which == 0 ? null : items.get(which - 1))).show();
    }

    /** The company's brands (品牌). */
    public static void pickBrand(Activity activity, MyHttpForStr http, String token, String type, OnPick<String> onPick) {
        // Brands come back as plain strings and serve as their own row text.
        request(activity, http, token, "pin_pai_lie_biao", form("type", type),
                new TypeToken<ArrayList<String>>() {
                }.getType(), (String brand) -> brand, onPick);
    }

    /** Stores of a brand (all when empty) of a company (the user's own when empty), a page of them. */
    public static void pickStore(Activity activity, MyHttpForStr http, String token, String brand, String companyId,
                                 String type, String page, String limit, String month, OnPick<StoreData> onPick) {
        // Each row reads brand-number-name, the same text callers write into their store views.
        // The month goes to the server as the date field.
        request(activity, http, token, "men_dian_lie_biao",
                form("pin_pai", brand, "gsid", companyId, "type", type, "page", page, "limit", limit, "date", month),
                new TypeToken<ArrayList<StoreData>>() {
                }.getType(),
                (StoreData store) -> store.men_dian_ping_pai + "-" + store.men_dian_hao + "-" + store.name, onPick);
    }
}
