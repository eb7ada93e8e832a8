/*
 * Coroutine dispatcher that runs work on the looper of the given Handler. dispatch posts blocks to
 * it, delays use postDelayed, and cancelling a delay removes that post so the continuation is not
 * resumed.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** Dispatcher running coroutines on a Handler's looper. */
class HandlerContext(private val handler: Handler) : HandlerDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = this

    /**
     * When called on the handler's own looper no post is needed and the block runs in place, which
     * is why immediate can return this.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { continuation.resume(Unit) }
        handler.postDelayed(block, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
