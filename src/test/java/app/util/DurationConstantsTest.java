/*
 * Checks that the three DurationConstants fields hold the exact values asserted here, with
 * MAX_TIME equal to Long.MAX_VALUE.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationConstantsTest {
    @Test
    public void constantsHoldTheirValuesOnceLoaded() {
        assertEquals(0, DurationConstants.ZERO);
        assertEquals(Long.MAX_VALUE, DurationConstants.MAX_TIME);
        assertEquals(-9223372036854775805L, DurationConstants.NEAR_MIN_TIME);
    }
}
