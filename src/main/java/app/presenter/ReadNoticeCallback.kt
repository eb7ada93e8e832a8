/*
 * A JsonCallback whose data and failure handlers ignore whatever they receive.
 */
package app.presenter

import android.content.Context
import app.http.JsonCallback

class ReadNoticeCallback(context : Context) : JsonCallback(context){
    override fun onData(data: String) {

    }

    override fun onFailure(code: Int, msg: String?) {

    }
}
