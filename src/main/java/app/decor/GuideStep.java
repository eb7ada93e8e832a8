package app.decor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.weltevia.kuaijianzhi.R;

import guideview.c_2;

public class GuideStep implements c_2 {
    public ViewClickListener listener;

    public GuideStep(String text, ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View d(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_guide_new_user_video, null);
        AppCompatTextView textView = ll.findViewById(R.id.tvStudyVideo);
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
    public int e() {
        return 32;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public int a() {
        return 2;
    }
}
