/*
 * Static fields shared by every screen in the process. A value stays until some screen overwrites
 * it, so the done screen sees whatever the last converter wrote; the private constructor keeps the
 * class from being instantiated.
 */
package config;

/**
 * What the older converters hand to the done screen: the output extension (".png"), the naming
 * mode (0 the pictures' own names, 2 prefix with a counter, others generated names), whether the
 * output is PDF and one single PDF, the name prefix and the screen's title. The single converter
 * writes them under state.ViewModelProviders' names.
 */
public final class ConvertOptions {
    public static String extension = ".jpg";
    public static int mode;
    public static boolean isPdf;
    public static boolean isSingle;
    public static String prefix = "";
    public static String title = "";

    private ConvertOptions() {
    }
}
