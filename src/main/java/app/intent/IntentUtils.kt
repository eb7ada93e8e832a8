/*
 * Builds explicit intents and copies key-value pairs into their extras, choosing the typed
 * putExtra overload from each value's runtime type. startActivity goes through createIntent, which
 * calls putExtras only for a non-empty parameter list. A value of an unsupported type raises
 * IntentException with the key and class name.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.exception.IntentException
import java.io.Serializable

object IntentUtils {
    fun createIntent(ctx: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        // With no pairs, the intent carries only its target class.
        if (params.isNotEmpty()) putExtras(intent, params)
        return intent
    }

    fun putExtras(intent: Intent, params: Array<out Pair<String, Any?>>) {
        for ((k, v) in params) {
            // Branches are tested in order and the first matching type wins, so a value that fits
            // several types uses the earliest branch.
            when (v) {
                // Null is stored as a null Serializable, which keeps the key in the extras. The
                // cast picks a single overload for the null value.
                null -> intent.putExtra(k, null as Serializable?)
                is Int -> intent.putExtra(k, v)
                is Long -> intent.putExtra(k, v)
                is CharSequence -> intent.putExtra(k, v)
                is String -> intent.putExtra(k, v)
                is Float -> intent.putExtra(k, v)
                is Double -> intent.putExtra(k, v)
                is Char -> intent.putExtra(k, v)
                is Short -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                is Array<*> -> when {
                    // Parcelable arrays are stored as Parcelable arrays; other object arrays as
                    // Serializable extras.
                    v.isArrayOf<CharSequence>() -> intent.putExtra(k, v as Serializable?)
                    v.isArrayOf<String>() -> intent.putExtra(k, v as Serializable?)
                    // isArrayOf checks the array's element class at runtime. The cast to Array<out
                    // Parcelable> then selects the Parcelable-array overload.
                    v.isArrayOf<Parcelable>() -> @Suppress("UNCHECKED_CAST") intent.putExtra(k, v as Array<out Parcelable>)
                    else -> intent.putExtra(k, v as Serializable?)
                }
                is Serializable -> intent.putExtra(k, v)
                is Bundle -> intent.putExtra(k, v)
                is Parcelable -> intent.putExtra(k, v)
                is IntArray -> intent.putExtra(k, v)
                is LongArray -> intent.putExtra(k, v)
                is FloatArray -> intent.putExtra(k, v)
                is DoubleArray -> intent.putExtra(k, v)
                is CharArray -> intent.putExtra(k, v)
                is ShortArray -> intent.putExtra(k, v)
                is BooleanArray -> intent.putExtra(k, v)
                else -> throw IntentException("Intent extra " + k + " has wrong type " + v.javaClass.name)
            }
        }
    }

    /**
     * Example: startActivity(ctx, X::class.java, "id" to 5) puts the Int 5 under "id" and starts X
     * from ctx.
     */
    fun startActivity(ctx: Context, activity: Class<*>, vararg params: Pair<String, Any?>) {
        ctx.startActivity(createIntent(ctx, activity, params))
    }
}
