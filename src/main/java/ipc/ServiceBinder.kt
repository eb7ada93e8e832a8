/*
 * Empty open Binder subclass that service binders can extend.
 */
package ipc

import android.os.Binder

open class ServiceBinder : Binder() {

}
