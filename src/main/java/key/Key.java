/*
 * A contract for cache keys: each key writes its identifying data into a MessageDigest and
 * redeclares equals and hashCode, which implementers keep consistent with that data. The shared
 * constants are implicitly static and are decoded once, when the interface is initialized.
 */
package key;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import util2.StringDecoder;

public interface Key {

    String ID = StringDecoder.decode(
            "",
            "");
    /**
     * {@link Charset} used to encode keys.
     */
    Charset CHARSET = Charset.forName(
            StringDecoder.decode(
                    "",
                    ""));

    /**
     * Adds the data identifying this key to the given digest.
     *
     * @param messageDigest {@link MessageDigest} to update
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
