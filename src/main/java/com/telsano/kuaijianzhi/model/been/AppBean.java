/*
 * Holds an int icon and a function name, set once by the constructor in that order, with read-only
 * getters.
 */
package com.telsano.kuaijianzhi.model.been;

public class AppBean {
    private int id;
    private String funcName;
    private int icon;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }


    public String getFuncName() {
        return funcName;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

}
