package app.adapter.base;

import androidx.fragment.app.Fragment;

/**
 * 普通 Fragment 基类。
 */
public class BaseFragment extends Fragment {
}
