/*
 * Pairs a java.io.File with an int source type. Neither value is checked, so the file may be null
 * or may not exist.
 */
package com.telsano.kuaijianzhi.model.http;

import java.io.File;

public class UploadFileHttpBeen {
    private File file;
    private int sourceType;

    public File getFile() {
        return file;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
