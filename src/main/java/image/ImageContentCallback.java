package image;

import com.telsano.kuaijianzhi.model.im_been.ImageContent;

/** Result of preparing a chat image: code 0 with the content, else -1 with a message and null. */
public interface ImageContentCallback {
    void onResult(int code, String message, ImageContent content);
}
