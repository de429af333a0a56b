/*
 * Feeds hand-built BaseResponse envelopes straight into an anonymous BaseObserver's onNext and
 * records each callback in calls. This lets the order and text of the results be compared in one
 * assert. The first test maps status and success to onSuccess or onFailure. The second checks that
 * 401 clears the token and opens login only while a token exists.
 */
package com.pellania.mss.api;

import android.content.Intent;

import com.pellania.mss.AppTestBase;
import com.pellania.mss.base.BaseResponse;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.view.login.LoginActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** How BaseObserver routes the envelope's status. */
public class BaseObserverTest extends AppTestBase {
    /**
     * Holds ok:<data> and fail:<msg> entries in delivery order; JUnit builds a new instance per
     * test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private BaseResponse<String> response(String status, boolean success, String msg, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setStatus(status);
        response.setSuccess(success);
        response.setMsg(msg);
        response.setData(data);
        return response;
    }

    private void deliver(BaseResponse<String> response) {
        new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                calls.add("ok:" + data);
            }

            @Override
            public void onFailure(String msg) {
                calls.add("fail:" + msg);
            }
        }.onNext(response);
    }

    @Test
    public void statusRoutesToSuccessOrFailureMessage() {
        deliver(response("200", true, "", "d"));
        deliver(response("200", false, "余额不足", null));
        deliver(response("400", false, "参数错误", null));
        deliver(response("500", false, "x", null));
        // Success needs status 200 and success true. A failed 200 or a 400 passes the server msg
        // through, while 500 replaces its msg x with 网络状态不佳.
        assertEquals(List.of("ok:d", "fail:余额不足", "fail:参数错误", "fail:网络状态不佳"), calls);
    }

    @Test
    public void unauthorisedClearsTokenAndOpensLoginOnce() {
        signIn();
        deliver(response("401", false, "", null));
        // 401 calls onFailure with the envelope's empty msg.
        assertEquals(List.of("fail:"), calls);
        // Passes when the token is null or empty, and fails with "kept" otherwise.
        assertNull(SpUtils.decodeString("TOKEN") == null || SpUtils.decodeString("TOKEN").isEmpty() ? null : "kept");
        Intent login = nextStarted(LoginActivity.class);
        assertNotNull(login);
        // Login is started with NEW_TASK set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // no token any more: a second 401 opens nothing
        deliver(response("401", false, "", null));
        assertNull(nextStarted(LoginActivity.class));
    }
}
