// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.common.MLAnalyzer: analyses one frame.
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

public abstract class MLAnalyzer<T> {
    public abstract SparseArray<T> analyseFrame(MLFrame frame);
}
