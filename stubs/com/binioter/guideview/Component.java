// Stand-in for GuideView's Component (com.binioter.guideview): a view shown next to the highlighted
// target. Anchor: 1 left, 2 top, 3 right, 4 bottom, 5 over it; fit position: 16 start, 32 end,
// 48 centre along that side.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);
    int getAnchor();
    int getFitPosition();
    int getXOffset();
    int getYOffset();
}
