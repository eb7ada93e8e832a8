/*
 * Default methods that configure title bar views an implementer supplies, such as wiring the back
 * button to finish an activity and showing title text or a right icon. The title setters do
 * nothing when titleView is null, while the other methods require their view to be present.
 */
package app.ui.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

interface TitleBar {
    val backButton:ImageView?
    val titleView:TextView?
    val rightIconView:ImageView?
    val secondaryTextView:TextView?

    fun setBackButtonAction(activity: Activity){
        with(backButton!!) {
            setOnClickListener {
                activity.finish()
            }
        }
    }
    fun setTitleText(text:String?){
        if (titleView == null){
            return
        }
        titleView!!.text = text
        // Setting text also reveals the title, so a title hidden in the layout appears on the
        // first call.
        titleView!!.visibility = View.VISIBLE
    }
    fun setSubtitleText(text: String?){
        secondaryTextView!!.text = text
    }
    fun setRightIcon(@DrawableRes id:Int,listener: View.OnClickListener?){
        rightIconView!!.setImageResource(id)
        rightIconView!!.visibility = View.VISIBLE
        rightIconView!!.setOnClickListener(listener)
    }
    fun setTitleColor(context: Context, colorRes:Int){
        if (titleView == null){
            return
        }
        titleView!!.setTextColor(context.resources.getColor(colorRes))
    }
    fun setTitleClickListener(listener: View.OnClickListener?){
        titleView!!.setOnClickListener(listener)
    }
}
