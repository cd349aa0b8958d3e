/*
 * Holds shared numeric constants, set once in the static block: zero, the largest long, and a
 * near-minimum long.
 */
package app.util;

public abstract class DurationConstants implements Comparable {
    public static final long NEAR_MIN_TIME;
    public static final int ZERO;
    public static final long MAX_TIME;

    static {
        ZERO = 0;
        MAX_TIME = Long.MAX_VALUE;
        NEAR_MIN_TIME = -9223372036854775805L;
    }
}
