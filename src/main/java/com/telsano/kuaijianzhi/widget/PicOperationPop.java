/*
 * Centered popup with one text view whose label can be replaced and whose click is reported to an
 * OperationClickListener. Both setters only store fields; onCreate reads msgContent once, while
 * the listener is read at click time.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;

/**
 * Centered popup with a single save-picture text. A click calls onConfirm when a listener is set,
 * then calls dismiss().
 */
public class PicOperationPop extends CenterPopupView {
    public TextView savePicText;
    public String msgContent;
    public OperationClickListener operationListener;

    public PicOperationPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_pic_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        savePicText = findViewById(R.id.tvSavePic);
        savePicText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the field is read here, the listener can be set any time before the tap;
                // the popup dismisses whether or not one exists.
                if (null != operationListener) {
                    operationListener.onConfirm();
                }
                PicOperationPop.this.dismiss();
            }
        }
        );
        // A null or empty message keeps the label from the layout; since this runs only in
        // onCreate, setMsgContent after that does not change the text.
        if (!TextUtils.isEmpty(msgContent)) {
            savePicText.setText(msgContent);
        }
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public interface OperationClickListener {
        void onConfirm();
    }


    public void setOperationClick(OperationClickListener listener) {
        operationListener = listener;
    }
}
