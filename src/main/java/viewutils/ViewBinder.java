package viewutils;

/** l1.ViewBinder under the name other older screens use. */
public final class ViewBinder extends l1.ViewBinder {
}
