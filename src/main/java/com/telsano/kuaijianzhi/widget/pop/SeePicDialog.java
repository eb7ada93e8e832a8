/*
 * Shows one image from a URL in a centred popup. onCreate asks Glide for a bitmap, and when it
 * arrives the bitmap goes into a tiling SubsamplingScaleImageView if it is taller than 3000 px, or
 * into a zoomable PhotoView otherwise. The loaded bitmap is kept in savedBitmap. A long press on
 * either view hands it to a PicOperationPop prompt, whose confirm action saves it through
 * MediaUtils.saveBitmapWithPermission. A tap on the photo, outside it, or on the scale view
 * dismisses the popup, and url and imgType are read only in onCreate.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.MediaUtils;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.PicOperationPop;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class SeePicDialog extends CenterPopupView {

    Bitmap bitmap;
    /**
     * Bitmap offered for saving. It stays null until a Glide load completes, and showSavePop does
     * nothing while it is null.
     */
    Bitmap savedBitmap;
    private PhotoView photoView;
    private SubsamplingScaleImageView scaleImageView;
    private String url;
    /**
     * Chooses which load branch onCreate takes. It is "3" by default and changes only through
     * setImgType.
     */
    private String imgType = "3";

    public SeePicDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    public void setFollowOnClick(FollowOnClickListener clickListener) {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_look_photo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scaleImageView = findViewById(R.id.scaleImageView);
        photoView = findViewById(R.id.photo_view);
        // With an empty or null URL nothing is loaded and dismiss() is called instead.
        if (!TextUtils.isEmpty(url)) {
            // Each branch loads the URL as a bitmap and picks the view by its height; this one is
            // taken while imgType is "3".
            if (imgType.equals("3")) {
                // The result arrives later in onResourceReady, so both views stay hidden until
                // then. If the load fails, no callback here runs and neither view becomes visible.
                Glide.with(getContext()).asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                SeePicDialog.this.bitmap = bitmap;
                                savedBitmap = bitmap;
                                if (SeePicDialog.this.bitmap != null) {
                                    // Height threshold in pixels: a 1080×4000 bitmap goes to the
                                    // tiling scale view and a 1080×2400 one to PhotoView. Only the
                                    // chosen view is made visible.
                                    if (bitmap.getHeight() > 3000) {
                                        scaleImageView.setVisibility(View.VISIBLE);
                                        scaleImageView.setImage(ImageSource.bitmap(SeePicDialog.this.bitmap));
                                    } else {
                                        photoView.setVisibility(View.VISIBLE);
                                        photoView.setImageBitmap(SeePicDialog.this.bitmap);
                                    }
                                }
                            }
                        });
            } else {
                Glide.with(getContext()).asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                SeePicDialog.this.bitmap = bitmap;
                                if (SeePicDialog.this.bitmap != null) {
                                    imgType.equals("2");
                                    // Stored before the view is chosen, so a long press can save
                                    // the image as soon as it is shown.
                                    savedBitmap = SeePicDialog.this.bitmap;
                                    if (bitmap != null) {
                                        if (bitmap.getHeight() > 3000) {
                                            scaleImageView.setVisibility(View.VISIBLE);
                                            scaleImageView.setImage(ImageSource.bitmap(bitmap));
                                        } else {
                                            photoView.setVisibility(View.VISIBLE);
                                            photoView.setImageBitmap(bitmap);
                                        }
                                    }
                                }
                            }
                        });
            }
        } else {
            dismiss();
        }
        // Taps on or outside the photo, and a plain click on the scale view, all lead to dismiss().
        photoView.setOnPhotoTapListener(new com.github.chrisbanes.photoview.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                dismiss();
            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                dismiss();
            }
        });
        // A long press offers saving, and returning false leaves the event unconsumed.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showSavePop();
                return false;
            }
        });
        scaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showSavePop();
                return false;
            }
        });
        scaleImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Opens a save prompt for savedBitmap, so a long press before the image has loaded does
     * nothing. The prompt cannot be closed by touching outside it and is destroyed on dismiss, so
     * each long press builds a new one.
     */
    private void showSavePop() {
        if (savedBitmap == null) return;
        PicOperationPop operationPop = (PicOperationPop) new com.lxj.xpopup.XPopup.Builder(getContext())
                .dismissOnTouchOutside(Boolean.FALSE)
                .isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(new PicOperationPop(getContext()));
        operationPop.setMsgContent("保存图片");
        operationPop.setOperationClick(new PicOperationPop.OperationClickListener() {
            @Override
            public void onConfirm() {
                // savedBitmap is read at confirm time, so this saves whatever bitmap is held then.
                MediaUtils.saveBitmapWithPermission(getContext(), savedBitmap);
            }
        });

        operationPop.show();
    }

    public interface FollowOnClickListener {

    }

    /**
     * Only takes effect if called before onCreate runs, because the load branch is chosen there.
     */
    public void setImgType(String imgType) {
        this.imgType = imgType;
    }
}
