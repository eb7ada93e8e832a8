package app.upload;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.util.FileUploader;
import kotlin.Unit;

/** One file upload to /file/multiUpload; the result comes to the three hooks. */
public abstract class ResultCallback {
    public abstract void onSuccess(String path);

    public abstract void onFailure(String message);

    public abstract void onFinish();

    /** failMessage is reported when the upload fails without a server message (none when empty). */
    public void start(Context context, String filePath, String sourceType, String failMessage) {
        FileUploader.INSTANCE.uploadFile((Activity) context, new File(filePath), sourceType,
                (path, key) -> { onSuccess(path); onFinish(); return Unit.INSTANCE; },
                msg -> { onFailure(msg); return Unit.INSTANCE; },
                () -> {
                    if (!TextUtils.isEmpty(failMessage)) onFailure(failMessage);
                    onFinish();
                    return Unit.INSTANCE;
                });
    }
}
