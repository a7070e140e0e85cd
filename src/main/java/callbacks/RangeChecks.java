/*
 * Validates that three floats are strictly increasing. It throws IllegalArgumentException with a
 * decoded message when min is not below mid, or when mid is not below max.
 */
package callbacks;

import app.codec.MatrixCodeUtils;

public final class RangeChecks {
    /**
     * For example, (0, 0.5, 1) passes, while (1, 1, 2) fails the first check because equal values
     * are rejected.
     */
    public static void checkRange(float min, float mid, float max) {
        if (min >= mid) {
            throw new IllegalArgumentException(MatrixCodeUtils.unscrambleString("PgEHEQQbHkgTFwYDUwAIC0kaHEgLHUkCFhsaWB0GEgZJNQwKGh0EWBMBHAVHWCoPHwRJCwwaPgEHEQQbHjIGFwRGWkgeER0GUwlJFQYcFkgICBkcHBgbEQgaFkgfGQUbFg=="));
        }
        if (mid >= max) {
            throw new IllegalArgumentException(MatrixCodeUtils.unscrambleString("Pg0NERwDUxIGFwROGwkaWB0BUwoMWAULABtJDAEPHUgkGREHHh0EWBMBHAVHWCoPHwRJCwwaPgkREQQbHjIGFwRGWkgeER0GUwlJFQYcFkgICBkcHBgbEQgaFkgfGQUbFg=="));
        }
    }
}
