/*
 * Settings screen callbacks for switch state, agreement and version text, cache clearing, errors
 * and update notices.
 */
package app.view;

import app.adapter.base.BaseView;

public interface SettingsView extends BaseView {

    void setSwitchState(int code);

    void showAgreement(String str);

    void showVersion(String str);

    void clearCache();

    void showSettingError(String msg);

    void showUpdateNotice(String str);
}
