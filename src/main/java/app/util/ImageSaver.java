/*
 * Saves a picture to the public Pictures folder on a background thread and reports the result by
 * toast or through a SaveImageCallback. saveImage and saveImageWithType store context, URL, type
 * and callback in static fields and request storage permissions. On grant they set the path, show
 * a progress dialog and start a thread running saveRunnable, which downloads, calls saveBitmap and
 * then messages the main-thread handler to dismiss the dialog. All state is static, so a save
 * started before another finishes overwrites its inputs.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.telsano.kuaijianzhi.model.bus.SetStoragePermissionBus;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import helper.SaveImageCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

public class ImageSaver {

    // 保存类型：
    // -1 代表普通图片保存
    // 1 代表图片识别
    // 其他代表跳转微信扫一扫
    public static int saveType = -1;
    // 保存的地址
    public static String savePath = "";
    // 保存结果
    public static String resultMessage = "失败";
    // 保存图片Url
    public static String imageUrl;
    // 保存位图
    public static Bitmap bitmap;
    // 转圈进度条
    public static ProgressDialog progressDialog;
    // context
    public static Context context;
    // handler用来接收消息，来发送Toast
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper and expects progressDialog to have been shown before the
            // thread started, as both save entry points do.
            progressDialog.dismiss();
            // 普通图片保存及类型2时提示保存结果
            if (saveType == -1 || saveType == 2) {
                // Type 1 and the other types apart from 2 get no toast; they learn the outcome
                // only through the callback.
                ToastUtils2.INSTANCE.showToastThrottled(context, resultMessage);
            }
        }
    };

    // 子线程Runnable
    public static Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            InputStream in = null;
            try {
                // 网络连接URL,InputStream流读入,并解码
                if (!TextUtils.isEmpty(imageUrl)) {
                    in = new URL(imageUrl).openStream();
                    byte[] bytes = readStream(in);
                    // decodeByteArray returns null for data it cannot decode, which leads to the
                    // failure branch below. When the URL is empty this step is skipped, and
                    // whatever the bitmap field holds, such as a value from setBitmap, is saved.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                // 保存bitmap至本地
                if (bitmap != null) {
                    saveBitmap(bitmap);
                } else {
                    resultMessage = "图片保存失败！";
                    // Plain saves (type -1) report failure only through the toast message; other
                    // types also get onError.
                    if (saveType != -1 && callback != null) {
                        callback.onError();
                    }
                }
            } catch (IOException e) {
                resultMessage = "图片保存失败！";
                if (saveType != -1 && callback != null) {
                    callback.onError();
                }
                e.printStackTrace();
            } catch (Exception e) {
                // Non-IO exceptions are only printed, and the result message and callback are left
                // untouched.
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // A failed close overrides the message even after a successful save.
                        resultMessage = "图片保存失败！";
                    }
                }
            }
            // Sent after every exception path, so the progress dialog is dismissed whatever the
            // outcome.
            handler.sendMessage(handler.obtainMessage());
        }
    };

    /**
     * 获取网络图片进行保存
     */
    public static void saveImage(final Context context, final Activity activity, String imgUrl) {
        // Unlike saveImageWithType, this leaves the callback field as it is; with type -1, neither
        // saveRunnable nor saveBitmap invokes the callback.
        ImageSaver.context = context;
        imageUrl = imgUrl;
        saveType = -1;
        // 需要申请读写内存卡的权限
        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Permanent and temporary denial post the same event, carrying the given activity,
                // for a subscriber to handle.
                SetStoragePermissionBus permissionBus = new SetStoragePermissionBus();
                permissionBus.setPermission(true);
                permissionBus.setActivity(activity);
                if (never) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(permissionBus);
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(permissionBus);
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean never) {
                // When the flag is false, only a prompt to enable storage access is shown and
                // nothing is saved; otherwise both permissions are re-checked before saving.
                if (!never) {
                    ToastUtils2.INSTANCE.showToastThrottled(context, "请打开存储权限后再尝试保存操作");
                    return;
                }
                if (XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    setSavePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                    progressDialog = ProgressDialog.show(getContext(), "保存图片", "图片正在保存中，请稍等...", true);
                    // The download and file write run off the main thread, and the handler brings
                    // the result back to it.
                    new Thread(getSaveRunnable()).start();
                }
            }
        });
    }

    /**
     * 获取网络图片进行保存, 比如：图片识别、跳转微信扫一扫
     */
    public static void saveImageWithType(final Context context, String imgUrl, final int type, final SaveImageCallback callback) {
        ImageSaver.callback = callback;
        ImageSaver.context = context;
        ImageSaver.imageUrl = imgUrl;
        ImageSaver.saveType = type;
        // 需要申请读写内存卡的权限
        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                SetStoragePermissionBus permissionBus = new SetStoragePermissionBus();
                permissionBus.setPermission(true);
                // Only an Activity context is attached to the event; otherwise its activity stays
                // unset.
                if (getContext() instanceof Activity) {
                    permissionBus.setActivity((Activity) getContext());
                }
                if (never) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(permissionBus);
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(permissionBus);
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean never) {
                if (!never) {
                    ToastUtils2.INSTANCE.showToastThrottled(context, "请打开存储权限后再尝试保存操作");
                    return;
                }
                if (XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    setSavePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                    // Type 1 shows the recognition dialog text, and every other type shows the
                    // scan-jump text.
                    if (type == 1) {
                        progressDialog = ProgressDialog.show(getContext(), "识别中", "识别中，请稍等...", true);
                    } else {
                        progressDialog = ProgressDialog.show(getContext(), "跳转微信扫一扫", "微信打开中，请稍等...", true);
                    }
                    new Thread(getSaveRunnable()).start();
                }
            }
        });
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. It does not close inStream;
     * saveRunnable closes it in its finally block.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        return outStream.toByteArray();
    }

    public static void saveBitmap(Bitmap b) throws IOException {
        String path = savePath + "/PartTimeJobMoney/";
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdir creates only the last folder, so the Pictures directory must already exist. If
            // creation fails, opening the file below throws, and the runnable's IOException
            // handler reports failure.
            folder.mkdir();
        }
        // A random UUID name keeps each save from overwriting an earlier file.
        UUID uuid = UUID.randomUUID();
        String imageName = uuid.toString() + ".jpg";
        File jpegFile = new File(folder, imageName);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(jpegFile));
        boolean success;
        try {
            // Writes JPEG at quality 80; compress returns false when encoding fails, which selects
            // the failure branch below.
            success = b.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
            bufferedOutputStream.flush();
        } finally {
            bufferedOutputStream.close();
        }
        jpegFile.getPath();
        // 需要使用广播，通知刷新相册，否则相册无法更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast is sent whether or not compress succeeded.
        Uri uri = Uri.fromFile(jpegFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
        // On success, type -1 sets only the message, type 2 sets the message and calls the
        // callback, and other types only call the callback. On failure, type -1 sets the failure
        // message and other types call onError.
        if (success && context != null) {
            if (saveType == -1) {
                resultMessage = "图片保存成功";
            } else if (saveType == 2) {
                resultMessage = "图片保存成功";
                if (callback != null) {
                    callback.onImageSaved(b, jpegFile);
                }
            } else {
                if (callback != null) {
                    callback.onImageSaved(b, jpegFile);
                }
            }
        } else {
            if (saveType == -1) {
                resultMessage = "图片保存失败！";
            } else {
                resultMessage = "图片保存失败！";
                if (callback != null) {
                    callback.onError();
                }
            }
        }
        // 移除saveRunnable回调
        handler.removeCallbacks(saveRunnable);
        // 移除token为-1的Callbacks和message
        handler.removeCallbacksAndMessages(-1);
    }

    /**
     * Set only by saveImageWithType, and read on the background thread in saveRunnable and
     * saveBitmap.
     */
    public static SaveImageCallback callback;

    public static Context getContext() {
        return context;
    }

    public static int getSaveType() {
        return saveType;
    }

    public static String getImageUrl() {
        return imageUrl;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static String getResultMessage() {
        return resultMessage;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Base directory for saveBitmap; both save entry points set it to the public Pictures path
     * before starting the thread.
     */
    public static void setSavePath(String savePath) {
        ImageSaver.savePath = savePath;
    }

    public static Runnable getSaveRunnable() {
        return saveRunnable;
    }

    /**
     * A bitmap set here is saved only when imageUrl is empty, since a non-empty URL replaces it
     * with the downloaded image.
     */
    public static void setBitmap(Bitmap bitmap) {
        ImageSaver.bitmap = bitmap;
    }

    public static void setProgressDialog(ProgressDialog progressDialog) {
        ImageSaver.progressDialog = progressDialog;
    }

    public static void setResultMessage(String resultMessage) {
        ImageSaver.resultMessage = resultMessage;
    }

}
