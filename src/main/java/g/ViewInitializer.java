package g;

/** compat.ViewInitializer under the name other older screens use. */
public final class ViewInitializer extends compat.ViewInitializer {
}
