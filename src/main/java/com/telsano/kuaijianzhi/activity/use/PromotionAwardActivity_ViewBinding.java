/*
 * Binds the tab strip and pager of PromotionAwardActivity on top of the base binding's views and
 * clears them on unbind.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseBackActivity_ViewBinding;

public class PromotionAwardActivity_ViewBinding extends BaseBackActivity_ViewBinding {
  public PromotionAwardActivity target;

  public PromotionAwardActivity_ViewBinding(PromotionAwardActivity target, View source) {
    // The base views are bound first; each of the two lookups then fails if its id is missing from
    // the layout.
    super(target, source);

    this.target = target;

    target.tabPage = Utils.findRequiredViewAsType(source, R.id.tabPage, "field 'tabPage'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PromotionAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPage = null;
    target.vp = null;

    // Page fields are nulled first, then the base binding releases its own; a second unbind throws
    // at the check above.
    super.unbind();
  }
}
