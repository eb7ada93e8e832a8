package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.MediaUtils;

import c5.e_2;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.PicOperationPop;

import u3.g_2;

import v3.b_2;

/**
 * Full-screen image viewer for one URL. Images taller than 3000 px go to the subsampling view and
 * shorter ones to the PhotoView; only the chosen view is made visible.
 */
public class SeePicDialog extends CenterPopupView {

    Bitmap bitmap;
    Bitmap savedBitmap;
    private PhotoView photoView;
    private SubsamplingScaleImageView scaleImageView;
    private String url;
    /**
     * Read once in onCreate, so setImgType only takes effect if called before the dialog is
     * created.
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
        // With an empty or null URL nothing is loaded and E() is called instead.
        if (!TextUtils.isEmpty(url)) {
            if (imgType.equals("3")) {
                Glide.t(getContext()).c()
                        .C0(url)
                        .u0(new g_2<Bitmap>() {
                            @Override
                            public void g(Bitmap bitmap, b_2<? super Bitmap> transition) {
                                SeePicDialog.this.bitmap = bitmap;
                                // Kept separately for the save popup; until it is set, a long
                                // press does nothing.
                                savedBitmap = bitmap;
                                if (SeePicDialog.this.bitmap != null) {
                                    // Very tall bitmaps are shown in SubsamplingScaleImageView,
                                    // which tiles the image instead of drawing it as one bitmap.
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
                Glide.t(getContext()).c()
                        .C0(url)
                        .u0(new g_2<Bitmap>() {
                            @Override
                            public void g(Bitmap bitmap, b_2<? super Bitmap> transition) {
                                SeePicDialog.this.bitmap = bitmap;
                                if (SeePicDialog.this.bitmap != null) {
                                    imgType.equals("2");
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
            E();
        }
        // Taps on or outside the photo, and a plain click on the scale view, all lead to r().
        photoView.setOnPhotoTapListener(new c5.f_2() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                r();
            }
        });
        photoView.setOnOutsidePhotoTapListener(new e_2() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                r();
            }
        });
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
                r();
            }
        });
    }

    private void showSavePop() {
        // The load has not delivered a bitmap yet, so there is nothing to save.
        if (savedBitmap == null) return;
        PicOperationPop operationPop = (PicOperationPop) new aa.f_2.a_2(getContext())
                .l(Boolean.FALSE)
                .l(Boolean.TRUE)
                .c(new PicOperationPop(getContext()));
        operationPop.setMsgContent("保存图片");
        operationPop.setOperationClick(new PicOperationPop.OperationClickListener() {
            @Override
            public void onConfirm() {
                // Saves whichever bitmap was last delivered, whichever branch loaded it.
                MediaUtils.saveBitmapWithPermission(getContext(), savedBitmap);
            }
        });

        operationPop.J();
    }

    public interface FollowOnClickListener {

    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }
}
