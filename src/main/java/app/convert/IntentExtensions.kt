package app.convert

import android.content.Intent
import android.net.Uri

/** The shared image of an incoming intent through the typed getter (API 33 on), as IntentUtils reads it. */
fun Intent.getStreamExtra(): Uri? = IntentUtils.getStreamExtra(this) as Uri?
