// Stand-in for JumpingBeans (net.frakbot.jumpingbeans): appends three dots to a TextView that hop one
// after another until stopJumping().
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

public class JumpingBeans {
    private final TextView view;
    private final ValueAnimator animator;

    private JumpingBeans(TextView view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    public static Builder with(TextView textView) { return new Builder(textView); }

    /**
     * Only the animator is cancelled; the Dot spans and dots stay in the text, whereas
     * JumpingBeans also removes its spans.
     */
    public void stopJumping() {
        animator.cancel();
        view.invalidate();
    }

    private static class Dot extends MetricAffectingSpan {
        private final int index;
        private final ValueAnimator animator;

        Dot(int index, ValueAnimator animator) {
            this.index = index;
            this.animator = animator;
        }

        @Override
        public void updateMeasureState(TextPaint tp) {}

        @Override
        public void updateDrawState(TextPaint tp) {
            if (!animator.isRunning()) return;
            float phase = (Float) animator.getAnimatedValue() - index / 3f;
            if (phase < 0) phase += 1;
            tp.baselineShift += phase < .5f ? (int) (-tp.ascent() / 2 * Math.sin(phase * 2 * Math.PI)) : 0;
        }
    }

    public static class Builder {
        private final TextView view;
        private boolean dots;

        Builder(TextView view) { this.view = view; }

        public Builder appendJumpingDots() {
            dots = true;
            return this;
        }

        public JumpingBeans build() {
            ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(1300);
            a.setRepeatCount(ValueAnimator.INFINITE);
            if (dots) {
                SpannableStringBuilder s = new SpannableStringBuilder(view.getText());
                for (int i = 0; i < 3; i++) {
                    s.append('.');
                    s.setSpan(new Dot(i, a), s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                view.setText(s);
            }
            a.addUpdateListener(x -> view.invalidate());
            a.start();
            return new JumpingBeans(view, a);
        }
    }
}
