/*
 * Adds no members of its own; it only passes the context on to SheetStore.
 */
package settings.store

import android.content.Context
import settings.sheet.SheetStore

class DefaultStore(context: Context) :
    SheetStore(context)
