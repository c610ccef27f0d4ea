/*
 * Forwards to FileUtils.generateName$default, which takes its arguments as number, mask, prefix,
 * so callers keep the prefix-first order of generate.
 */
package K0;

import app.convert.FileUtils;

/**
 * The older screens' generated file names, a Kotlin function with defaults: generate(prefix,
 * number, mask) with bit 1 of mask for the default prefix "IMG_" (FileUtils.generateName).
 * helpers.TextFormatter is the same under the done screen's name.
 */
public class NameGenerator {
    public static String generate(String prefix, int number, int mask) {
        return FileUtils.generateName$default(number, mask, prefix);
    }
}
