@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Combines MainCoroutineDispatcher and Delay into one base type and adds no members of its own.
 */
abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay
