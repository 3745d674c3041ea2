/*
 * Checks that ConnectProduct.getClouds answers from the cached cloud list while it is fresh, and
 * asks the backend once it is older than thirty seconds. cacheCloud stores a one-entry list whose
 * cache time lies the given number of milliseconds in the past. Answer is borrowed from
 * ConnectAppUserTest, which sits in the same package.
 */
package com.evtelin.connect;

import static org.junit.Assert.assertEquals;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.vo.response.ProductCloudResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectProductTest {

    @Before
    public void startClient() {
        ConnectApplication.starter(RuntimeEnvironment.getApplication()).setApp(ServeEnum.AD, "rmon");
    }

    private static void cacheCloud(long age) {
        ProductCloudData cloud = new ProductCloudData();
        cloud.setCloudCode("analytics");
        cloud.setContent("{\"analyticsOpen\":true}");
        // age is subtracted from now: 1000 makes an entry one second old, and 31_000 makes one
        // just past thirty seconds.
        cloud.setInsideCacheTime(System.currentTimeMillis() - age);
        CacheLocal.setListBean(ProductCloudData.class, Collections.singletonList(cloud));
    }

    @Test
    public void cloudsAreTakenFromTheCacheForThirtySeconds() throws Exception {
        // One second is within the thirty-second window, so the cached entry comes back with its
        // code and content unchanged.
        cacheCloud(1000L);
        ConnectAppUserTest.Answer<List<ProductCloudResponse>> fresh = new ConnectAppUserTest.Answer<>();
        ConnectProduct.getClouds(fresh);
        fresh.await();
        assertEquals("ok", fresh.kind);
        assertEquals(1, fresh.result.size());
        assertEquals("analytics", fresh.result.get(0).getCloudCode());
        assertEquals("{\"analyticsOpen\":true}", fresh.result.get(0).getContent());

        // past thirty seconds the backend is asked again; the request cannot be made here (see the report)
        cacheCloud(31_000L);
        ConnectAppUserTest.Answer<List<ProductCloudResponse>> stale = new ConnectAppUserTest.Answer<>();
        ConnectProduct.getClouds(stale);
        stale.await();
        assertEquals("error", stale.kind);
        assertEquals(Constant.SERVICE_ERROR_STATUS, stale.code);
    }
}
