package binders;

/** l1.ViewBinder under the name the resizer uses. */
public final class ViewBinder extends l1.ViewBinder {
}
