/*
 * Callbacks to show personal page data, clear the displayed user info and show message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.been.PersonalPageBeen

interface ChildTaskView : BaseView {
    fun showPersonalPage(personalPageDate : PersonalPageBeen)

    fun clearUserInfo()
    fun showMessage(msg : String)


}
