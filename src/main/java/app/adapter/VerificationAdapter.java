/*
 * Lists verification fields as "explain:value" rows; a long press opens a confirmation popup that
 * copies only the value to the clipboard.
 */
package app.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.json.examine.VerificationContentBeen;
import com.telsano.kuaijianzhi.widget.PicOperationPop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.ToastUtils2;

public class VerificationAdapter extends BaseQuickAdapter<VerificationContentBeen, BaseViewHolder> {
    public VerificationAdapter() {
        super(R.layout.item_verification_content);
    }

    @Override
    public void convert(BaseViewHolder holder, VerificationContentBeen item) {
        TextView textView = holder.getView(R.id.tvVerificationContent);
        holder.setText(R.id.tvVerificationContent, item.getExplain() + ":" + item.getVal());
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyContent(item.getVal());
                // Returning false reports the long press as not consumed by this listener.
                return false;
            }
        });
    }

    public final void copyContent(String content) {
        // Returns without a popup when the adapter has no context or the value is empty.
        if (getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Touches outside the popup do not dismiss it, and it is destroyed on dismiss, so each
        // call builds a new one.
        PicOperationPop pop = (PicOperationPop) new com.lxj.xpopup.XPopup.Builder(getContext())
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(new PicOperationPop(getContext()));
        pop.setMsgContent("复制");
        pop.setOperationClick(new PicOperationPop.OperationClickListener() {
            @Override
            public void onConfirm() {
                // Copying happens only on confirm: the value replaces the clipboard text and a
                // throttled toast is shown.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
                ToastUtils2.INSTANCE.showToastThrottled(getContext(),"复制成功");
            }
        });
        pop.show();

    }
}
