// Stand-in for Tinker's LoadReporter (com.tencent.tinker.lib.reporter): the callback for a rejected patch.
package com.tencent.tinker.lib.reporter;

import java.io.File;

public interface LoadReporter {
    void onLoadPatchListenerReceiveFail(File patchFile, int errorCode);
}
