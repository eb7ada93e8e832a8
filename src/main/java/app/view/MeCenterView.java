/*
 * Callbacks through which a presenter pushes me-center data, error text, a loaded customer user id
 * bean and VIP visibility to the screen.
 */
package app.view;

import app.adapter.base.BaseView;

import com.telsano.kuaijianzhi.model.been.MeCenterBeen;
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen;

public interface MeCenterView extends BaseView {

    void showMeCenter(MeCenterBeen meCenterBeen);

    void showMeError(String str);

    /**
     * Invoked separately from showMeCenter, once the customer user id data has arrived.
     */
    void onCustomerIdLoaded(CustomerUserIdDataBeen customerUserIdDataBeen);

    void setVipVisible(boolean visible);
}
