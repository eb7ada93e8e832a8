/*
 * Recording state lives in the recorder, file, start time and dialog fields; startRecording sets
 * them on press and stopRecording clears them on release or cancel. A null recorder means no
 * recording is running. A finished recording takes one of three paths: under one second it shows a
 * too-short notice and deletes the file, a cancel deletes the file, and otherwise the file is
 * uploaded, with the listener called on success or the message toasted on failure.
 */
package com.telsano.kuaijianzhi.widget;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;

import com.telsano.kuaijianzhi.databinding.JmuiDialogRecordVoiceBinding;
import com.telsano.kuaijianzhi.model.im_been.VoiceContent;

import java.io.File;
import java.io.IOException;

/**
 * Press-to-talk button of the chat input: records with MediaRecorder while held and shows the recording dialog;
 * on release the recorded file goes up through VoiceContent and is handed to the listener with its length.
 * Sliding up before release cancels.
 */
public class RecordVoiceButton extends AppCompatButton {
    /** An uploaded voice: its content (link) and length in seconds. */
    public interface OnVoiceListener {
        void onVoice(VoiceContent content, int duration);
    }

    /**
     * Null whenever no recording is running, including after a failed start.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private boolean cancel;
    private Dialog dialog;
    private JmuiDialogRecordVoiceBinding binding;
    private OnVoiceListener listener;

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVoiceListener(OnVoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setText("松开 结束");
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Cancel means the finger is more than one button height above the top edge; for
                // example, height 120 needs y below −120. The flag is re-evaluated on every move,
                // so sliding back down resumes sending.
                cancel = event.getY() < -getHeight();
                if (binding != null) binding.jmuiRecordVoiceTv.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                // ACTION_CANCEL never sends, and neither does a release while cancel is set.
                stopRecording(event.getAction() == MotionEvent.ACTION_UP && !cancel);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        cancel = false;
        File dir = new File(getContext().getFilesDir(), "voice");
        dir.mkdirs();
        // Each file is named by the current time and placed in a voice folder under the app's
        // private files directory.
        voiceFile = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        binding = JmuiDialogRecordVoiceBinding.inflate(LayoutInflater.from(getContext()));
        dialog = new Dialog(getContext());
        dialog.setContentView(binding.getRoot());
        binding.voiceTime.setBase(startTime);
        binding.voiceTime.start();
        dialog.show();
    }

    private void stopRecording(boolean send) {
        // There is nothing to stop when the start failed or no recording is running.
        if (recorder == null) return;
        try {
            // If stop throws, the release is treated as a discard.
            recorder.stop();
        } catch (RuntimeException e) {
            send = false; // nothing was recorded
        }
        recorder.release();
        recorder = null;
        binding.voiceTime.stop();
        // Whole seconds, rounded down: 1.9 s gives 1 and 0.8 s gives 0.
        int duration = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        // A send shorter than one second keeps the dialog up for one more second showing the
        // too-short view, then closes it. The file is deleted and nothing is uploaded.
        if (send && duration < 1) {
            binding.micShow.setVisibility(View.GONE);
            binding.timeShort.setVisibility(View.VISIBLE);
            // The current dialog is captured so the delayed dismiss closes this one, even if a new
            // recording replaces the field within that second.
            final Dialog shown = dialog;
            postDelayed(shown::dismiss, 1000);
            voiceFile.delete();
            return;
        }
        dialog.dismiss();
        if (!send) {
            voiceFile.delete();
            return;
        }
        // The upload result arrives through the callback; code 0 means success, and any other code
        // shows the returned message.
        new VoiceContent(duration, voiceFile).createVoiceContent(getContext(), (code, message, content) -> {
            if (code == 0) {
                if (listener != null) listener.onVoice(content, duration);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
