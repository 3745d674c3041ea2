/*
 * Robolectric tests of the ConnectAppUser client calls: attribution, eCPM reports, account info,
 * asset and pay-gear queries, and attribute reports, each answered through a Callback. Answer
 * records which of ok, error or warn was called, with its code and info and whether it ran on the
 * main looper, and its await method polls until an answer arrives. Before each test the cached
 * attribution and account beans are cleared and the client is started for the AD serve, so a test
 * that needs a known account puts one into CacheLocal itself.
 */
package com.evtelin.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.zenberia.rmon.App;
import com.zenberia.rmon.RobolectricHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ConnectAppUserTest {

    /** Records how a call was answered, and on which thread. */
    static class Answer<T> implements Callback<T> {
        /**
         * Null until the first answer arrives; await waits for it to become non-null.
         */
        String kind;
        Integer code;
        String info;
        boolean onMainThread;

        private void record(String kind, Integer code, String info) {
            this.kind = kind;
            this.code = code;
            this.info = info;
            // Compares the calling thread's looper with the main one, so a callback made on a
            // worker thread records false.
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        /**
         * Set only by ok; stays null after error or warn.
         */
        T result;

        @Override
        public void ok(T result) {
            this.result = result;
            record("ok", null, null);
        }

        @Override
        public void error(Integer errorCode, String errorInfo) {
            record("error", errorCode, errorInfo);
        }

        @Override
        public void warn(Integer errorCode, String errorInfo) {
            record("warn", errorCode, errorInfo);
        }

        Answer<T> await() throws InterruptedException {
            // Polls for up to 5000 ms until any of the three callbacks has run; the test then
            // asserts on what was recorded.
            RobolectricHelpers.await(() -> kind != null, 5000);
            return this;
        }
    }

    @Before
    public void startClient() {
        CacheLocal.clearBean(AttributionData.class);
        CacheLocal.clearBean(AccountInfoData.class);
        ConnectApplication.starter(RuntimeEnvironment.getApplication()).setApp(ServeEnum.AD, "rmon");
    }

    @Test
    public void attributionStartedByTheAppReachesItsCallback() throws Exception {
        AtomicInteger answers = new AtomicInteger();
        // Counts answers rather than reading them, and notes the count before starting so an
        // earlier answer is not mistaken for this one.
        App.setAttributionCallback(response -> answers.incrementAndGet());
        int before = answers.get();

        App.startAttribution();

        RobolectricHelpers.await(() -> answers.get() != before, 5000);
        assertEquals(before + 1, answers.get());
        // Once the callback has run, the pending flag must already be cleared.
        assertFalse(App.attributionPending);
    }

    @Test
    public void aFailedAttributionReachesTheErrorPathOnTheMainThread() throws Exception {
        AttributionDto dto = new AttributionDto();
        dto.setOaid("oaid-1");
        Answer<Object> answer = new Answer<>();
        ConnectAppUser.attributionAccurate(dto, (Callback) answer);

        answer.await();
        // the request cannot be made here (see the report): the failure reaches the error path
        assertEquals("error", answer.kind);
        // The code is SERVICE_ERROR_STATUS, unlike the client error code that the warn cases below
        // receive.
        assertEquals(Constant.SERVICE_ERROR_STATUS, answer.code);
        assertTrue(answer.onMainThread);
        // A failed attribution leaves no attribution bean in the cache.
        assertNull(CacheLocal.getBean(AttributionData.class));
    }

    @Test
    public void aCallThatThrowsDoesNotEscapeItsThread() throws Exception {
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        // The previous handler is saved and restored in finally, so the recording handler does not
        // outlive this test.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.add(e));
        try {
            BlockingQueue<Thread> worker = new ArrayBlockingQueue<>(1);
            // The task hands over its own thread before throwing, so the test can join that thread
            // and know the throw has run its course.
            AsyncExecutor.executeAsync(() -> {
                worker.add(Thread.currentThread());
                throw new IllegalStateException("no serve");
            });
            // Waits up to 5 s for the worker to be known, then up to 5 s for it to end; an
            // exception escaping the thread would reach the default handler and land in the list.
            worker.poll(5, TimeUnit.SECONDS).join(5000);
            assertTrue(escaped.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void ecpmIsNotReportedBeforeAttribution() throws Exception {
        ReportEcpmDto dto = new ReportEcpmDto();
        dto.setCodeLoc("slot-1");
        dto.setEcpm(new BigDecimal("12.5"));
        Answer<Void> answer = new Answer<>();
        // startClient cleared the attribution bean, so the report is refused with a client-side
        // warn.
        ConnectAppUser.reportEcpm(dto, answer);

        answer.await();
        assertEquals("warn", answer.kind);
        assertEquals(Constant.CLIENT_ERROR_STATUS, answer.code);
    }

    @Test
    public void aCallTheServeDoesNotOfferIsWarnedWithTheIllegalScheme() throws Exception {
        Answer<Object> assets = new Answer<>();
        // Under the AD serve the assets call is not offered, and the warn carries ILLEGAL_SCHEME
        // as its info.
        ConnectAppUser.accountAssetsInfo("coin", (Callback) assets);
        assets.await();
        assertEquals("warn", assets.kind);
        assertEquals(Constant.CLIENT_ERROR_STATUS, assets.code);
        assertEquals(ConnectAppUserService.ILLEGAL_SCHEME, assets.info);

        // Switching to the WZ serve shows the pay-gear call is refused there in the same way.
        ConnectApplication.starter(RuntimeEnvironment.getApplication()).setApp(ServeEnum.WZ, "rmon");
        Answer<Object> gears = new Answer<>();
        ConnectAppUser.accountPayGearPosition("vip", (Callback) gears);
        gears.await();
        assertEquals("warn", gears.kind);
        assertEquals(ConnectAppUserService.ILLEGAL_SCHEME, gears.info);
    }

    @Test
    public void theAccountIsReadFromTheCacheOnceKnown() throws Exception {
        AccountInfoData account = new AccountInfoData();
        account.setAppUserId("u-7");
        account.setAccountWzId("a-3");
        // With an account bean in the cache, accountInfo answers ok with that bean's ids.
        CacheLocal.setBean(AccountInfoData.class, account);

        Answer<AccountInfoResponse> answer = new Answer<>();
        ConnectAppUser.accountInfo(answer);

        answer.await();
        assertEquals("ok", answer.kind);
        assertEquals("u-7", answer.result.getAppUserId());
        assertEquals("a-3", answer.result.getAccountWzId());
    }

    @Test
    public void attributesPastTheSizeLimitAreNotSent() throws Exception {
        AttributionData attribution = new AttributionData();
        attribution.setAppUserId("u-7");
        // Both beans are set, so the refusal can come only from the size of the map, not from a
        // missing attribution or account.
        CacheLocal.setBean(AttributionData.class, attribution);
        AccountInfoData account = new AccountInfoData();
        account.setAppUserId("u-7");
        account.setAccountWzId("a-3");
        CacheLocal.setBean(AccountInfoData.class, account);
        Map<String, Object> attr = new HashMap<>();
        // 200 entries, key0 to key199, each with its own value string; the test expects this map
        // to exceed the size limit.
        for (int i = 0; i < 200; i++) {
            attr.put("key" + i, "value " + i);
        }

        Answer<Void> answer = new Answer<>();
        ConnectAppUser.accountAttrReport(attr, answer);

        answer.await();
        assertEquals("warn", answer.kind);
        assertEquals(Constant.CLIENT_ERROR_STATUS, answer.code);
    }
}
