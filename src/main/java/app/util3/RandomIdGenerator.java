/*
 * Generates random identifiers from a SecureRandom looked up by algorithm and provider name, each
 * id joining two non-negative random longs written in base 36.
 */
package app.util3;

import java.security.SecureRandom;
import java.util.Random;

import util2.StringDecoder;

public class RandomIdGenerator {

	public final Random random;

	public RandomIdGenerator() {
		final SecureRandom secureRandom;
		try {
			secureRandom = SecureRandom.getInstance(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		} catch (final Exception ex) {
			// Any lookup failure is rethrown unchecked, so construction fails when the algorithm
			// or provider is unavailable.
			throw new RuntimeException(ex);
		}
		final byte[] buff = new byte[1];
		secureRandom.nextBytes(buff);
		random = secureRandom;
	}

    public String nextId() {
        String id = null;
        while (id == null || id.length() == 0) {
        	long v1 = random.nextLong();
        	if (v1 < 0) {
        		// Negating Long.MIN_VALUE leaves it negative, so a part can then carry a '-' sign.
        		v1 = -v1;
        	}
        	long v2 = random.nextLong();
        	if (v2 < 0) {
        		v2 = -v2;
        	}
            // Each part is 1 to 13 base-36 digits, so the length of an id varies.
            id = Long.toString(v1, 36) + Long.toString(v2, 36);
        }
		return id;
    }
}
