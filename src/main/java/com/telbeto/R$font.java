/*
 * Holds no font resource identifiers, because the class body is empty.
 */
package com.telbeto;

public final class R$font
{
}
