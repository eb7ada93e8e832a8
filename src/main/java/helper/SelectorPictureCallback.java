package helper;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** Result of the picture picker opened from PicBottomPopup. */
public interface SelectorPictureCallback {
    void onPictureSelected(ArrayList<LocalMedia> result);

    default void onCancel() {
    }
}
