/*
 * Returns true only when every bit of flag is set in flags, so a flag of 0 always matches.
 */
package bitflags;

/**
 * Tests one bit of a set of option flags.
 */
public final class BitFlagUtils {
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
