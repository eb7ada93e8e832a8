package app.view;

import app.adapter.base.BaseView;

import com.telsano.kuaijianzhi.model.been.PersonalPageBeen;

/**
 * Callbacks for a personal page screen: a presenter delivers page data and toggles avatar
 * visibility, editing and save availability.
 */
public interface PersonalPageView extends BaseView {

    void showPersonalPage(PersonalPageBeen personalPageBeen);

    void showPageDetail(PersonalPageBeen personalPageBeen);

    void setAvatarVisible(boolean visible);

    void setEditable(boolean editable);

    void setSaveEnabled(boolean enable);

    void showNickname(String str);

    /**
     * Receives a numeric code instead of a message text.
     */
    void showErrorCode(int code);

    void hideLoading();
}
