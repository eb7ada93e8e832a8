package image;

import com.telsano.kuaijianzhi.model.im_been.VideoContent;

/** Result of preparing a chat video: code 0 with the content, else -1 with a message and null. */
public interface VideoContentCallback {
    void onResult(int code, String message, VideoContent content);
}
