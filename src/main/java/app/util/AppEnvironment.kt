/*
 * Provides stateless helpers that check runtime permissions, report whether given apps are
 * installed and hide the soft keyboard. There are two ways to detect an app. isPackageInstalled
 * looks up one package by name, and the QQ and isWeChatInstalled checks use it.
 * hasInstalledPackage and hasWeChatInstalled scan the full installed-package list instead.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.hjq.permissions.XXPermissions

object AppEnvironment {

    fun hasCameraAndStoragePermission(context: Context): Boolean {
        // Returns true only when both camera and external-storage write are granted.
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == (PackageManager.PERMISSION_GRANTED)
                )
    }

    fun hasRecordAudioPermission(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED)
    }

    fun hasPhoneStatePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStoragePermission(context: Context): Boolean {
        // Checks read and write storage together through XXPermissions, so both must be granted.
        return XXPermissions.isGranted(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        // A null context or package name counts as not installed.
        if (context == null || packageName == null) return false
        val packageManager = context!!.packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for unknown packages, and that is the
            // only case mapped to false.
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_GIDS)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun hideSoftInput(activity: Activity?) {
        activity?.let {
            val manager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is force-unwrapped, so calling this while no view has focus throws.
            if (manager.isActive) {
                manager.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            }
        }
    }

    fun hasInstalledPackage(context: Context, packageName: String): Boolean {
        val pManager = context.packageManager
        // Walks every installed package and compares names exactly; an empty list gives false.
        val packages: List<PackageInfo> = pManager.getInstalledPackages(0)

        for (pack in packages) {
            if (pack.packageName == packageName) {
                return true
            }
        }
        return false
    }

    fun isQqInstalled(context: Context): Boolean {
        var checkResult = false
        // Delegates to the single-package lookup for the QQ package name.
        if (isPackageInstalled(context, "com.tencent.mobileqq")) {
            checkResult = true
        }
        return checkResult
    }

    fun hasWeChatInstalled(context: Context): Boolean {
        val pManager = context.packageManager
        // Finds WeChat by scanning the list, while isWeChatInstalled below does a direct lookup
        // for the same package.
        val packages: List<PackageInfo> = pManager.getInstalledPackages(0)
        for (pack in packages) {
            if (pack.packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    fun isWeChatInstalled(context: Context): Boolean {
        return isPackageInstalled(context, "com.tencent.mm")
    }
}
