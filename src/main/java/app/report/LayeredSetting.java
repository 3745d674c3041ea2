/*
 * Chains settings layers through parent and resolves one setting at a time across the chain. Each
 * resolveX method builds a ValueResolver that loads, validates, compares and saves one decoded key
 * in this layer, then calls resolve. When a parent exists, merge recursively calls the same
 * resolveX on the parent, and this layer saves the parent's answer if it differs from what it
 * loaded. setHandler and invalidate also propagate up the chain. Subclasses supply the storage
 * through the four abstract load and save methods.
 */
package app.report;

import android.os.Handler;
import android.text.TextUtils;

import app.device.DeviceIds;
import util2.StringDecoder;

public abstract class LayeredSetting {

    public LayeredSetting parent;

    public Handler handler;

    /**
     * The parent receives the handler first, so once this returns every layer from here up shares
     * the same handler.
     */
    public void setHandler(Handler handler) {
        LayeredSetting next = parent;
        if (next != null) {
            next.setHandler(handler);
        }
        this.handler = handler;
    }

    public abstract void saveString(String key, String value);

    public abstract String[] loadStringArray(String key);

    /**
     * The base implementation only forwards to the parent. Subclasses can override it to act on
     * their own stored value for the key.
     */
    public void invalidate(String key) {
        LayeredSetting next = parent;
        if (next != null) {
            next.invalidate(key);
        }
    }

    public abstract void saveStringArray(String key, String[] values);

    public abstract String loadString(String key);

    /**
     * Picks the value for this layer, defers to the parent layer when there is one,
     * and saves the result here when it differs from what this layer has loaded.
     */
    public final <L> L resolve(L storedValue, L inputValue, ValueResolver<L> resolver) {
        if (resolver == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        LayeredSetting next = parent;
        // This layer's own value is always loaded, even when a parent will decide the result,
        // because it is needed below to decide whether to save.
        L loaded = resolver.load();
        boolean storedValid = resolver.isValid(storedValue);
        boolean loadedValid = resolver.isValid(loaded);
        // A valid loaded value replaces an invalid stored argument. storedValid keeps its original
        // result, which still decides the root branch below.
        if (!storedValid && loadedValid) {
            storedValue = loaded;
        }
        if (next != null) {
            // Non-root layer: the parent decides the result, and this layer only mirrors it,
            // writing when merged differs from what it loaded.
            L merged = resolver.merge(storedValue, inputValue, next);
            if (!resolver.isSame(merged, loaded)) {
                resolver.save(merged);
            }
            return merged;
        }
        // Root cases: stored "a" valid and loaded "b" gives "a", which is saved because it differs
        // from "b". Stored invalid and loaded "b" gives "b", and nothing is saved because
        // storedValid is false. Both invalid returns the input, saved only if it is valid.
        boolean useInput = false;
        if (!storedValid && !loadedValid) {
            useInput = true;
        } else {
            inputValue = storedValue;
        }
        if (useInput && resolver.isValid(inputValue) || storedValid && !resolver.isSame(inputValue, loaded)) {
            resolver.save(inputValue);
        }
        return inputValue;
    }

    public String[] resolveStringArray(String[] value, String[] fallback) {
        return resolve(value, fallback, new ValueResolver<String[]>() {
            @Override
            public String[] load() {
                return LayeredSetting.this.loadStringArray(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String[] values) {
                // An empty array counts as invalid, the same as null.
                return values != null && values.length > 0;
            }

            @Override
            public String[] merge(String[] first, String[] second, LayeredSetting next) {
                return next != null ? next.resolveStringArray(first, second) : first;
            }

            @Override
            public boolean isSame(String[] first, String[] second) {
                if (first == second) {
                    return true;
                }
                if (first == null || second == null || first.length != second.length) {
                    return false;
                }
                // every entry of the first array has to occur in the second one
                for (String item : first) {
                    boolean found = false;
                    for (String other : second) {
                        // The inner loop keeps scanning after a match, and found stays true once
                        // set.
                        found = JsonUtils.isEqual(other, item) || found;
                    }
                    if (!found) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void save(String[] values) {
                LayeredSetting.this.saveStringArray(StringDecoder.decode("", ""), values);
            }
        });
    }

    public String resolvePrimaryId(String value, String fallback) {
        return resolve(value, fallback, new ValueResolver<String>() {
            @Override
            public String load() {
                return LayeredSetting.this.loadString(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String v) {
                return JsonUtils.isValid(v);
            }

            @Override
            public String merge(String first, String second, LayeredSetting next) {
                return next != null ? next.resolvePrimaryId(first, second) : first;
            }

            @Override
            public boolean isSame(String first, String second) {
                return JsonUtils.isEqual(first, second);
            }

            @Override
            public void save(String v) {
                LayeredSetting.this.saveString(StringDecoder.decode("", ""), v);
            }
        });
    }

    public String resolveText(String value, String fallback) {
        return resolve(value, fallback, new ValueResolver<String>() {
            @Override
            public String load() {
                return LayeredSetting.this.loadString(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String v) {
                return !TextUtils.isEmpty(v);
            }

            @Override
            public String merge(String first, String second, LayeredSetting next) {
                return next != null ? next.resolveText(first, second) : first;
            }

            @Override
            public boolean isSame(String first, String second) {
                return JsonUtils.isEqual(first, second);
            }

            @Override
            public void save(String v) {
                LayeredSetting.this.saveString(StringDecoder.decode("", ""), v);
            }
        });
    }

    public String resolveSecondaryId(String value, String fallback) {
        return resolve(value, fallback, new ValueResolver<String>() {
            @Override
            public String load() {
                return LayeredSetting.this.loadString(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String v) {
                return JsonUtils.isValid(v);
            }

            @Override
            public String merge(String first, String second, LayeredSetting next) {
                return next != null ? next.resolveSecondaryId(first, second) : first;
            }

            @Override
            public boolean isSame(String first, String second) {
                return JsonUtils.isEqual(first, second);
            }

            @Override
            public void save(String v) {
                LayeredSetting.this.saveString(StringDecoder.decode("", ""), v);
            }
        });
    }

    public String resolveNonDefaultText(String value, String fallback) {
        return resolve(value, fallback, new ValueResolver<String>() {
            @Override
            public String load() {
                return LayeredSetting.this.loadString(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String v) {
                // Besides an empty value, a value equal to one decoded string is also invalid, so
                // it can be replaced by a loaded or input value.
                return !TextUtils.isEmpty(v) && !TextUtils.equals(v, StringDecoder.decode("", ""));
            }

            @Override
            public String merge(String first, String second, LayeredSetting next) {
                return next != null ? next.resolveNonDefaultText(first, second) : first;
            }

            @Override
            public boolean isSame(String first, String second) {
                return JsonUtils.isEqual(first, second);
            }

            @Override
            public void save(String v) {
                LayeredSetting.this.saveString(StringDecoder.decode("", ""), v);
            }
        });
    }

    public String resolveTertiaryId(String value, String fallback) {
        return resolve(value, fallback, new ValueResolver<String>() {
            @Override
            public String load() {
                return LayeredSetting.this.loadString(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String v) {
                return JsonUtils.isValid(v);
            }

            @Override
            public String merge(String first, String second, LayeredSetting next) {
                return next != null ? next.resolveTertiaryId(first, second) : first;
            }

            @Override
            public boolean isSame(String first, String second) {
                return JsonUtils.isEqual(first, second);
            }

            @Override
            public void save(String v) {
                LayeredSetting.this.saveString(StringDecoder.decode("", ""), v);
            }
        });
    }

    public String resolveDeviceId(String value, String fallback) {
        return resolve(value, fallback, new ValueResolver<String>() {
            @Override
            public String load() {
                return LayeredSetting.this.loadString(StringDecoder.decode("", ""));
            }

            @Override
            public boolean isValid(String v) {
                // Device id validity is delegated to DeviceIds.isValidDeviceId rather than the
                // JsonUtils check used by the other id settings.
                return DeviceIds.isValidDeviceId(v);
            }

            @Override
            public String merge(String first, String second, LayeredSetting next) {
                return next != null ? next.resolveDeviceId(first, second) : first;
            }

            @Override
            public boolean isSame(String first, String second) {
                return JsonUtils.isEqual(first, second);
            }

            @Override
            public void save(String v) {
                LayeredSetting.this.saveString(StringDecoder.decode("", ""), v);
            }
        });
    }

    /**
     * Callbacks that resolve uses for one setting. merge receives the parent layer and is only
     * called when one exists.
     */
    public interface ValueResolver<L> {
        L load();

        boolean isValid(L value);

        L merge(L first, L second, LayeredSetting parent);

        boolean isSame(L first, L second);

        void save(L value);
    }

}
