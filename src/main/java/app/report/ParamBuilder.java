/*
 * Builds the common query parameters for report requests and appends them to urls. getUrls picks
 * urls from the manager's config and can apply a suffix step. It then has appendQueryParams add
 * whatever fillCommonParams collects, skipping names the url already carries. fillCommonParams
 * gathers the time, fixed flags, screen size, density, build data, device id, SPECS-driven JSON
 * values and DeviceIds identifiers. It then adds provider parameters, which never overwrite
 * earlier ones. Screen size and density are cached in AppState's static sessionId and lastStatus,
 * so after a valid first read they are not measured again.
 */
package app.report;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import app.api.ConfigData;
import app.api.HeaderProvider;
import app.api.RequestScope;
import util2.StringDecoder;
import app.device.DeviceIds;
import app.logging2.Logger;
import app.TextBuilder2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class ParamBuilder {
    /**
     * Supplies the application context, the logger, cached values and the urlSuffixEnabled flag.
     */
    public final AppLogTracker appConfig;

    public ParamBuilder(AppLogTracker appConfig) {
        this.appConfig = appConfig;
    }
    /**
     * With a null json, delegates to appConfig's cache with the same key, default and type.
     * Otherwise it casts the stored value. A type mismatch is logged at priority 11 and the
     * default is returned, as happens for a missing key or a null type. Example: for {"k": 5} with
     * type String, the cast fails and defaultValue comes back.
     */
    @Nullable
    public <T> T optTyped(@Nullable JSONObject json, String key, T defaultValue, Class<T> type) {
        if (json == null) {
            return this.appConfig.getCachedValueAs(key, defaultValue, type);
        }
        T value = null;
        Object raw = json.opt(key);
        if (raw != null && type != null) {
            try {
                value = type.cast(raw);
            } catch (Throwable e) {
                this.appConfig.logger.logPriorityThrowable(11, StringDecoder.decode("", ""), e, new Object[0]);
            }
        }

        return value != null ? value : defaultValue;
    }

    /**
     * Fifteen specs: eleven expect String values and four expect Integer values. Integer values
     * reach the map through toString.
     */
    public static final ParamSpec[] SPECS = new ParamSpec[]{
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), Integer.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), Integer.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), Integer.class),
            new ParamSpec(StringDecoder.decode("", ""), StringDecoder.decode("", ""), Integer.class)};

    /**
     * Returns url unchanged when there is no application or the url is empty. Parameters come from
     * a HashMap, so their order in the result is unspecified.
     */
    public String appendQueryParams(JSONObject json, String url, boolean addFlag, RequestScope scope) {
        if (this.appConfig.application != null && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Set<String> existingNames = uri.getQueryParameterNames();
            Uri.Builder builder = uri.buildUpon();
            HashMap<String, String> params = new HashMap<>();
            this.fillCommonParams(json, addFlag, params, scope);
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

            // Parameters already present in the url are left untouched
            while(true) {
                Map.Entry<String, String> entry;
                String key;
                String value;
                do {
                    if (!iterator.hasNext()) {
                        return builder.build().toString();
                    }

                    entry = iterator.next();
                    key = entry.getKey();
                    value = entry.getValue();
                } while(existingNames.contains(key));

                // Empty or null values, such as a missing build release, are not appended.
                if (!TextUtils.isEmpty(value)) {
                    builder.appendQueryParameter(key, entry.getValue());
                }
            }
        } else {
            return url;
        }
    }

    /**
     * Does nothing unless the context, params and scope are all non-null. Existing entries in
     * params with the same key are overwritten by the fixed parameters put here.
     */
    public void fillCommonParams(JSONObject json, boolean addFlag, @Nullable Map<String, String> params, RequestScope scope) {
        Context context = this.appConfig.application;
        if (context != null && params != null && scope != null) {
            // The current time in epoch milliseconds.
            params.put(StringDecoder.decode("", ""), String.valueOf(System.currentTimeMillis()));
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (addFlag) {
                params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            // The screen value is built only when both width and height are positive. Otherwise
            // sessionId stays empty, and the next call tries again.
            if (TextUtils.isEmpty(AppState.sessionId)) {
                DisplayMetrics widthMetrics = context.getResources().getDisplayMetrics();
                int width = widthMetrics == null ? 0 : widthMetrics.widthPixels;
                DisplayMetrics heightMetrics = context.getResources().getDisplayMetrics();
                int height = heightMetrics == null ? 0 : heightMetrics.heightPixels;
                if (width > 0 && height > 0) {
                    AppState.sessionId = TextBuilder2.buildText("", "", androidx.constraintlayout.widget.a_2.a(width), height);
                }
            }

            if (!TextUtils.isEmpty(AppState.sessionId)) {
                params.put(StringDecoder.decode("", ""), AppState.sessionId);
            }

            // A lastStatus of -1 means density has not been read yet. It is read once from the
            // application context and added only when positive.
            if (AppState.lastStatus == -1) {
                DisplayMetrics densityMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
                AppState.lastStatus = densityMetrics.densityDpi;
            }

            if (AppState.lastStatus > 0) {
                String density = String.valueOf(AppState.lastStatus);
                params.put(StringDecoder.decode("", ""), density);
            }

            String model = Build.MODEL;
            String brand = Build.BRAND;
            String language = context.getResources().getConfiguration().locale.getLanguage();
            String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
            String release = Build.VERSION.RELEASE;
            // Keeps at most 10 characters; for example, "12.1.0-beta-long" becomes "12.1.0-bet". A
            // null release stays null.
            String shortRelease = release != null && release.length() > 10 ? release.substring(0, 10) : release;
            params.put(StringDecoder.decode("", ""), model);
            params.put(StringDecoder.decode("", ""), brand);
            params.put(StringDecoder.decode("", ""), language);
            params.put(StringDecoder.decode("", ""), sdkInt);
            params.put(StringDecoder.decode("", ""), shortRelease);
            // Passes false as the flag. The id is added only when non-empty.
            String deviceId = IdManager.getDeviceId(context, false);
            if (!TextUtils.isEmpty(deviceId)) {
                params.put(StringDecoder.decode("", ""), deviceId);
            }

            ParamSpec[] specs;
            int count = (specs = SPECS).length;

            for(int i = 0; i < count; ++i) {
                ParamSpec spec = specs[i];
                // A null default means absent or mistyped JSON values add nothing.
                Object value = optTyped(json, spec.jsonKey, (Object)null, spec.valueType);
                if (value != null) {
                    params.put(spec.paramKey, value.toString());
                }
            }

            // A second key is tried when the first gives an empty string. The value is put only if
            // non-empty.
            String extra = optTyped(json, StringDecoder.decode("", ""), "", String.class);
            if (TextUtils.isEmpty(extra)) {
                extra = optTyped(json, StringDecoder.decode("", ""), "", String.class);
            }

            if (!TextUtils.isEmpty(extra)) {
                params.put(StringDecoder.decode("", ""), extra);
            }

            extra = optTyped(json, StringDecoder.decode("", ""), null, String.class);
            if (!TextUtils.isEmpty(extra)) {
                params.put(StringDecoder.decode("", ""), extra);
            }

            // DeviceIds receives the opt-out state and the scope, so the identifiers it adds can
            // differ between them.
            DeviceIds.putIdentifiers(this, json, params, ConfigGate.isOptedOut(context), scope);
            // This parameter is sent only for PRIMARY requests; getUrls always uses SECONDARY.
            if (scope == RequestScope.PRIMARY) {
                extra = optTyped(json, StringDecoder.decode("", ""), null, String.class);
                if (!TextUtils.isEmpty(extra)) {
                    params.put(StringDecoder.decode("", ""), extra);
                }
            }

            AppLogTracker tracker = this.appConfig;
            Objects.requireNonNull(tracker);

            try {
                Map<String, String> extraParams = null;
                // The provider is optional. With no provider or an empty result, nothing more is
                // added.
                if (extraParamProvider != null) {
                    extraParams = extraParamProvider.getExtraParams(scope);
                }

                // Provided parameters never override the ones already set
                if (extraParams != null && !extraParams.isEmpty()) {
                    Iterator<Map.Entry<String, String>> iterator = extraParams.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        if (entry != null) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // Entries with an empty key or value are dropped, as are keys that are
                            // already set.
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && !params.containsKey(key)) {
                                params.put(key, value);
                            }
                        }
                    }

                    return;
                }
            } catch (Throwable e) {
                AppLogTracker owner = this.appConfig;
                final Logger logger = owner.logger;
                int priority = 11;
                final String message = StringDecoder.decode("", "");
                final Object[] args = new Object[0];
                logger.logPriorityThrowable(priority, message, e, args);
            }

        }
    }

    /**
     * Volatile, so a provider set from another thread is seen by later fillCommonParams calls.
     */
    public volatile HeaderProvider extraParamProvider;

    /**
     * Mode 1 falls back to the full list when the primary url is empty. Any mode other than 0 or 1
     * gives an empty array.
     */
    public String[] getUrls(AppContext manager, JSONObject json, int mode) {
        ConfigData config = manager.getConfig();
        String[] urls;
        // 0: every configured url, 1: the primary url when set
        switch(mode) {
            case 0:
                urls = config.getUrlList();
                break;
            case 1:
                if (!TextUtils.isEmpty(config.getPrimaryUrl())) {
                    urls = new String[]{config.getPrimaryUrl()};
                } else {
                    urls = config.getUrlList();
                }
                break;
            default:
                urls = new String[0];
        }

        int count = urls.length;
        String[] result = new String[count];
        // Read once, so every url in one call is treated alike.
        boolean appendSuffix = this.appConfig.urlSuffixEnabled;

        for(int i = 0; i < count; ++i) {
            result[i] = urls[i];
            if (appendSuffix) {
                result[i] = android.support.v4.media.c_2.a(new StringBuilder(), result[i], "", "");
            }

            String url = result[i];
            // Adds the common parameters with addFlag true and SECONDARY scope, then appends the
            // HeaderUtils.encodingKey parameter.
            url = this.appendQueryParams(json, url, true, RequestScope.SECONDARY);
            result[i] = ApiContext.appendParam(url, HeaderUtils.encodingKey);
        }

        return result;
    }

    // Maps an optional JSON field to a query parameter name
    public static class ParamSpec {
        public final String jsonKey;
        public final String paramKey;
        /**
         * Raw class used as the cast target in optTyped.
         */
        public final Class valueType;

        public ParamSpec(String jsonKey, String paramKey, Class valueType) {
            this.jsonKey = jsonKey;
            this.paramKey = paramKey;
            this.valueType = valueType;
        }
    }
}
