// Stand-in for OpenImage's DownloadParams (com.flyjingfish.openimagelib.beans): given to
// setShowDownload, it turns on the viewer's save button.
package com.flyjingfish.openimagelib.beans;

public class DownloadParams {}
