// Stand-in for OpenImage's OpenImageActivity (com.flyjingfish.openimagelib): pages through the
// images on black, a tap closes it; with download params a save button copies the current image
// to the app's Pictures folder once the app's permission listener allows it.
package com.flyjingfish.openimagelib;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OpenImageActivity extends Activity {
    private OpenImage req;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        req = OpenImage.current;
        if (req == null) { finish(); return; }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return req.urls.size(); }
            @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
            @Override public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }

            @Override
            public Object instantiateItem(ViewGroup c, int p) {
                PhotoView v = new PhotoView(OpenImageActivity.this);
                v.setOnPhotoTapListener((iv, x, y) -> finish());
                v.setOnOutsidePhotoTapListener(iv -> finish());
                Glide.with(OpenImageActivity.this).load(req.urls.get(p)).into(v);
                c.addView(v);
                return v;
            }
        });
        pager.setCurrentItem(req.position);
        root.addView(pager);
        if (req.download != null) {
            TextView save = new TextView(this);
            save.setText("下载");
            save.setTextColor(0xFFFFFFFF);
            save.setPadding(40, 40, 40, 40);
            save.setOnClickListener(v -> onSave());
            root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    private void onSave() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (req.permissions == null || req.permissions.hasPermissions(this, perms)) save();
        else req.permissions.requestPermission(this, perms, granted -> { if (granted) save(); });
    }

    private void save() {
        String url = req.urls.get(pager.getCurrentItem());
        new Thread(() -> {
            boolean ok;
            try {
                File src = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                Files.copy(src.toPath(), new File(dir, System.currentTimeMillis() + ".jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            boolean saved = ok;
            runOnUiThread(() -> Toast.makeText(this, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
