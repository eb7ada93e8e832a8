package com.telsano.kuaijianzhi.widget;

import com.bumptech.glide.request.RequestOptions;

/** Default request options of GlideRequestManager (the generated-API options class). */
public class TransformationWrapper extends RequestOptions {
}
