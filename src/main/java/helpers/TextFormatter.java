/*
 * Adds a static format that hands its three arguments straight to the inherited generate.
 */
package helpers;

/** K0.NameGenerator under the done screen's name. */
public final class TextFormatter extends K0.NameGenerator {
    public static String format(String prefix, int number, int mask) {
        return generate(prefix, number, mask);
    }
}
