package ipc

import android.os.Binder

class ServiceBinder : Binder() {

}
