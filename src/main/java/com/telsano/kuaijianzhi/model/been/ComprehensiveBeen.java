/*
 * Mutable holder of a name, an int code, a task count kept as a String and a boolean choice flag,
 * all set through setters.
 */
package com.telsano.kuaijianzhi.model.been;

public class ComprehensiveBeen {
    private String comprehensiveName;
    private boolean isChoice;
    private int comprehensiveInt;
    /**
     * taskNum is a String, so numeric use needs parsing first.
     */
    private String taskNum;

    public int getComprehensiveInt() {
        return comprehensiveInt;
    }

    public String getComprehensiveName() {
        return comprehensiveName;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * Writes the isChoice field, which isChoice() reads; it stays false until set.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setComprehensiveInt(int comprehensiveInt) {
        this.comprehensiveInt = comprehensiveInt;
    }

    public void setComprehensiveName(String comprehensiveName) {
        this.comprehensiveName = comprehensiveName;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }
}
