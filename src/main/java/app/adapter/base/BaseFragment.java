package app.adapter.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * 普通 Fragment 基类。lazyLoad runs once, the first time the fragment is resumed while shown.
 */
public class BaseFragment extends Fragment {
    private boolean lazyLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && !isHidden()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    public void lazyLoad() {
    }

    public void showToast(String msg) {
        if (getContext() != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
