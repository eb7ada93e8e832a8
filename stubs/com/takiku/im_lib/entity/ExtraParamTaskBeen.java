// Stand-in for the IM client library's com.takiku.im_lib.entity.ExtraParamTaskBeen: the extra JSON of a task message.
package com.takiku.im_lib.entity;

public class ExtraParamTaskBeen {
    private String taskLook;
    private String taskMsg;
    private String taskID;
    private String taskName;
    private String taskTitle;
    private String taskPrice;
    private String taskPublishUserHead;
    private boolean checkShieldResult;
    private String checkShieldToastMsg;
    private String taskMsgUserId;
    private String taskTargetId;

    public String getTaskLook() { return taskLook; }

    public void setTaskLook(String taskLook) { this.taskLook = taskLook; }

    public String getTaskMsg() { return taskMsg; }

    public void setTaskMsg(String taskMsg) { this.taskMsg = taskMsg; }

    public String getTaskID() { return taskID; }

    public void setTaskID(String taskID) { this.taskID = taskID; }

    public String getTaskName() { return taskName; }

    public void setTaskName(String taskName) { this.taskName = taskName; }

    public String getTaskTitle() { return taskTitle; }

    public void setTaskTitle(String taskTitle) { this.taskTitle = taskTitle; }

    public String getTaskPrice() { return taskPrice; }

    public void setTaskPrice(String taskPrice) { this.taskPrice = taskPrice; }

    public String getTaskPublishUserHead() { return taskPublishUserHead; }

    public void setTaskPublishUserHead(String taskPublishUserHead) { this.taskPublishUserHead = taskPublishUserHead; }

    public boolean isCheckShieldResult() { return checkShieldResult; }

    public void setCheckShieldResult(boolean checkShieldResult) { this.checkShieldResult = checkShieldResult; }

    public String getCheckShieldToastMsg() { return checkShieldToastMsg; }

    public void setCheckShieldToastMsg(String checkShieldToastMsg) { this.checkShieldToastMsg = checkShieldToastMsg; }

    public String getTaskMsgUserId() { return taskMsgUserId; }

    public void setTaskMsgUserId(String taskMsgUserId) { this.taskMsgUserId = taskMsgUserId; }

    public String getTaskTargetId() { return taskTargetId; }

    public void setTaskTargetId(String taskTargetId) { this.taskTargetId = taskTargetId; }
}
