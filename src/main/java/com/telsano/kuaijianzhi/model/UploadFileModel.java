/*
 * Mirrors an upload response: a code, a msg, and data with two string lists, fileUrls and keys.
 * Nothing here ties the two lists' lengths or order together.
 */
package com.telsano.kuaijianzhi.model;

import java.util.List;

public class UploadFileModel {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public List<String> fileUrls;
        public List<String> keys;

        public List<String> getFileUrls() { return fileUrls; }
        public List<String> getKeys() { return keys; }
    }
}
