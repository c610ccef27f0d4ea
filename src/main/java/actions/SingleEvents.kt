/*
 * Marker events for the single converter's and done screen's event streams; the objects carry no
 * data, so a collector matches them by identity or type, and only UriEvent holds a value.
 */
package actions

import android.net.Uri

/**
 * Events of the single converter: ReadyEvent when a result is ready, the two delayed markers after
 * the 1.5 s wait (DelayedMarker reports a failure), and UriEvent with a picked export folder.
 */
object ReadyEvent

object DelayedEventMarker

object DelayedMarker

data class UriEvent(@JvmField val uri: Uri)

/** Done screen: a save, share or export has started; the progress overlay shows until the next event. */
object Loading

/** Done screen: the output was saved or exported. */
object MessageEvent
