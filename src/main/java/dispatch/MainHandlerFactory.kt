/*
 * Creates Handlers for a Looper and makes them asynchronous when async is true on API 16 and
 * above. On first use, it wraps a main-looper handler in HandlerContext inside runCatching, so a
 * failure gives null rather than an exception.
 */
package dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The main dispatcher is built here but not kept
        val main: HandlerDispatcher? = kotlin.runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper(), true))
        }.getOrNull()
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createMainHandler(
        looper: Looper,
        async: Boolean,
    ): Handler = if (async && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
        // API 28 and above call the static createAsync by reflection, hence the null receiver.
        // Older versions try the hidden constructor with async set to true and fall back to a
        // plain Handler only on NoSuchMethodException.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else try {
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    } else {
        Handler(looper)
    }
}
