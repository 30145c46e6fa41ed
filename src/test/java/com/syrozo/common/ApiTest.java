/*
 * Exercises the request layer against a stub HTTP server, with RxJava made synchronous so that
 * each call has finished when subscribe returns. One test checks how answer codes map to data or
 * HryApiException, and which headers are sent. One checks the JSON body format and the shape of
 * the encoded password. One checks that code 700, unlike 500, posts a CoeEvent, logs the user out
 * and finishes open screens.
 */
package com.syrozo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.abase.api.HryApiException;
import com.syrozo.common.abase.api.HryApiService;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.Encipher;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The API layer against the backend stand-in: answer codes, request bodies, password encoding, log-out on 700 closing screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiTest {

    /**
     * The rule provides the server. Its overrides map a request path to the JSON body to reply
     * with, and last(path) gives the newest request recorded for that path.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void synchronous() {
        // The IO and main-thread schedulers become trampolines, so a subscribed call runs and
        // delivers on the calling thread before subscribe or blockingFirst returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting both hooks keeps the synchronous schedulers from leaking into later test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void code200GivesDataOtherCodesThrowApiException() {
        stub.server.overrides.put("app/activity/current", "{\"code\":200,\"message\":\"ok\",\"success\":true,\"data\":[]}");
        HttpResult<List<ResponseActivity>> ok = HryApiService.getService().lastActivity().blockingFirst();
        assertEquals(200, ok.code);
        assertTrue(ok.data.isEmpty());
        RecordedRequest sent = stub.server.last("app/activity/current");
        assertEquals("android", sent.getHeader("osType"));
        // No user is logged in yet, so the token header is sent as an empty string.
        assertEquals("", sent.getHeader("token"));

        stub.server.overrides.put("app/login/auth", "{\"code\":601,\"message\":\"密码错误\",\"success\":false,\"data\":null}");
        // Code 601 comes back as an error carrying its code and message in HryApiException, not as
        // data.
        HryApiException refused = error(HryRepository.getInstance().login("13800000000", "123456"));
        assertEquals(601, refused.mErrorCode);
        assertEquals("密码错误", refused.mErrorMsg);
        // payment stays unpaid
        HryApiException unpaid = error(HryApiService.getService().orderPay(
                RequestBodyUtils.createBody(Collections.singletonMap("orderId", 1))));
        // No override is set for this path, so the stub's own answer applies, and its code 500
        // must arrive as an exception.
        assertEquals(500, unpaid.mErrorCode);
    }

    @Test
    public void bodiesAreJsonAndPasswordIsEnciphered() throws Exception {
        Buffer buffer = new Buffer();
        okhttp3.RequestBody body = RequestBodyUtils.createBody(Collections.singletonMap("currentPage", 2));
        body.writeTo(buffer);
        // createBody serializes the map as compact JSON with a json content subtype.
        assertEquals("{\"currentPage\":2}", buffer.readUtf8());
        assertEquals("json", body.contentType().subtype());

        // The expected strings are fixed results of Encipher for these inputs; getMd5Key is
        // checked only for its shape of 32 lowercase hex digits.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Encipher.setEncryption("123456"));
        assertEquals("YWJj", Encipher.encode("abc"));
        assertTrue(Encipher.getMd5Key().matches("[0-9a-f]{32}"));

        // test() subscribes without waiting, and with the trampolines the request has already
        // reached the server when it returns.
        HryRepository.getInstance().login("13800000000", "123456").test();
        JsonObject sent = JsonParser.parseString(StubServer.body(stub.server.last("app/login/auth"))).getAsJsonObject();
        assertEquals("13800000000", sent.get("username").getAsString());
        // The password field is Base64 of "A:B", where A is Base64 of setEncryption's result for
        // the password and B is a 32-digit hex key; Base64 output has no colon, so the split gives
        // exactly two parts.
        String[] parts = new String(Base64.decode(sent.get("password").getAsString(), Base64.DEFAULT), "UTF-8").split(":");
        assertEquals("e10adc3949ba59abbe56e057f20f883e", new String(Base64.decode(parts[0], Base64.DEFAULT), "UTF-8"));
        assertTrue(parts[1].matches("[0-9a-f]{32}"));
    }

    @Test
    public void code700LogsOutAndClosesScreens() {
        User user = new User();
        // A stored token makes the app count as logged in and is sent as the token header.
        user.token = "t1";
        AppConfig.getInstance().updateUserInfo(user);
        // A live HryBaseActivity2 lets the test see whether a log-out finishes open screens.
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // Code 500 is an ordinary failure: the observer shows its message as a toast and
            // nothing else changes.
            stub.server.overrides.put("app/activity/current", "{\"code\":500,\"message\":\"稍后再试\",\"success\":false}");
            HryRepository.getInstance().lastActivity().subscribe(observer());
            // Runs the tasks queued on the main looper, such as the toast, before the assertions.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("t1", stub.server.last("app/activity/current").getHeader("token"));
            assertEquals("稍后再试", ShadowToast.getTextOfLatestToast());
            assertTrue(BaseApplication.isLogin());
            assertTrue(events.codes.isEmpty());
            assertFalse(screen.get().isFinishing());

            // Code 700 is the log-out answer: exactly one CoeEvent with code 100 is posted, the
            // login state is cleared, the message is still shown as a toast, and the open screen
            // starts finishing.
            stub.server.overrides.put("app/activity/current", "{\"code\":700,\"message\":\"请重新登录\",\"success\":false}");
            HryRepository.getInstance().lastActivity().subscribe(observer());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(100), events.codes);
            assertFalse(BaseApplication.isLogin());
            assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.get().isFinishing());
        } finally {
            // The finally block unregisters and destroys even when an assertion fails, so the
            // default EventBus and the activity do not carry into other tests.
            EventBus.getDefault().unregister(events);
            screen.destroy();
        }
    }

    private static HryApiException error(Observable<?> call) {
        // Takes the first recorded error: the cast fails if the call ends with another exception
        // type, and get(0) fails if the call does not fail at all.
        return (HryApiException) call.test().errors().get(0);
    }

    private static <T> HryBaseObserver<T> observer() {
        // Only onNext and onComplete are filled in, so errors go through HryBaseObserver's own
        // handling, which is what the 500 and 700 cases exercise.
        return new HryBaseObserver<T>() {
            @Override
            public void onNext(T o) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public static class Events {
        /**
         * Codes of every CoeEvent received while registered, in arrival order.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(CoeEvent event) {
            codes.add(event.getCode());
        }
    }

    /**
     * A minimal screen with no layout, whose finishing state shows whether the log-out closed it.
     */
    public static class Screen extends HryBaseActivity2 {
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void main(Bundle savedInstanceState) {
        }
    }
}
