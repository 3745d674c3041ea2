/*
 * Writes each value as a string passed through encrypt and reads it back through decrypt, using a
 * two-entry key array of secret key and fallback IV. Keys come from the caller or from a separate
 * preferences file, where they are loaded or generated. saveKeys then compares a hash of the
 * secret with the stored hash and clears the data store when they differ. Each getter first moves
 * a legacy entry, kept in its plain typed form under an older name, into the encrypted prefixed
 * form before reading. Typed getters return the default and remove the entry when the decrypted
 * text cannot be parsed.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

import app.logging2.LoggerFactory;
import util2.StringDecoder;

public class EncryptedPreferences extends BaseKVStore {
    /**
     * Entry 0 is the secret key and entry 1 the IV for values stored without their own; with fewer
     * than two entries, encrypt and decrypt return their input unchanged.
     */
    public final String[] keys;

    /**
     * Static, so it is shared by all instances: after one key-hash mismatch, each later saveKeys
     * call that finds a stored hash clears its own store too.
     */
    public static boolean migrated;
    public static final String[] EMPTY_ARRAY = new String[0];

    /**
     * Output is the Base64 IV, a colon, then the Base64 ciphertext. On any failure the error is
     * logged and the plain input is returned, so the value is stored unencrypted.
     */
    public static String encrypt(String str, String[] keys, String logTag) {
        if (keys == null || keys.length < 2) return str;
        String key = keys[0];
        String iv = keys[1];
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
            // A fresh IV for each value, kept before its ciphertext; values stored without one used the store's IV
            byte[] ivBytes = new byte[iv.getBytes().length];
            new SecureRandom().nextBytes(ivBytes);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("", "")),
                    new IvParameterSpec(ivBytes));
            // A colon never occurs in Base64 text, so decrypt can split on the first one.
            str = Base64.encodeToString(ivBytes, Base64.NO_WRAP) + ':' + Base64.encodeToString(cipher.doFinal(str.getBytes()), 0);
        } catch (Throwable t) {
            LoggerFactory.getDefault().logThrowable(StringDecoder.decode("", ""), t, logTag);
        }
        return str;
    }

    /**
     * With no colon, split is -1, so the whole string is the ciphertext and keys[1] supplies the
     * IV. With a colon, the text before it is the IV and the text after it is the ciphertext. On
     * failure, including a null input, the input is returned unchanged, so callers may get
     * ciphertext back.
     */
    public static String decrypt(String str, String[] keys, String logTag) {
        if (keys == null || keys.length < 2) return str;
        String key = keys[0];
        String iv = keys[1];
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
            int split = str.indexOf(':');
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(
                    2, new SecretKeySpec(
                            key.getBytes(), StringDecoder.decode("", "")),
                    new IvParameterSpec(split < 0 ? iv.getBytes() : Base64.decode(str.substring(0, split), 0))
            );
            byte[] bytes = cipher.doFinal(Base64.decode(str.substring(split + 1), 0));
            str = new String(bytes);
        } catch (Throwable t) {
            LoggerFactory.getDefault().logThrowable(StringDecoder.decode("", ""), t, logTag);
        }
        return str;
    }

    /**
     * Uses the given secret with an IV string built from a fresh 16-byte array; nothing is
     * generated, and saveKeys stores only the secret's hash.
     */
    public EncryptedPreferences(String name, Context context, String logTag, String secretKey) {
        super(name,context,logTag);
        byte[] b = new byte[16];
        keys = new String[]{
                secretKey,
                new String(b)
        };

        LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), name);

        final SharedPreferences prefs = IdCache.getPrefs(context, StringDecoder.decode("", "") + name, Context.MODE_PRIVATE);
        if (prefs.contains(StringDecoder.decode("", ""))) {
             prefs.edit().remove(StringDecoder.decode("", "")).apply();
        }
        saveKeys(prefs, keys);
    }
    public EncryptedPreferences(String name, Context context, String logTag) {
        super(name,context,logTag);
        // Reuses the key string stored in the key file, split back into its parts, or generates
        // new keys and stores them joined; in both cases saveKeys then checks the secret's hash.
        final SharedPreferences prefs = IdCache.getPrefs(context, StringDecoder.decode("", "") + name, Context.MODE_PRIVATE);
        if (prefs.contains(StringDecoder.decode("", ""))) {
            keys = prefs.getString(StringDecoder.decode("", ""), "").split(StringDecoder.decode("", ""));
        } else {
            keys = HeaderUtils.generateKeys();
            StringBuilder builder = new StringBuilder();
            androidx.appcompat.app.e_2.a(builder, keys[0], "", "");
            prefs.edit().putString(StringDecoder.decode("", ""), builder.append(keys[1]).toString()).apply();
        }
        saveKeys(prefs, keys);
    }
    /**
     * Reads the same key file without creating anything. A missing or null entry gives
     * EMPTY_ARRAY, which encrypt and decrypt treat as having no keys, so values pass through
     * unchanged.
     */
    public static String[] loadKeys(Context context, String name) {
        final SharedPreferences prefs = IdCache.getPrefs(context, StringDecoder.decode("", "") + name, Context.MODE_PRIVATE);
        if (prefs.contains(StringDecoder.decode("", ""))) {
            String keys = prefs.getString(StringDecoder.decode("", ""), null);
            if (keys == null) return EMPTY_ARRAY;
            return keys.split(StringDecoder.decode("", ""));
        }
        return EMPTY_ARRAY;
    }

    @Override
    public String getPrefix() {
        return StringDecoder.decode("", "");
    }
    
    @Override
    public void removeKey(String key) {
        String fullKey = TextHelper.combine("", key);
        if (prefs.contains(fullKey)) {
            prefs.edit().remove(fullKey).apply();
            LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), namespace, fullKey);
        }
    }

    /**
     * Every type is stored as the encrypted text of its string form under getPrefix() + key, which
     * is why the typed getters parse decrypted strings.
     */
    @Override
    public void writeInt(String key, int value) {
        prefs.edit().putString(getPrefix() + key, encrypt(String.valueOf(value), keys, namespace)).apply();
    }

    @Override
    public void writeString(String key, String str) {
        prefs.edit().putString(getPrefix() + key, encrypt(str, keys, namespace)).apply();
    }

    @Override
    public void writeStringSet(String key, Set<String> set) {
        prefs.edit().putString(getPrefix() + key, encrypt(new JSONArray(set).toString(), keys, namespace)).apply();
    }

    @Override
    public void writeBoolean(String key, boolean b) {
        prefs.edit().putString(getPrefix() + key, encrypt(String.valueOf(b), keys, namespace)).apply();
    }

    @Override
    public void writeLong(String key, long l) {
        prefs.edit().putString(getPrefix() + key, encrypt(String.valueOf(l), keys, namespace)).apply();
    }

    @Override
    public String getString(@NonNull String key, @Nullable String def) {
        String oldKey = TextHelper.combine("", key);
        // A legacy value is moved to the prefixed key, encrypted, before the normal read below.
        if (prefs.contains(oldKey)) {
            String oldValue = prefs.getString(oldKey, def);
            prefs.edit().remove(oldKey).apply();
            removeKey(key);
            writeString(key, oldValue);
            LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), namespace, key);
        }
        // When the key is missing, encoded is def itself: an empty def returns at once, and a
        // non-empty one goes through decrypt, which returns it unchanged if decryption throws.
        // Unlike the typed getters, a failure here does not remove the entry.
        String encoded = prefs.getString(getPrefix() + key, def);
        if (TextUtils.isEmpty(encoded)) return def;
        return decrypt(encoded, keys, namespace);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        boolean v = def;
        String oldKey = TextHelper.combine("", key);
        if (prefs.contains(oldKey)) {
            boolean oldValue = prefs.getBoolean(oldKey, v);
            prefs.edit().remove(oldKey).apply();
            removeKey(key);
            writeBoolean(key, oldValue);
            LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), namespace, key);
        }
        String str = prefs.getString(getPrefix() + key, null);
        if (TextUtils.isEmpty(str)) {
            v = def;
        } else {
            try {
                // Boolean.parseBoolean never throws, so any text other than "true" in any case,
                // including ciphertext returned by a failed decrypt, reads as false rather than
                // def.
                v = Boolean.parseBoolean(decrypt(str, keys, namespace));
            } catch (Throwable t) {
                LoggerFactory.getDefault().logThrowable(StringDecoder.decode("", ""), t, namespace, key);
                remove(key);
            }
        }
        return v;
    }

    @Override
    public int getInt(String key, int def) {
        int v = def;
        String oldKey = TextHelper.combine("", key);
        if (prefs.contains(oldKey)) {
            LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), namespace, key);
            int oldValue = prefs.getInt(oldKey, v);
            prefs.edit().remove(oldKey).apply();
            removeKey(key);
            writeInt(key, oldValue);
        }
        String encoded = prefs.getString(getPrefix() + key, null);
        if (TextUtils.isEmpty(encoded)) {
            v = def;
        } else {
            try {
                // A failed decrypt returns the ciphertext, so parseInt throws; the catch logs it,
                // passes the key to remove and leaves v at def.
                v = Integer.parseInt(decrypt(encoded, keys, namespace));
            } catch (Throwable t) {
                LoggerFactory.getDefault().logThrowable(StringDecoder.decode("", ""), t, namespace, key);
                remove(key);
            }
        }
        return v;
    }

    @Override
    public long getLong(String key, long def) {
        long v = def;
        String oldKey = TextHelper.combine("", key);
        if (prefs.contains(oldKey)) {
            long oldValue = prefs.getLong(oldKey, def);
            prefs.edit().remove(oldKey).apply();
            removeKey(key);
            writeLong(key, oldValue);
            LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), namespace, key);
        }
        String encoded = prefs.getString(getPrefix() + key, null);
        if (TextUtils.isEmpty(encoded)) {
            v = def;
        } else {
            try {
                // Same failure path as getInt: text that cannot be parsed is logged, the key is
                // passed to remove, and def is returned.
                v = Long.parseLong(decrypt(encoded, keys, namespace));
            } catch (Throwable t) {
                LoggerFactory.getDefault().logThrowable(StringDecoder.decode("", ""), t, namespace, key);
                remove(key);
            }
        }
        return v;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> def) {
        String oldKey = TextHelper.combine("", key);
        if (prefs.contains(oldKey)) {
            Set<String> oldValue = prefs.getStringSet(oldKey, def);
            prefs.edit().remove(oldKey).apply();
            removeKey(key);
            // A null legacy set is rewritten as an empty set.
            writeStringSet(key, oldValue == null ? new HashSet<>() : oldValue);
            LoggerFactory.getDefault().logDebug(StringDecoder.decode("", ""), namespace, key);
        }

        // The prefixed value is read twice, once to test for emptiness and once to decrypt. JSON
        // that fails to parse yields an empty set, not def.
        if (TextUtils.isEmpty(prefs.getString(getPrefix() + key, null))) return def;
        return parseStringSet(decrypt(prefs.getString(getPrefix() + key, StringDecoder.decode("", "")), keys,
                namespace), namespace);
    }

    /**
     * The prefs parameter is the key file, while this.prefs is the data store that gets cleared.
     * Only keys[0] is hashed, so a change of IV alone clears nothing. On a first run with no
     * stored hash, only the hash is written. With the same secret later, the hashes match and
     * nothing is cleared unless migrated is already set. With a new secret, migrated becomes true
     * and the data is cleared before the new hash is saved.
     */
    public final void saveKeys(SharedPreferences prefs, String[] keys) {
        if (prefs.contains(StringDecoder.decode("", ""))) {
            String savedKeys = prefs.getString(StringDecoder.decode("", ""), "");
            String newKeys = Md5Util.md5(keys[0]);
            // Stored values are wiped when the saved key hash differs, or after an earlier mismatch
            if (migrated || !Objects.equals(savedKeys, newKeys)) {
                if (!Objects.equals(savedKeys, newKeys)) {
                    migrated = true;
                }
                KvStoreFactory.clearPrefs(this.prefs, this.namespace);
            }
        }
        prefs.edit().putString(StringDecoder.decode("", ""), Md5Util.md5(keys[0])).apply();
    }

    /**
     * Empty elements are skipped and duplicates collapse in the HashSet; any parse error is logged
     * and gives a new empty set.
     */
    public static HashSet<String> parseStringSet(String data, String logTag) {
        HashSet<String> hashSet;
        try {
            JSONArray array = new JSONArray(data);
            int len = array.length();
            hashSet = new HashSet<>();
            for (int i = 0; i < len; i++) {
                String str = array.getString(i);
                if (!TextUtils.isEmpty(str))
                    hashSet.add(str);
            }
        } catch (Throwable t) {
            LoggerFactory.getDefault().logThrowable(StringDecoder.decode("", ""), t, logTag);
            return new HashSet<>();
        }
        return hashSet;
    }
}
