// Stand-in for OkGo's com.lzy.okgo.model.Progress: transfer progress of an upload or download.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;

    public Progress(long current, long total) { fraction = total > 0 ? (float) current / total : 0; }
}
