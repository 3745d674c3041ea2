/*
 * Stores string values as user data on an Android account through AccountManager, buffering writes
 * made before any account is known. Until setAccount gets a non-null account, saveString puts
 * entries into the pending map and loadString reads from it. Once an account is set, a runnable
 * posted to the inherited handler copies every pending entry onto the account and then clears the
 * map. Arrays are kept as one newline-joined string and split again on load. invalidate removes a
 * key from the buffer, from the account and from the parent store.
 */
package app.report;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util2.StringDecoder;

public class AccountDataStore extends KeyValueStore {

    /**
     * Supplies the logger used whenever an AccountManager call throws.
     */
    public final AppLogTracker environment;
    public final AccountManager accountManager;

    /**
     * Holds entries saved before an account exists. A posted runnable drains it, so it can be
     * written and read from different threads, which is why it is a concurrent map.
     */
    public final ConcurrentHashMap<String, String> pending = new ConcurrentHashMap<>();

    public Account account;

    public AccountDataStore(AppLogTracker environment, Context context) {
        this.environment = environment;
        this.accountManager = AccountManager.get(context);
    }

    @SuppressLint("MissingPermission")
    public void setAccount(final Account account) {
        // A null account is ignored, so buffering goes on and an account that is already set is
        // kept.
        if (account != null) {
            this.account = account;
            if (pending.size() > 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Checked again because an earlier posted runnable may already have
                            // drained the map.
                            if (pending.size() > 0 && accountManager != null) {
                                for (Map.Entry<String, String> pair : pending.entrySet()) {
                                    if (pair == null) {
                                        continue;
                                    }
                                    accountManager.setUserData(account, pair.getKey(), pair.getValue());
                                }
                                // Reached only after every entry was written. If setUserData
                                // throws, the loop stops, the map keeps its entries and the error
                                // is logged.
                                pending.clear();
                            }
                        } catch (Throwable t) {
                            environment.logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
                        }
                    }
                });
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void saveString(String key, String value) {
        // Before an account exists, writes go to the buffer. Null keys or values are dropped
        // because ConcurrentHashMap rejects nulls.
        if (account == null) {
            // Not ready yet
            if (key != null && value != null) {
                pending.put(key, value);
            }
            return;
        }
        if (key != null && value != null) {
            try {
                accountManager.setUserData(account, key, value);
            } catch (Throwable t) {
                environment.logger.logTagsThrowable(Collections
                        .singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
            }
        }
    }

    @Override
    public void saveStringArray(String key, String[] values) {
        if (key != null && values != null) {
            // For example, {"a","b"} is stored as "a\nb". An element that contains a newline comes
            // back as more than one element on load.
            String joined = TextUtils.join("\n", values);
            saveString(key, joined);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public String loadString(String key) {
        // Until an account is set, reads see only values buffered by saveString.
        if (account == null) {
            // Not ready yet
            return pending.get(key);
        }
        try {
            // A failure here is logged and gives null, the same result as a missing key.
            return accountManager.getUserData(account, key);
        } catch (Throwable t) {
            environment.logger.logTagsThrowable(Collections
                    .singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
            return null;
        }
    }

    @Override
    public String[] loadStringArray(String key) {
        String result = loadString(key);
        // A missing or empty value gives null rather than an empty array. An empty array saved by
        // saveStringArray joins to "" and therefore also loads as null.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return result.split("\n");
    }

    @SuppressLint("MissingPermission")
    @Override
    public void invalidate(String key) {
        // The key is removed from the buffer even when no account is set yet. Writing null to the
        // account clears its value, and any exception is swallowed so the parent is still
        // invalidated.
        pending.remove(key);
        try {
            if (account != null && accountManager != null) {
                accountManager.setUserData(account, key, null);
            }
        } catch (Throwable ignored) {
        }
        if (parent != null) {
            parent.invalidate(key);
        }
    }
}
