/*
 * Lazily builds the factory's single Persister with double-checked locking. An AccountDataStore is
 * created first if none is set, and any preset account is applied to the new Persister.
 */
package app.report;

import android.accounts.Account;
import android.content.Context;

import static util2.StringDecoder.decode;

public class DeviceIdFactory {
    public volatile Persister instance;
    public Account account;
    public AccountDataStore accountStore;

    /**
     * The unlocked outer check skips locking once the instance exists, and the volatile field
     * makes that read see a fully built Persister. The lock is on the class, so creation is
     * serialized across all factories. A null context throws only while nothing is built yet.
     */
    public Persister getOrCreate(AppLogTracker app, Context context, AppSettingsStore config) {
        if (instance == null) {
            synchronized (DeviceIdFactory.class) {
                if (instance == null) {
                    if (context == null) {
                        throw new IllegalArgumentException(decode("", ""));
                    }
                    if (accountStore == null) {
                        accountStore = new AccountDataStore(app, context);
                    }
                    if (instance == null) {
                        instance = new Persister(
                                app,
                                context,
                                config,
                                accountStore
                        );
                        // Persister's constructor already applies the account from config, so a
                        // preset account here overrides that one.
                        if (account != null) {
                            instance.setAccount(account);
                        }
                    }
                }
            }
        }
        return instance;
    }
}
