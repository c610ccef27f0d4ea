package data;

/** compat.ViewInitializer under the name the crop screen uses. */
public final class AppInitializer extends compat.ViewInitializer {
}
