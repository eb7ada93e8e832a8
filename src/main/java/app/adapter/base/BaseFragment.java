package app.adapter.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * 普通 Fragment 基类。lazyLoad runs once, the first time the fragment is resumed while shown. A subclass
 * with @Subscribe methods gets the EventBus events while it lives.
 */
public class BaseFragment extends Fragment {
    private boolean lazyLoaded;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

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
