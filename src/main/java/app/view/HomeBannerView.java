/*
 * Callbacks through which a presenter hands the home screen its notice flipper, banner widget,
 * banner page count and error text.
 */
package app.view;

import android.widget.ViewFlipper;

import com.youth.banner.Banner;

public interface HomeBannerView {

    void setNoticeFlipper(ViewFlipper noticeFlipper);

    void setBanner(Banner banner);

    void setBannerPage(int count);

    void showBannerError(String str);
}
