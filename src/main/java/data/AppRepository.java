package data;

/**
 * The app repository the settings screen has injected; the screen fetches it and calls nothing on
 * it, so it has no members.
 */
public final class AppRepository {
}
