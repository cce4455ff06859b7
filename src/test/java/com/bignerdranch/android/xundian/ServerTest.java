package com.bignerdranch.android.xundian;

import android.os.Looper;

import com.bignerdranch.android.xundian.datanet.MyHttpForStr;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: a fresh stub server on a free port for each test, the app pointed at it and
 * signed in as 张伟 (t-zhang).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;
    protected MyApplication ma;

    @Before
    public void startServer() throws IOException {
        server = new StubServer(0, StubServer.SEED);
        ma = (MyApplication) RuntimeEnvironment.getApplication();
        signIn(server, ma, "t-zhang");
    }

    @After
    public void stopServer() {
        // Runs what is still posted, e.g. ButterKnife's re-enabling of clicks after the last one.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Keeps the seeded user with this token as signed in, as the sign-in would. */
    public static void signIn(StubServer server, MyApplication ma, String token) {
        Map<String, Object> user = server.user(token);
        ma.getSharedPreferences(MyApplication.SETTINGS, 0).edit()
                .putString(MyApplication.SERVER_URL, "http://127.0.0.1:" + server.getPort() + "/").commit();
        ma.getAccount().edit().putString(MyApplication.TOKEN, token)
                .putString(MyApplication.USER_ID, (String) user.get("id"))
                .putString(MyApplication.COMPANY_ID, (String) user.get("gsid"))
                .putString(MyApplication.COMPANY_NAME, (String) user.get("gong_si"))
                .putBoolean(MyApplication.IS_SPEED, "1".equals(user.get("isSpeed"))).commit();
        ma.isSpeed = "1".equals(user.get("isSpeed"));
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts the form to the server as the app does, as the signed-in user, and returns the reply. */
    protected String post(String url, RequestBody body) {
        AtomicReference<String> reply = new AtomicReference<>();
        new MyHttpForStr(ma.getServerUrl()).postData(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                reply.set(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                reply.set(response.body().string());
            }
        }, ma.getToken(), body);
        waitFor(() -> reply.get() != null);
        return reply.get();
    }
}
