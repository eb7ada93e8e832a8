/*
 * Guide-overlay component that inflates the new-user video layer. Taps on its text view or on its
 * root are forwarded to one ViewClickListener.
 */
package app.decor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.weltevia.kuaijianzhi.R;

import com.binioter.guideview.Component;

public class GuideStep implements Component {
    public ViewClickListener listener;

    public GuideStep(String text, ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so whoever calls getView must attach the returned layout.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_guide_new_user_video, null);
        AppCompatTextView textView = ll.findViewById(R.id.tvStudyVideo);
        // Both handlers pass on the clicked view, which lets the listener tell the text from the
        // background; a null listener makes either tap throw NullPointerException.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewClick(view);
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewClick(view);
            }
        });
        return ll;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return 2;
    }
}
