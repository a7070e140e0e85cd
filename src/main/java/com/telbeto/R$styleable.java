/*
 * Holds two static arrays of attribute resource identifiers, filled once by the static initializer
 * when the class loads.
 */
package com.telbeto;

public final class R$styleable
{
    public static final int[] attrsFirst;
    public static final int[] attrsSecond;

    static {
        attrsFirst = new int[] {0x7f030000, 0x7f030001, 0x7f030002, 0x7f030006, 0x7f030007};
        attrsSecond = new int[] {0x7f030324, 0x7f030325, 0x7f030326, 0x7f030327, 0x7f030328, 0x7f030329, 0x7f03032a, 0x7f03032b};
    }
}
