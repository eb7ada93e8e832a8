/*
 * Full-screen viewer for one image whose URL arrives as the "ImgUrl" intent extra. Glide decodes
 * it into a Bitmap and stores it in the bitmap field. Images taller than 3000 px go to a
 * SubsamplingScaleImageView and the rest go to a PhotoView, and only the chosen view is made
 * visible. Taps on the photo, outside it, or on the scaling view close the screen with a
 * shared-element-aware finish. A long press on the scaling view offers to save the stored bitmap.
 */
package com.telsano.kuaijianzhi.activity;

import com.lxj.xpopup.XPopup;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseActivity;
import com.telsano.kuaijianzhi.widget.PicOperationPop;

import app.util.MediaUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.presenter.EmptyPresenter;

public class SeePictureOneActivity extends BaseActivity <Object,EmptyPresenter> {
    public PhotoView photoView;
    public SubsamplingScaleImageView scaleImageView;

    public  String imgUrl;
    /**
     * Stays null until Glide delivers the image, and showSavePop does nothing while it is null.
     */
    public Bitmap bitmap;




    @Override
    public int getLayoutId() {
        return R.layout.activity_look_photo;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setStatusBarColor(R.color.ps_color_80);
        photoView = (PhotoView) findViewById(R.id.photo_view);
        scaleImageView = (SubsamplingScaleImageView) findViewById(R.id.scaleImageView);
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ActivityCompat.finishAfterTransition(SeePictureOneActivity.this);
            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView view) {
                ActivityCompat.finishAfterTransition(SeePictureOneActivity.this);
            }
        });
        // The long-press listener is set only on the scaling view, so the save popup can only be
        // reached for images taller than 3000 px.
        scaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSavePop();
                return true;
            }
        });
        scaleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.finishAfterTransition(SeePictureOneActivity.this);
            }
        });
        RoundImageView ivPhoto = (RoundImageView) findViewById(R.id.ivRoundImg);

    }

    @Override
    public void initView() {
        super.initView();
        // If the extra is missing or empty, imgUrl stays empty, nothing loads, and neither view is
        // made visible.
        if(getIntent()!=null){
            imgUrl = getIntent().getStringExtra("ImgUrl");
        }
        if(!TextUtils.isEmpty(imgUrl)){
            Glide.with(getContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    SeePictureOneActivity.this.bitmap = bitmap;
                    if (SeePictureOneActivity.this.bitmap == null) {
                        return;
                    }
                    if (SeePictureOneActivity.this.bitmap == null) {
                        return;
                    }
                    // The comparison is strict. A 4000 px tall bitmap goes to the scaling view,
                    // while one exactly 3000 px tall goes to PhotoView.
                    int MAX_SHOW_HEIGHT = 3000;
                    if (SeePictureOneActivity.this.bitmap.getHeight() > MAX_SHOW_HEIGHT) {
                        scaleImageView.setVisibility(View.VISIBLE);
                        scaleImageView.setImage(ImageSource.bitmap(bitmap));
                    } else {
                        photoView.setVisibility(View.VISIBLE);
                        photoView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }


    public final void showSavePop() {
        if (bitmap == null) {
            return;
        }
        // Touching outside does not dismiss the popup. Because it is destroyed on dismiss, each
        // long press builds a fresh one.
        PicOperationPop microQrCodePop = (PicOperationPop) new XPopup.Builder(getContext()).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(Boolean.TRUE)
                .asCustom(new PicOperationPop(getContext()));
        microQrCodePop.setMsgContent("保存图片");
        microQrCodePop.setOperationClick(new PicOperationPop.OperationClickListener() {
            @Override
            public void onConfirm() {
               // Saving and its permission handling are left to MediaUtils. The bitmap passed is
               // whatever the field holds when the user confirms.
               MediaUtils.saveBitmapWithPermission(getContext(),bitmap);
            }
        });
        microQrCodePop.show();
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }
}
