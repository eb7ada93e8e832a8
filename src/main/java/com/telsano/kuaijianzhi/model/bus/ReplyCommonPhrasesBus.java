/*
 * Immutable event object that carries one string result, set once in the constructor and read
 * through its getter.
 */
package com.telsano.kuaijianzhi.model.bus;

public class ReplyCommonPhrasesBus {
    private final String phrasesResult;

    public ReplyCommonPhrasesBus(String phrasesResult) {
        this.phrasesResult = phrasesResult;
    }

    public String getPhrasesResult() {
        return phrasesResult;
    }
}
