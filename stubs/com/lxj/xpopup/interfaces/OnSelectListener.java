// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener { void onSelect(int position, String text); }
