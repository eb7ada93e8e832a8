// Stand-in for OkGo's com.lzy.okgo.callback.FileCallback: saves the response body to destFileDir/destFileName.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    /**
     * Both arguments are required here, while the library also has constructors taking only a name
     * or nothing.
     */
    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File file = new File(destFileDir, destFileName);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        ResponseBody body = response.body();
        long total = body.contentLength(), done = 0, last = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - last >= 100 || done == total) {
                    last = now;
                    Progress p = new Progress(done, total);
                    HttpUtils.runOnUiThread(() -> downloadProgress(p));
                }
            }
        }
        return file;
    }
}
