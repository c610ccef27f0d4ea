/*
 * These overloads take a raw Function2, cast it to a suspend CoroutineScope receiver lambda and
 * hand it to the library's launch and withContext. The unchecked cast holds only when the object
 * really is such a coroutine body.
 */
package com.dravodex.imgconverterpro.ui.result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// launch and withContext for the results view model's steps written in Java (coroutine bodies that
// implement Function2 of the scope and the continuation): each runs as the suspend block it is.

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<Nothing, Nothing, Any?>): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)

/**
 * Returns whatever the library's withContext returns for that block.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: Function2<Nothing, Nothing, Any?>) =
    withContext(context, block as suspend CoroutineScope.() -> Unit)
