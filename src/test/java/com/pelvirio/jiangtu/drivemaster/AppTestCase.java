package com.pelvirio.jiangtu.drivemaster;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.UserData;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the app under Robolectric against the server replacement of stubs/, started on a free port
 * of this machine for each test. The permissions that the manifest asks for are granted, as an
 * install does below SDK 23.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ApiServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        System.setProperty("drivemaster.api_base_url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // ButterKnife's @OnClick listeners ignore clicks until a runnable posted by the last click
        // has run; a test that ends before it runs would leave the next test's clicks ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as LoginActivity and LoginPersenter do: the session under "jsessionid", the user under "user". */
    protected void loginAs(String username, String password) throws Exception {
        UserData data = RetrofitService.createService(LoginApi.class).Login(username, password, true).execute().body();
        AsharedPreference.put(app, "jsessionid", data.getBody().getJSESSIONID());
        AsharedPreference.put(app, "user", new Gson().toJson(data.getBody()));
    }

    protected void loginAsStudent() throws Exception {
        loginAs("13800000001", "123456");
    }

    /** Runs the main looper until the condition holds: Retrofit answers on it. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Drags a finger down the laid-out view from y 100 to y 900, as a pull to refresh does. */
    protected static void dragDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 540, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 540, 900, 0));
    }

    /** Lets delayed main-looper work (load-more's postDelayed) run. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
