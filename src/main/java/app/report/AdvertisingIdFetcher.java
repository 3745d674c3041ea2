package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.logging2.Logger;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AdvertisingIdFetcher {

    /**
     * Retrieves the Advertising Id if Google Play services is available, or
     * the previously stored Advertising Id if not.
     * <p>
     * If both are unavailable, returns null.
     *
     * @param context     the context to get the Advertising Id with.
     * @param appSettings {@link AppSettingsStore} holding the application settings.
     * @return the Advertising Id or null.
     * @throws TimeoutException if the attempt to retrieve the Id times out.
     */
    public static String getAdvertisingId(final Context context, final AppSettingsStore appSettings) throws InterruptedException, ExecutionException, TimeoutException {

        Future<String> future = ExecutorHolder.executor.submit(
                new Callable<String>() {
                    @Override
                    public String call() {
                        // Retrieve the cached advertising id.
                        if (TextUtils.isEmpty(cachedAdId)) {
                            // Lock while obtaining and storing the advertising id to it.
                            synchronized (AdvertisingIdFetcher.class) {
                                // Double check that the advertising id wasn't retrieved in another thread.
                                if (!TextUtils.isEmpty(cachedAdId)) {
                                    return cachedAdId;
                                }

                                String obtainedAdId = null;

                                // Try to retrieve Advertising Id from Google Play Services client.
                                // The client classes may be missing at runtime.
                                try {
                                    AdvertisingIdClient.Info adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                                    obtainedAdId = (adIdInfo != null) ? adIdInfo.getId() : null;
                                } catch (Throwable t) {
                                    if (!(t instanceof ClassNotFoundException) && !(t instanceof NoClassDefFoundError)) {
                                        Logger logger = LoggerFactory.getLogger();
                                        String message = null;

                                        try {
                                            message = StringDecoder.decode("", "");
                                        }
                                        catch (Throwable t1) {
                                            throw new IllegalMonitorStateException();
                                        }

                                        logger.logThrowable(message, t);
                                    }
                                }

                                if (TextUtils.isEmpty(obtainedAdId)) {
                                    // Retrieve any previously stored ad id.
                                    obtainedAdId = appSettings.prefs.getString(StringDecoder.decode("", ""), null);

                                } else {
                                    // Ad id was obtained from Google Play Services, now store it for future calls.
                                    String currentCachedId = appSettings.prefs.getString(StringDecoder.decode("", ""), null);
                                    if (!TextUtils.equals(currentCachedId, obtainedAdId)) {
                                        if (!TextUtils.isEmpty(obtainedAdId) && appSettings != null) {
                                            appSettings.prefs.putString(StringDecoder.decode("", ""), obtainedAdId);
                                        }
                                    }
                                }

                                // Cache the advertising id.
                                cachedAdId = obtainedAdId;
                            } // Unlock.
                        }

                        return cachedAdId;
                    }
                });

        return future.get(appSettings.appInfo.getTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    // Storage for the cached advertising id.
    public static volatile String cachedAdId;
}
