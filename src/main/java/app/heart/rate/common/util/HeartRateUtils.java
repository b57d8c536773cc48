/*
 * Classifies a measured rate against per-state bands held in three parallel arrays indexed by
 * state minus one, and looks up state labels in string arrays in the same way.
 */
package app.heart.rate.common.util;

import android.content.Context;

import com.oblazo.drwnz.swqf.R;

/**
 * Heart-rate tables per state: 1 resting, 2 just woke up, 3 after a meal, 4 after exercise.
 */
public final class HeartRateUtils {

    public static final int[] MIN_RATES = {60, 45, 60, 90};
    public static final int[] MAX_NORMAL_RATES = {100, 90, 120, 160};
    public static final int[] STANDARD_RATES = {70, 65, 90, 125};

    /**
     * 1 below the state's normal band, 2 inside it, 3 above it; 0 for an unknown state.
     */
    public static int getRateLevel(int score, int state) {
        if (state < 1 || state > 4) {
            return 0;
        }
        // Both bounds are inclusive. Example: 95 bpm just after waking (state 2) is above 90, so
        // 3; at rest (state 1) it lies within 60 to 100, so 2.
        if (score < MIN_RATES[state - 1]) {
            return 1;
        }
        return score > MAX_NORMAL_RATES[state - 1] ? 3 : 2;
    }

    public static int getStandardRate(int state) {
        // There is no range check here: a state outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException, as it does in getStateRange and the name lookups.
        return STANDARD_RATES[state - 1];
    }

    public static int getMaxRate(int state) {
        // Returns 200 whatever the state.
        return 200;
    }

    public static String getStateRange(Context context, int state) {
        return context.getString(R.string.state_range, MIN_RATES[state - 1], MAX_NORMAL_RATES[state - 1]);
    }

    public static String getStateName(Context context, int state) {
        return context.getResources().getStringArray(R.array.state_names)[state - 1];
    }

    public static String getStateDesc(Context context, int state) {
        return context.getResources().getStringArray(R.array.state_descs)[state - 1];
    }
}
