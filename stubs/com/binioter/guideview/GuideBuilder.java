// Stand-in for GuideView's GuideBuilder (com.binioter.guideview): collects the target, mask look and
// components, and makes the Guide.
package com.binioter.guideview;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public enum SlideState { UP, DOWN }

    public interface OnSlideListener { void onSlideListener(SlideState state); }

    View target;
    int alpha = 255, corner, padding;
    boolean autoDismiss = true, overlayTarget, outsideTouchable = true;
    final List<Component> components = new ArrayList<>();
    OnSlideListener slideListener;

    public GuideBuilder setTargetView(View v) { target = v; return this; }

    public GuideBuilder setAlpha(int alpha) { this.alpha = alpha; return this; }

    public GuideBuilder setHighTargetCorner(int px) { corner = px; return this; }

    public GuideBuilder setHighTargetPadding(int px) { padding = px; return this; }

    public GuideBuilder addComponent(Component c) { components.add(c); return this; }

    public GuideBuilder setAutoDismiss(boolean b) { autoDismiss = b; return this; }

    public GuideBuilder setOverlayTarget(boolean b) { overlayTarget = b; return this; }

    public GuideBuilder setOutsideTouchable(boolean b) { outsideTouchable = b; return this; }

    public GuideBuilder setOnSlideListener(OnSlideListener l) { slideListener = l; return this; }

    /**
     * The library marks its builder as built and throws on later setter calls; here the setters
     * keep working, and Guide reads this same builder when it is shown.
     */
    public Guide createGuide() { return new Guide(this); }
}
