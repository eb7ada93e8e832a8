/*
 * Shows a list of image file paths in a swipeable pager, starting at the page given by the
 * "position" extra, with a button that closes the activity. initToolbar finds the pager and
 * button, and initView reads the extras and attaches the adapter. Each page is a PhotoView tagged
 * with its index, which getItemPosition uses to rebuild only the current page when the data set
 * changes.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewpager.widget.PagerAdapter;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseActivity;
import com.telsano.kuaijianzhi.widget.ImgBrowserViewPager;
import com.telsano.kuaijianzhi.widget.photo_view.PhotoView;

import java.io.File;
import java.util.ArrayList;

import app.util.BitmapUtils;
import app.presenter.EmptyPresenter;

/**
 * 显示历史文件中图片的activity,使用viewpager
 */
public class BrowserFileImageActivity extends BaseActivity<Object, EmptyPresenter> {

    //控制数据
    public ArrayList<String> imagePaths;
    /**
     * Start page; stays 0 when the extra is absent.
     */
    public int position;

    //声明的控件
    public ImgBrowserViewPager viewPager;
    public ImageButton returnButton;
    /**
     * The PhotoView from the most recent instantiateItem call; ViewPager also builds neighbouring
     * pages, so this is not always the page on screen.
     */
    public PhotoView currentPhotoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_file_image;
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("historyImagePath")) {
                // imagePaths stays null when the extra is missing.
                imagePaths = getIntent().getStringArrayListExtra("historyImagePath");
            }
            if (intent.hasExtra("position")) {
                position = getIntent().getIntExtra("position", 0);
            }
        }
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set before the current item so the pager has pages to move to.
        viewPager.setCurrentItem(position);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        viewPager = findViewById(R.id.img_browser_viewpager);
        returnButton = findViewById(R.id.return_btn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set again here, the same layout that getLayoutId returns.
        setContentView(R.layout.activity_browser_file_image);
    }


    public PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            //调用notifyDataSetChanged()时让当前页重新创建
            View view = (View) object;
            int currentPage = viewPager.getCurrentItem();
            // The tag is the Integer index set in instantiateItem; for example, if page 2 is
            // shown, the view tagged 2 returns POSITION_NONE and is destroyed and rebuilt, while
            // pages 1 and 3 stay as they are.
            if (currentPage == ((Integer)view.getTag()).intValue()) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            currentPhotoView = new PhotoView(true, container.getContext());
            currentPhotoView.setTag(position);
            String path = imagePaths.get(position);
            if (path != null) {
                File file = new File(path);
                if (file.exists()) {
                    // The bitmap is decoded sampled to the screen width and height to keep its
                    // memory down.
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, screenWidth, screenHeight);
                    if (bitmap != null) {
                        currentPhotoView.setImageBitmap(bitmap);
                    } else {
                        // A failed decode or a missing file shows the not-found picture; a null
                        // path leaves the page without an image, but it is still added.
                        currentPhotoView.setImageResource(R.drawable.jmui_picture_not_found);
                    }
                } else {
                    currentPhotoView.setImageResource(R.drawable.jmui_picture_not_found);
                }
            }
            container.addView(currentPhotoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return currentPhotoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView that instantiateItem returned.
            container.removeView((View) object);
        }
    };

}
