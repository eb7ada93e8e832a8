/*
 * Shows and dismisses a loading dialog through one lazily created shared instance.
 */
package app.util2

import android.content.Context
import v9.LoadingDialog

/**
 * 简述： 加载中dialog
 */
internal class LoadingDialogManager {

    companion object {
        val instance by lazy {
            LoadingDialogManager()
        }
    }

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Each call creates a new dialog and keeps only that one, so dismissLoading closes the latest.
     */
    fun showLoading(context: Context){
        loadingDialog = LoadingDialog(context)
        loadingDialog.show()
    }

    fun dismissLoading(){
        if (::loadingDialog.isInitialized){
            loadingDialog.dismiss()
        }
    }
}
