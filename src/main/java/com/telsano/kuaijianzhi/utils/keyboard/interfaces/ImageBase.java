/*
 * Image sources named as URI schemes.
 */
package com.telsano.kuaijianzhi.utils.keyboard.interfaces;

/** Where an emoticon image comes from. */
public interface ImageBase {
    enum Scheme {
        DRAWABLE("drawable");

        private final String scheme;

        Scheme(String scheme) {
            this.scheme = scheme;
        }

        public String toUri(String path) {
            return scheme + "://" + path;
        }
    }
}
