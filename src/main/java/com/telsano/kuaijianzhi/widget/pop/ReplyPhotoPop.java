/*
 * Shows a reply dialog with a text field and up to three photo slots kept in the shared photos
 * list. refreshPhotos rebuilds the row from that list and adds an empty add slot while fewer than
 * three photos exist. Tapping a slot stores its index in choosedIndex and asks the listener to
 * pick an image; the host then calls updatePhoto with the uploaded URL and key, which replaces the
 * chosen photo or appends a new one. Deleting or replacing a photo also posts its key to the
 * server's delete endpoint. A common-phrase event fills the text field, and OK returns the trimmed
 * text with the photo keys.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.task.ReplyCommonPhrasesActivity;
import com.telsano.kuaijianzhi.model.been.ReplyAddPhotoBeen;
import com.telsano.kuaijianzhi.model.bus.ReplyCommonPhrasesBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.HttpClient;
import app.http.JsonCallback;
import app.util.ImageLoader;
import app.util.JsonParams;
import app.util.MediaUtils;
import app.util.ToastUtils2;

public class ReplyPhotoPop extends CenterPopupView implements View.OnClickListener {
    public TextView commonPhrasesView;
    public Button cancelButton;
    public Button okButton;
    public ImageView closeImageView;
    public EditText replyEdit;
    public LinearLayout photoContainer;
    public List<ReplyAddPhotoBeen> photos = new ArrayList<>();
    /**
     * Index into photos of the last tapped slot, or -1 for the add slot, which makes updatePhoto
     * append instead of replace. It is not reset after use.
     */
    public int choosedIndex = -1;//选择的图片
    public OnReplyChoiceListener replyChoiceListener;
    /**
     * Must be set before onCreate, the only place it is read.
     */
    public boolean showCommonPhrases;

    public ReplyPhotoPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_task_examine_reply;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in the dismiss() override. The two must stay paired, so
        // common-phrase results are received from creation until dismiss().
        EventBus.getDefault().register(this);
        commonPhrasesView = findViewById(R.id.replyCommonPhrases);
        photoContainer = findViewById(R.id.llReplyPhotoAll);
        closeImageView = findViewById(R.id.iv_close);
        replyEdit = findViewById(R.id.edReply);
        cancelButton = findViewById(R.id.btn_cancel);
        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        commonPhrasesView.setOnClickListener(this);
        // Only ever made visible here; when false, the view keeps the visibility the layout gives
        // it.
        if (showCommonPhrases) {
            commonPhrasesView.setVisibility(VISIBLE);
        }
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReplyPhotoPop.this.dismiss();
            }
        });
        replyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: 输入框");
                replyEdit.setFocusable(true);
                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                replyEdit.requestFocusFromTouch();
            }
        });

        // Draws any photos already in the list, or just the add slot when the list is empty.
        refreshPhotos();
    }

    /**
     * Views are discarded and rebuilt so that each slot's captured index matches its position in
     * photos. Example: two photos give slots 0 and 1 plus an add slot with index -1; three photos
     * give three slots and no add slot.
     */
    public final void refreshPhotos() {
        photoContainer.removeAllViews();
        for (int i = 0; i < photos.size(); i++) {
            addPhotoView(photos.get(i), i);
        }
        if (photos.size() < 3) {
            addPhotoView(null, -1);
        }
    }

    /**
     * 是否显示常用语
     */
    public void setShowCommonPhrasesBut(boolean showCommonPhrases) {
        this.showCommonPhrases = showCommonPhrases;
    }

    /**
     * photo is null and index is -1 for the add slot. The click and delete handlers capture index,
     * so the views must be rebuilt after any change to photos.
     */
    public final void addPhotoView(ReplyAddPhotoBeen photo, int index) {
        View view = LayoutInflater.from(this.getContext()).
                inflate(R.layout.item_reply_photo_pic, null);
        photoContainer.addView(view);

        LinearLayout layout = view.findViewById(R.id.llPhotoPic);
        // Each slot is fixed at 95 by 85 dp, converted to pixels.
        layout.setLayoutParams(new LinearLayout.LayoutParams
                (MediaUtils.dpToPx(95.0F), MediaUtils.dpToPx(85.0F)));

        FrameLayout picLayout = view.findViewById(R.id.flChoicePhoto);
        ImageView picIcView = view.findViewById(R.id.ivChoicePic);
        ImageView deleteView = view.findViewById(R.id.ivDeleteChoicePic);
        LinearLayout iconLayout = view.findViewById(R.id.llChoiceIcon);

        picLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosedIndex = index;
                if (replyChoiceListener != null) {
                    replyChoiceListener.onPhotoChosen();
                }
            }
        });

        // The default look is the empty picker, with the icon shown and delete hidden. Only a
        // non-null photo with a non-empty URL swaps them and loads the image.
        iconLayout.setVisibility(VISIBLE);
        deleteView.setVisibility(GONE);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add slot has no photo to remove.
                if (index < 0) {
                    return;
                }
                // The server delete is sent without waiting for its result. The entry is then
                // removed and the row redrawn, so later slots shift down one index.
                ReplyAddPhotoBeen removePhoto = photos.get(index);
                deleteRemoteFile(removePhoto.getImgKey());
                photos.remove(index);
                refreshPhotos();
            }
        });

        if (photo == null) {
            return;
        }

        if (TextUtils.isEmpty(photo.getImgUrl())) {
            return;
        }
        iconLayout.setVisibility(GONE);
        deleteView.setVisibility(VISIBLE);
        ImageLoader.loadImage(this.getContext(), photo.getImgUrl(), picIcView);
    }

    /**
     * Keys come out in slot order, matching the photos list.
     */
    private List<String> getKeyList() {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            keys.add(photos.get(i).getImgKey());
        }
        return keys;
    }

    public final void deleteRemoteFile(String key) {
        // The key is wrapped in a JSON body for /file/delFile; the success response is not used.
        String jsonText = JsonParams.keyJson(key);
        HttpClient.getInstance().post(this.getContext(), "/file/delFile",
                jsonText, new JsonCallback(this.getContext()) {
                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }


    public void updatePhoto(String photoUrl, String key) {
        // With a slot chosen, the existing entry is updated in place after its old key is sent for
        // deletion; an index at or beyond the list size changes nothing. Example: with two photos
        // and choosedIndex 1, the second photo gets the new URL and key.
        if (choosedIndex > -1) {
            if (photos.size() > 0 && photos.size() > choosedIndex) {
                //替换
                ReplyAddPhotoBeen photo = photos.get(choosedIndex);
                deleteRemoteFile(photo.getImgKey());//删除原来的
                photo.setImgKey(key);
                photo.setImgUrl(photoUrl);
            }
        } else {

            // A tap on the add slot leads here and appends; refreshPhotos then drops the add slot
            // once three photos exist.
            ReplyAddPhotoBeen photo = new ReplyAddPhotoBeen();
            photo.setImgKey(key);
            photo.setImgUrl(photoUrl);
            photos.add(photo);
        }

        refreshPhotos();
    }

    /**
     * Delivered on the main thread, so the EditText can be written directly; events arrive only
     * while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(ReplyCommonPhrasesBus replyCommonPhrasesBus) {
        replyEdit.setText(replyCommonPhrasesBus.getPhrasesResult());
    }

    public String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
        } else if (viewId == R.id.btn_ok) {
            String reply = replyEdit.getText().toString().trim();
            if (TextUtils.isEmpty(reply)) {
                ToastUtils2.INSTANCE.showToastThrottled(this.getContext(), "回复内容不能空");
                return;
            }
            // Images are optional; only empty trimmed text blocks submission. dismiss() runs before the
            // listener, and the key list is read afterwards, in slot order.
            this.dismiss();
            if (replyChoiceListener != null) {
                replyChoiceListener.onReplySubmit(this.getKeyList(), reply);
            }
        } else if (viewId == R.id.replyCommonPhrases) {
            //常用语
            Intent intent=new Intent(this.getContext(), ReplyCommonPhrasesActivity.class);
            // The task id goes to the phrases screen under the "TaskId" extra; it is null unless
            // setTaskId was called.
            intent.putExtra("TaskId",taskId);
            this.getContext().startActivity(intent);
        }
    }

    public void setReplyChoicePhoto(OnReplyChoiceListener listener) {
        replyChoiceListener = listener;
    }

    /**
     * The close icon, cancel and OK all go through this override, so the bus registration ends on
     * each of those paths.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    public interface OnReplyChoiceListener {
        /**
         * Called on a slot tap after choosedIndex is set; the answer comes back through
         * updatePhoto, which reads that index.
         */
        void onPhotoChosen();

        void onReplySubmit(List<String> imageKey, String replyText);
    }
}
