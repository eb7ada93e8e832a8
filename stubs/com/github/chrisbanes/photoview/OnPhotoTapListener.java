// Stand-in for PhotoView 2.x OnPhotoTapListener (com.github.chrisbanes.photoview).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener { void onPhotoTap(ImageView view, float x, float y); }
