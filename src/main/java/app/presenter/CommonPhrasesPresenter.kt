/*
 * Backs a CommonPhrasesView's list of reusable reply phrases for one task, loading, deleting and
 * saving them through HttpClient with small string maps serialized by fastjson. The edit popup
 * collects the text and calls saveCommonPhrase with the task id and phrase id captured when the
 * popup was opened. Delete and save signal success only through onResult code 1, by showing a
 * message and calling setEnabled(true). Neither of them reloads the list itself.
 */
package app.presenter

import com.lxj.xpopup.XPopup
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.view.CommonPhrasesView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.ReplyCommonPhrasesBeen
import com.telsano.kuaijianzhi.widget.pop.EditAndAddCommonPhrasesPop

class CommonPhrasesPresenter : BasePresenter<CommonPhrasesView>() {
    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * Sends taskId as the query and expects a JSON array in data, which is passed to
     * showPhraseList as ReplyCommonPhrasesBeen items.
     */
    fun loadCommonPhrases(taskId: String, page: Int, size: Int) {
        val map = HashMap<String, String>()
        map["taskId"] = taskId
        HttpClient.getInstance()
            .get(
                mView.context,
                "/task/getCommonReplay",
                JSON.toJSONString(map),
                object : JsonCallback(mView.context) {
                    override fun onData(data: String?) {
                        // fastjson's parseArray returns null for null or empty text, so the view
                        // may receive null instead of an empty list.
                        val list = JSON.parseArray(data, ReplyCommonPhrasesBeen::class.java)
                        mView?.showPhraseList(list)
                    }
                })
    }

    /**
     * Delete uses a plain post with JsonCallback rather than a loading callback, and all user
     * feedback comes from onResult.
     */
    fun deleteCommonPhrase(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        HttpClient.getInstance()
            .post(
                mView.context,
                "/task/delCommonReplay",
                JSON.toJSONString(map),
                object : JsonCallback(mView.context) {
                    override fun onData(data: String?) {}

                    override fun onResult(code: Int, msg: String?) {
                        // On code 1 the view gets a deleted message and setEnabled(true); on any
                        // other code only the server msg is shown and setEnabled is not called.
                        if (code == 1) {
                            mView?.showMessage("删除成功")
                            mView?.setEnabled(true)
                        } else
                            mView?.showMessage(msg ?: "")
                    }
                })
    }

    /**
     * The content is sent exactly as given, because this method does no empty-text check.
     */
    fun saveCommonPhrase(taskId: String, content: String, id: String) {
        val map = HashMap<String, String>()
        map["taskId"] = taskId
        map["content"] = content
        // an empty id creates a new phrase, otherwise the existing one is updated
        if (!TextUtils.isEmpty(id))
            map["id"] = id
        HttpClient.getInstance()
            .submit(
                mView.context,
                "/task/saveOrUpdateCommonReplay",
                JSON.toJSONString(map),
                object : LoadingHttpCallback(mView.context) {
                    override fun onResult(code: Int, msg: String?) {
                        if (code == 1) {
                            mView?.showMessage("保存成功")
                            mView?.setEnabled(true)
                        } else
                            mView?.showMessage(msg ?: "")
                    }

                    override fun onData(data: String?) {}
                })
    }

    /**
     * The lambda captures taskId and id, so the confirmed text is saved against the phrase the
     * popup was opened for. With the defaults, e.g. showEditCommonPhrasesPop("7"), id stays "" and
     * the save creates a new phrase for task 7.
     */
    fun showEditCommonPhrasesPop(taskId: String, id: String = "", content: String = "") {
        val pop = XPopup.Builder(mView.context).hasShadowBg(false)
            .asCustom(EditAndAddCommonPhrasesPop(mView.context) { content ->
                saveCommonPhrase(taskId, content, id)
            }) as EditAndAddCommonPhrasesPop
        // Fills the edit field with the existing text after the popup is built and before it is
        // shown.
        pop.setEditContentData(content)
        pop.show()
    }
}
