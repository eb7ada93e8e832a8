/*
 * Backs a search screen. It keeps a newest-first search history, capped at ten by addSearchHistory
 * and persisted as a JSON array under "SearchHistory" in MMKV, runs paged task searches and loads
 * the top-task list. searchHistory is the single in-memory copy; loading, adding and clearing all
 * change it and keep storage in step.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.util.PopupDialogs
import app.util2.MmkvStore
import app.view.HomeTopTaskView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog

class SearchPresenter : BasePresenter<HomeTopTaskView>() {
  val searchHistory = mutableListOf<String>()

  override fun onAttach() {

  }

  override fun onDetach() {

  }

  fun loadSearchHistory(): MutableList<String> {
    // An empty stored value, as written by clearSearchHistory, returns the current list untouched;
    // otherwise the list is replaced with the stored entries.
    val jsonStr = MmkvStore.getMmkv().getString("SearchHistory", "")
    if (TextUtils.isEmpty(jsonStr)) {
      return searchHistory
    }
    searchHistory.clear()
    val listBeen = JSON.parseArray(jsonStr, String::class.java)
    searchHistory.addAll(listBeen)
    return searchHistory
  }

  fun searchTasks(pageSize: Int, page: Int, keywords: String?) {
    // Returns without a request when the view or its context is gone.
    if (mView == null) return
    if (mView!!.context == null) return
    val json = JsonParams.keyPageJson(page, pageSize, keywords)
    HttpClient.getInstance().post(mView!!.context, "/task/search", json, object : LoadingHttpCallback(mView!!.context) {

      override fun onData(data: String) {
      }

      override fun onError(response: Response<String>) {
        if (mView != null) {
          mView!!.setCount(response.code())
        }
      }

      override fun onBody(bodyStr: String) {
        if (mView != null) {
          // The raw body is passed to showMessage without parsing.
          mView!!.showMessage(bodyStr)
        }
      }
    })
  }

  fun loadTopTasks() {
    val dataMap = HashMap<String, Int>()
    dataMap["sourceType"] = 2
    HttpClient.getInstance().get(mView.context, "/task/indexTopTasks", JSON.toJSONString(dataMap),
        object : JsonCallback(mView.context) {
          override fun onData(data: String) {
            val beenItem = JSON.parseObject(data, HomeIndexTopTaskBeen::class.java)
            // A null or empty indexTopTasks both yield an empty list, so the view always receives
            // a non-null list.
            if (beenItem.indexTopTasks != null) {
              if (beenItem.indexTopTasks!!.isNotEmpty()) {
                mView?.showTopTasks(beenItem.indexTopTasks!!)
              } else {
                mView?.showTopTasks(ArrayList())
              }
            } else {
              mView?.showTopTasks(ArrayList())
            }
          }

          override fun onResult(code: Int, msg: String) {
            // Only code 0 is reported as an error here.
            if (code == 0) {
              mView.showError(msg)
            }
          }
        })
  }

  fun addSearchHistory(searchContent: String) {
    // Example: with ten entries and a new term, the last (oldest) entry is dropped and the term is
    // inserted at 0, keeping ten. A term already present changes nothing and is neither moved to
    // the front nor re-saved.
    if (searchHistory.size >= 10 && !searchHistory.contains(searchContent)) {
      searchHistory.removeAt(searchHistory.size - 1)
    }
    var isSame = false
    for (str in searchHistory) {
      if (str == searchContent) {
        isSame = true
        break
      }
    }
    if (!isSame) {
      searchHistory.add(0, searchContent)
      MmkvStore.getMmkv().putString("SearchHistory", JSON.toJSONString(searchHistory))
      mView?.showStringList(searchHistory)
    }
  }

  fun clearSearchHistory() {
    // Clears memory and storage only after the user confirms; cancel does nothing.
    PopupDialogs.showFollowWithTitle(mView.context,"温馨提示", "你确认要删除历史搜索数据吗？","确认","取消",
        object :FollowDialog.FollowListener{
          override fun onSureClick() {
            searchHistory.clear()
            MmkvStore.getMmkv().putString("SearchHistory", "")
            mView?.showStringList(ArrayList())
          }
        },object :FollowDialog.FollowCancelListener{
      override fun onCancelClick() {

      }
    })
  }
}
