/*
 * Binds the jmui_dialog_record_voice layout, rooted in a LinearLayout, and exposes six child
 * views, among them a Chronometer and two LinearLayout sections. inflate creates the tree and
 * delegates to bind. bind looks up each id in field order and returns a fully populated binding
 * only if all six exist. Otherwise it throws a NullPointerException naming the first absent id.
 * Callers keep the binding, use its fields, and take the view to show from getRoot.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/**
 * 录制语音弹框
 */

public final class JmuiDialogRecordVoiceBinding implements ViewBinding {
    /**
     * Private, so callers reach the tree through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView jmuiRecordVoiceTv;

    public final ImageView jmuiVolumeHintIv;

    public final LinearLayout micShow;

    public final TextView timeDown;

    public final LinearLayout timeShort;

    public final Chronometer voiceTime;

    /**
     * Invoked only from bind after its null checks, so each field is non-null.
     */
    private JmuiDialogRecordVoiceBinding(LinearLayout rootView,
            TextView jmuiRecordVoiceTv, ImageView jmuiVolumeHintIv,
            LinearLayout micShow, TextView timeDown,
            LinearLayout timeShort, Chronometer voiceTime) {
        this.rootView = rootView;
        this.jmuiRecordVoiceTv = jmuiRecordVoiceTv;
        this.jmuiVolumeHintIv = jmuiVolumeHintIv;
        this.micShow = micShow;
        this.timeDown = timeDown;
        this.timeShort = timeShort;
        this.voiceTime = voiceTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are
     * not applied and nothing is attached.
     */
    public static JmuiDialogRecordVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JmuiDialogRecordVoiceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach stays false so that addView below is the only attaching step. If the inflater
        // attached root as well, addView would then fail because root would already have a parent.
        View root = inflater.inflate(R.layout.jmui_dialog_record_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView should be the inflated root. A root that is not a LinearLayout makes the cast below
     * throw.
     */
    public static JmuiDialogRecordVoiceBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.jmui_record_voice_tv;
            TextView jmuiRecordVoiceTv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiRecordVoiceTv == null) {
                break missingId;
            }

            id = R.id.jmui_volume_hint_iv;
            ImageView jmuiVolumeHintIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiVolumeHintIv == null) {
                break missingId;
            }

            id = R.id.mic_show;
            LinearLayout micShow = ViewBindings.findChildViewById(rootView, id);
            if (micShow == null) {
                break missingId;
            }

            id = R.id.time_down;
            TextView timeDown = ViewBindings.findChildViewById(rootView, id);
            if (timeDown == null) {
                break missingId;
            }

            id = R.id.time_short;
            LinearLayout timeShort = ViewBindings.findChildViewById(rootView, id);
            if (timeShort == null) {
                break missingId;
            }

            // The generic lookup takes its type from this assignment. A view of another class
            // under voice_time therefore fails with ClassCastException rather than returning null.
            id = R.id.voice_time;
            Chronometer voiceTime = ViewBindings.findChildViewById(rootView, id);
            if (voiceTime == null) {
                break missingId;
            }

            return new JmuiDialogRecordVoiceBinding((LinearLayout) rootView, jmuiRecordVoiceTv,
                    jmuiVolumeHintIv, micShow, timeDown, timeShort, voiceTime);
        }
        // Example: if time_short is missing, the search exits there with id holding
        // R.id.time_short, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
