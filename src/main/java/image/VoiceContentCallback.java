package image;

import com.telsano.kuaijianzhi.model.im_been.VoiceContent;

/** Result of preparing a chat voice: code 0 with the content, else -1 with a message and null. */
public interface VoiceContentCallback {
    void onResult(int code, String message, VoiceContent content);
}
