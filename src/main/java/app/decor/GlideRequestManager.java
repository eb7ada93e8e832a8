/*
 * Gives Glide's RequestManager typed entry points that return GlideRequestBuilder instead of the
 * plain builder. as() is where a GlideRequestBuilder is created; the other overrides call the
 * parent and cast the result, which holds because the parent builds its requests through as().
 * setRequestOptions makes sure options reach the parent wrapped in a TransformationWrapper.
 */
package app.decor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.telsano.kuaijianzhi.widget.GlideRequestBuilder;
import com.telsano.kuaijianzhi.widget.TransformationWrapper;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager together with its glide and context fields, so every builder made
        // here belongs to this manager.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    /**
     * Resource ids and files go to the parent's load overloads for those types, then are cast like
     * the other entry points.
     */
    public GlideRequestBuilder<Drawable> loadResId(Integer resId) {
        return (GlideRequestBuilder<Drawable>) super.load(resId);
    }

    public GlideRequestBuilder<Drawable> loadFile(File testResource) {
        return (GlideRequestBuilder<Drawable>) super.load(testResource);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object object) {
        return (GlideRequestBuilder<Drawable>) super.load(object);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public void setRequestOptions(RequestOptions transformation) {
        // Options that are already wrapped pass straight through; other options are applied onto a
        // fresh TransformationWrapper, so their settings carry over into the wrapper type.
        if (transformation instanceof TransformationWrapper) {
            super.setRequestOptions(transformation);
        } else {
            super.setRequestOptions(new TransformationWrapper().apply(transformation));
        }
    }
}
