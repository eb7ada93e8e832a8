// Stand-in for PhotoView 2.x OnOutsidePhotoTapListener (com.github.chrisbanes.photoview).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener { void onOutsidePhotoTap(ImageView imageView); }
