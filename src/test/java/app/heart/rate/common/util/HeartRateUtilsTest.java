/*
 * Checks HeartRateUtils.getRateLevel against an inclusive normal band for each state from 1 to 4.
 * The level is 1 below the band, 2 on either edge, 3 above it, and 0 for an unknown state.
 */
package app.heart.rate.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HeartRateUtilsTest {

    @Test
    public void rateLevelIsBelowInsideOrAboveTheStatesBand() {
        int[][] bands = {{60, 100}, {45, 90}, {60, 120}, {90, 160}};
        for (int state = 1; state <= 4; state++) {
            int[] band = bands[state - 1];
            // For state 2 the band is 45 to 90, so 44 gives 1, 45 and 90 give 2, and 91 gives 3.
            assertEquals(1, HeartRateUtils.getRateLevel(band[0] - 1, state));
            assertEquals(2, HeartRateUtils.getRateLevel(band[0], state));
            assertEquals(2, HeartRateUtils.getRateLevel(band[1], state));
            assertEquals(3, HeartRateUtils.getRateLevel(band[1] + 1, state));
        }
        assertEquals(0, HeartRateUtils.getRateLevel(80, 5));
    }
}
