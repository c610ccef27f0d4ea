/*
 * Holds one fixed array of integer attribute identifiers as a single shared static constant.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrs = {
        16843071, 16843072, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
        2130968732, 2130968733, 2130968734, 2130968735, 2130968736
    };
}
