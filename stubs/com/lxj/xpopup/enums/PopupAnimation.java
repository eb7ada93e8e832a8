// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the show animations the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation { ScaleAlphaFromCenter, NoAnimation }
