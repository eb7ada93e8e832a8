package v9

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.mimelia.base.databinding.DialogLoadingBinding

/** Modal loading dialog: the animated loading image on a clear background. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
