/*
 * Declares the final class R$string, which has no fields or methods.
 */
package com.bravivan.chacha;

public final class R$string {
}
