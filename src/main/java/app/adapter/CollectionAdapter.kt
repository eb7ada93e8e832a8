/*
 * Binds a collected task to a row, showing the publisher's avatar, the title, the type, the
 * project name, two counts and the unit price.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.decor.GlideUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.collection.CollectionJsonBeen

class CollectionAdapter(layoutResId: Int = R.layout.item_collection) :
    BaseQuickAdapter<CollectionJsonBeen, BaseViewHolder>(layoutResId) {

   override fun convert(helper: BaseViewHolder, item: CollectionJsonBeen) {
       item.apply {
           // A non-empty URL is loaded through ImageLoader. Otherwise any image request still
           // bound to the reused view is cleared first, so that it cannot replace the default
           // avatar set next.
           if(!headImgUrl.isNullOrEmpty()){
               val ivHeader = helper.getView<ImageView>(R.id.iv_header)
               ImageLoader.loadWithIcon(context,headImgUrl,ivHeader)
           } else {
               val ivHeader = helper.getView<ImageView>(R.id.iv_header)
               GlideUtils.getRequestManager(context).clear(ivHeader)
               ivHeader.setImageResource(R.drawable.pc_avatar)
           }
           helper.setText(R.id.tv_title,taskTitle)
           helper.setText(R.id.tvTypeName,typeName)
           helper.setText(R.id.tvProjectName,projectName)
           helper.setText(R.id.tvRemainCount,"${recCount}人已赚")
           helper.setText(R.id.tvRecCount,"剩余${remainCount}单")
           // The price gets a leading plus and a yuan suffix; for example, singlePrice 1.5 shows
           // "+1.5元".
           helper.setText(R.id.tv_singlePrice,"+${singlePrice}元")
       }
    }
}
