/*
 * Lists saved reply phrases as a multi-type list, where itemType -1 inflates an "add phrase" row
 * and itemType 1 inflates a swipeable phrase row. Only type 1 rows are bound. They show the phrase
 * prefixed by its adapter position, or an empty editor with a confirm control when the item is in
 * edit status. Clicking the delete button closes the swipe and reports to whatever callback
 * setDeleteCallback stored.
 */
package app.adapter

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ReplyCommonPhrasesBeen
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class CommonPhrasesAdapter(data: MutableList<ReplyCommonPhrasesBeen>) : BaseMultiItemQuickAdapter<ReplyCommonPhrasesBeen, BaseViewHolder>(data) {

    init {
        addItemType(-1, R.layout.layout_add_common_phrases)
        addItemType(1, R.layout.item_common_phrases)
    }


    override fun convert(holder: BaseViewHolder, item: ReplyCommonPhrasesBeen) {
        // Rows of type -1 need no binding, so only type 1 is handled.
        when(item.itemType){
            1->{
                val useTopTaskSwipe = holder.getView<SwipeLayout>(R.id.useTopTaskSwipe)

                // The listener is set again on every bind, so it always refers to the holder and
                // swipe view of the current row.
                holder.getView<Button>(R.id.btnDeletePhrases).setOnClickListener {
                    onDeleteClick(useTopTaskSwipe,this,holder,it)
                }

                val editTextContent = holder.getView<AppCompatTextView>(R.id.editTextContent)
                if(!item.isEditStatus){
                    // The number comes from the holder's adapter position, so any row ahead of it
                    // shifts the count; a phrase at position 2 shows "2、" plus its content.
                    editTextContent.setText(holder.position.toString()+"、"+item.content)
                    holder.setGone(R.id.tvAddPhrasesSure,true)
                    holder.setGone(R.id.ivEditPhrases,false)
                }else{
                    // In edit status the text is cleared, the confirm control is shown and the
                    // edit icon is hidden.
                    editTextContent.setText("")
                    holder.setGone(R.id.tvAddPhrasesSure,false)
                    holder.setGone(R.id.ivEditPhrases,true)
                }


            }
        }
    }


    /**
     * A later call replaces any earlier callback.
     */
    fun setDeleteCallback(butDeletePhrasesData:  (id: Int, position: Int) -> Unit){
        deleteCallback = butDeletePhrasesData
    }

    /**
     * Until this is set, a delete click still runs useTopTaskSwipe.close() but reports nothing.
     */
    private var deleteCallback : ((id: Int, position: Int) -> Unit)? = null


    companion object{

        /**
         * The id argument is always the delete button's view id, and the position is read from the
         * holder at click time.
         */
        private fun onDeleteClick(useTopTaskSwipe: SwipeLayout, adapter: CommonPhrasesAdapter, holder: BaseViewHolder, view: View){
            useTopTaskSwipe.close()
            adapter.deleteCallback?.invoke(R.id.btnDeletePhrases,holder.position)
        }
    }
}
