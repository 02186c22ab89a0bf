/*
 * Holds six public static int arrays of one to ten entries each. Final fixes only the array
 * references, so any code can still overwrite the elements.
 */
package com.bravivan.chacha;

public final class R$styleable {
    public static final int[] attrs7f040218 = {2130903576};
    public static final int[] attrs7f040317 = {2130903831, 2130903832};
    public static final int[] attrs7f04034d = {2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903892, 2130903893, 2130903894};
    public static final int[] attrs7f04035a = {2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907};
    public static final int[] attrs7f0403a8 = {2130903976, 2130903977, 2130903978};
    public static final int[] attrs7f040394 = {2130903956, 2130903957};
}
