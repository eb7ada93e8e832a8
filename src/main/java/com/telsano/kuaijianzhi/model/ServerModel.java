/*
 * Holds a server description and its nested author details as public string fields that Java
 * serialization can write out. toString prints both as indented multi-line text.
 */
package com.telsano.kuaijianzhi.model;

import java.io.Serializable;

public class ServerModel implements Serializable {

    /**
     * Fixes the stream version, so instances written earlier still read back after compatible
     * field changes.
     */
    private static final long serialVersionUID = -828322761336296999L;
    public String method;
    public String ip;
    public String url;
    public String des;
    public String upload;
    public Author author;

    @Override
    public String toString() {
        return "ServerModel{\n\t" +
               "method='" + method + '\'' + "\n\t" +
               "ip='" + ip + '\'' + "\n\t" +
               "url='" + url + '\'' + "\n\t" +
               "des='" + des + '\'' + "\n\t" +
               "upload='" + upload + '\'' + "\n\t" +
               "author=" + author + "\n" +
               '}';
    }

    /**
     * Not static, so each Author keeps a hidden reference to the ServerModel that created it.
     * Building one needs an outer instance, and serializing an Author also serializes that
     * ServerModel.
     */
    public class Author implements Serializable{

        private static final long serialVersionUID = 2701611773813762723L;
        public String name;

        public String fullname;
        public String github;
        public String address;
        public String qq;
        public String email;

        public String des;

        @Override
        public String toString() {
            return "Author{\n\t" +
                   "name='" + name + '\'' + "\n\t" +
                   "fullname='" + fullname + '\'' + "\n\t" +
                   "github='" + github + '\'' + "\n\t" +
                   "address='" + address + '\'' + "\n\t" +
                   "qq='" + qq + '\'' + "\n\t" +
                   "email='" + email + '\'' + "\n\t" +
                   "des='" + des + '\'' + "\n" +
                   '}';
        }
    }
}
