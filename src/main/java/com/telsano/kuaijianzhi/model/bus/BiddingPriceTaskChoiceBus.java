/*
 * Bundles seven public task strings in constructor order: name, title, project name, price, type
 * name, image and id. The price is kept as a string. Because every parameter is a String,
 * arguments passed in the wrong order still compile, and the fields stay writable afterwards.
 */
package com.telsano.kuaijianzhi.model.bus;

public class BiddingPriceTaskChoiceBus {
    public String taskName;
    public String taskTitle;
    public String taskProjectName;
    public String taskPrice;
    public String taskTypeName;
    public String taskImg;
    public String taskId;

    public BiddingPriceTaskChoiceBus(String taskName, String taskTitle, String taskProjectName, String taskPrice,
                                     String taskTypeName, String taskImg, String taskId) {
        this.taskName = taskName;
        this.taskTitle = taskTitle;
        this.taskProjectName = taskProjectName;
        this.taskPrice = taskPrice;
        this.taskTypeName = taskTypeName;
        this.taskImg = taskImg;
        this.taskId = taskId;
    }
}
