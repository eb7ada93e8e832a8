/*
 * RequestBuilder subclass that only passes Glide, the request manager, the result class and the
 * context up to RequestBuilder's constructor, adding no behaviour of its own.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Request type handed out by GlideRequestManager (the generated-API request class). */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
