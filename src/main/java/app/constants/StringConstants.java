/*
 * Exposes three public string constants, each computed once by MatrixCodeUtils.unscrambleString
 * when the class initializes.
 */
package app.constants;

import app.codec.MatrixCodeUtils;

public final class StringConstants {

    /**
     * An exception thrown here fails class initialization, so any later access to these constants
     * also fails.
     */
    public static final String TEXT_ONE = MatrixCodeUtils.unscrambleString("");
    public static final String TEXT_TWO = MatrixCodeUtils.unscrambleString("");
    public static final String TEXT_THREE = MatrixCodeUtils.unscrambleString("");
}
