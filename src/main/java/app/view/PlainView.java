/*
 * Adds no methods to BaseView, so implementers carry only BaseView's contract.
 */
package app.view;

import app.adapter.base.BaseView;

public interface PlainView extends BaseView {
}
