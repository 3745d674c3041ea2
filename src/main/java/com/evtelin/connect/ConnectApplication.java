/*
 * Fills the client's shared state in CacheLocal and ContextLocal through a fluent chain: starter
 * keeps the context and stores production base URLs as a BaseParam, setApp stores the serve and
 * app id as an AppParam, and isDev swaps in development URLs. Because starter always writes
 * production URLs, isDev only takes effect when called after it.
 */
package com.evtelin.connect;

import android.content.Context;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectEnvEnum;
import com.evtelin.connect.enums.ServeEnum;

/**
 * Starts the backend client: ConnectApplication.starter(context).setApp(serve, appId), then isDev() for the
 * development environment. Requests are signed with the key made from the app's signing certificate (AppParam).
 */
public class ConnectApplication {

    private ConnectApplication() {
    }

    public static ConnectApplication starter(Context context) {
        // Keeps the application context when there is one, and falls back to the passed context
        // otherwise.
        ContextLocal.setContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        useEnv(ConnectEnvEnum.PROD);
        return new ConnectApplication();
    }

    private static void useEnv(ConnectEnvEnum env) {
        BaseParam baseParam = new BaseParam();
        baseParam.setApiAdBaseUrl(env.getUrlAd());
        baseParam.setApiWzBaseUrl(env.getUrlWz());
        CacheLocal.setBean(BaseParam.class, baseParam);
    }

    public ConnectApplication setApp(ServeEnum serveEnum, String appId) {
        AppParam appParam = new AppParam();
        appParam.setServeEnum(serveEnum);
        appParam.setAppId(appId);
        CacheLocal.setBean(AppParam.class, appParam);
        return this;
    }

    public ConnectApplication isDev() {
        useEnv(ConnectEnvEnum.DEV);
        return this;
    }
}
