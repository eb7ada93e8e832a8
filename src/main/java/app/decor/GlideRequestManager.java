package app.decor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.manager.k_2;
import com.bumptech.glide.manager.p_2;

import com.telsano.kuaijianzhi.widget.GlideRequestBuilder;
import com.telsano.kuaijianzhi.widget.TransformationWrapper;

import java.io.File;

import t3.h_2;

public class GlideRequestManager extends l_2 {
    public GlideRequestManager(c_2 glide, k_2 lifecycle,
                               p_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> b(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> c() {
        return (GlideRequestBuilder<Bitmap>) super.c();
    }

    @Override
    public GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder<Drawable>) super.j();
    }

    @Override
    public GlideRequestBuilder<File> k() {
        return (GlideRequestBuilder<File>) super.k();
    }

    @Override
    public GlideRequestBuilder<File> m() {
        return (GlideRequestBuilder<File>) super.m();
    }

    public GlideRequestBuilder<Drawable> loadResId(Integer resId) {
        return (GlideRequestBuilder<Drawable>) super.r(resId);
    }

    public GlideRequestBuilder<Drawable> loadFile(File testResource) {
        return (GlideRequestBuilder<Drawable>) super.q(testResource);
    }

    @Override
    public GlideRequestBuilder<Drawable> s(Object object) {
        return (GlideRequestBuilder<Drawable>) super.s(object);
    }

    @Override
    public GlideRequestBuilder<Drawable> t(String string) {
        return (GlideRequestBuilder<Drawable>) super.t(string);
    }

    @Override
    public void y(h_2 transformation) {
        if (transformation instanceof TransformationWrapper) {
            super.y(transformation);
        } else {
            super.y(new TransformationWrapper().a(transformation));
        }
    }
}
