/*
 * Holds the detail record for one task as plain fields, each with a getter and a setter, and
 * performs no parsing, checks or derived values. Nested parts come from other model classes: the
 * step list as TaskDetailStepBeen, submitted step data, a child task object, an evaluation page, a
 * level map, project-name info and a list of top tasks. Many counts, prices and times are kept as
 * Strings, so any arithmetic or comparison needs parsing by the caller. role, typeId, fastExamine
 * and openSameRec are ints, and recExpireDate and upTimingDate are longs. Every field reads null,
 * 0 or false until set.
 */
package com.telsano.kuaijianzhi.model;

import com.telsano.kuaijianzhi.model.been.SaveTaskProjectNameInfoBeen;
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen;
import com.telsano.kuaijianzhi.model.json.LevelMapBeen;
import com.telsano.kuaijianzhi.model.json.TaskDetailChildObjBeen;
import com.telsano.kuaijianzhi.model.json.TaskDetailStepSubmitData;
import com.telsano.kuaijianzhi.model.json.task_detail_ev.TaskDetailEvPageBeen;

import java.util.List;

public class TaskDetailDataBeen {
    /**
     * Public and also reachable through getIndexTopTasks and setIndexTopTasks; both routes read
     * and write this same field, so the getter sees a direct assignment at once.
     */
    public  List<HomeIndexTopTaskListBeen> indexTopTasks;

    /**
     * Null until set; reached only through getLevelMap and setLevelMap.
     */
    private LevelMapBeen                   levelMap;

    private String taskTypeIcon;
    private String remarks;
    private int    fastExamine;
    /**
     * A String, not a number: a value such as "1.50" must be parsed before any arithmetic, and the
     * caller must handle null or text that is not a number.
     */
    private String singlePrice;
    /**
     * Booleans default to false, so a record that never had hasCollect, hasFollowHim, showVideo or
     * the can flags set reports each of them as false.
     */
    private boolean hasCollect;
    private String  osType;
    private String  examineDesc;
    private String  newUserVideo;
    private boolean hasFollowHim;
    private String  doTaskTip;
    private boolean canConcat;// 可以沟通
    private boolean canUpdateProject;// 可以修改项目名称
    private boolean canUpdateType;// 可以修改平台
    /**
     * Stays 0 until set, like upTimingDate; nothing here compares either value with the current
     * time.
     */
    private long    recExpireDate;
    private String  headImg;
    /**
     * totalCount, remainCount, recCount, fansCount and publishCount are Strings: "10" and "3" give
     * no 7 without parsing, and nothing keeps these counts consistent with one another.
     */
    private String  totalCount;
    private String  taskTitle;
    private String  status;
    /**
     * Null until set; its type comes from the model.been package.
     */
    private SaveTaskProjectNameInfoBeen projectNameInfo;
    private String     taskingTime;
    private String     recAverageTime;
    /**
     * id, taskId and recId are separate String identifiers stored independently; setting one never
     * fills another.
     */
    private String     id;
    private String     taskId;
    private String     fansCount;
    /**
     * Separate from the int typeId below; nothing here keeps the name and the id in step.
     */
    private String     typeName;
    /**
     * An int that reads 0 when unset, as do role, typeId and fastExamine; this class attaches no
     * meaning to particular values.
     */
    private int        openSameRec;
    private String     remainCount;
    private String     doTaskExplain;
    private int        typeId;// 任务类别
    private String     goodEvPercen;
    private String     projectName;
    private String     nickName;
    private String     examineTime;
    private long       upTimingDate;
    private String     taskingLimit;
    private String     recId;
    private String     recCount;
    private int        role;
    private TaskDetailEvPageBeen           evPage;
    private String                         recStatus;
    private String                         userId;
    private String                         publishCount;
    private String                         taskExamineAverageTime;
    private String                         taskNum;
    private boolean                        showVideo;
    /**
     * Both lists stay null until set, so a loop over getSteps or getSubmitData needs a null check
     * first.
     */
    private List<TaskDetailStepBeen>       steps;
    private List<TaskDetailStepSubmitData> submitData;
    private TaskDetailChildObjBeen         childTaskObj;

    /**
     * Getters return stored values unchanged and never fall back to a default, so an unset String
     * comes back as null rather than an empty string.
     */
    public TaskDetailChildObjBeen getChildTaskObj() {
        return childTaskObj;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public String getRecCount() {
        return recCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public String getDoTaskExplain() {
        return doTaskExplain;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public String getDoTaskTip() {
        return doTaskTip;
    }

    public TaskDetailEvPageBeen getEvPage() {
        return evPage;
    }

    public LevelMapBeen getLevelMap() {
        return levelMap;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getOpenSameRec() {
        return openSameRec;
    }

    public String getOsType() {
        return osType;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getRecAverageTime() {
        return recAverageTime;
    }

    public String getNewUserVideo() {
        return newUserVideo;
    }

    public List<TaskDetailStepSubmitData> getSubmitData() {
        return submitData;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public boolean isHasFollowHim() {
        return hasFollowHim;
    }

    public boolean isCanConcat() {
        return canConcat;
    }

    public boolean isCanUpdateProject() {
        return canUpdateProject;
    }

    public boolean isCanUpdateType() {
        return canUpdateType;
    }

    public int getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public SaveTaskProjectNameInfoBeen getProjectNameInfo() {
        return projectNameInfo;
    }

    public String getTaskingLimit() {
        return taskingLimit;
    }

    public String getTaskingTime() {
        return taskingTime;
    }

    public String getId() {
        return id;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getGoodEvPercen() {
        return goodEvPercen;
    }

    public String getNickName() {
        return nickName;
    }

    public List<TaskDetailStepBeen> getSteps() {
        return steps;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public int getFastExamine() {
        return fastExamine;
    }

    public String getTaskTypeIcon() {
        return taskTypeIcon;
    }

    public String getExamineDesc() {
        return examineDesc;
    }

    public List<HomeIndexTopTaskListBeen> getIndexTopTasks() {
        return indexTopTasks;
    }

    public long getRecExpireDate() {
        return recExpireDate;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public String getTaskExamineAverageTime() {
        return taskExamineAverageTime;
    }

    public long getUpTimingDate() {
        return upTimingDate;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    /**
     * Setters store their argument as given, with no trimming or validation, so passing null
     * clears a field.
     */
    public void setTaskTypeIcon(String taskTypeIcon) {
        this.taskTypeIcon = taskTypeIcon;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setFastExamine(int fastExamine) {
        this.fastExamine = fastExamine;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setExamineDesc(String examineDesc) {
        this.examineDesc = examineDesc;
    }

    public void setNewUserVideo(String newUserVideo) {
        this.newUserVideo = newUserVideo;
    }

    public void setHasFollowHim(boolean hasFollowHim) {
        this.hasFollowHim = hasFollowHim;
    }

    public void setDoTaskTip(String doTaskTip) {
        this.doTaskTip = doTaskTip;
    }

    public void setRecExpireDate(long recExpireDate) {
        this.recExpireDate = recExpireDate;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProjectNameInfo(SaveTaskProjectNameInfoBeen projectNameInfo) {
        this.projectNameInfo = projectNameInfo;
    }

    public void setTaskingTime(String taskingTime) {
        this.taskingTime = taskingTime;
    }

    public void setRecAverageTime(String recAverageTime) {
        this.recAverageTime = recAverageTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setOpenSameRec(int openSameRec) {
        this.openSameRec = openSameRec;
    }

    public void setGoodEvPercen(String goodEvPercen) {
        this.goodEvPercen = goodEvPercen;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setTaskingLimit(String taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    /**
     * Keeps the caller's list object itself, so later edits the caller makes to that list show
     * through getSteps.
     */
    public void setSteps(List<TaskDetailStepBeen> steps) {
        this.steps = steps;
    }

    public void setCanConcat(boolean canConcat) {
        this.canConcat = canConcat;
    }

    public void setCanUpdateProject(boolean canUpdateProject) {
        this.canUpdateProject = canUpdateProject;
    }

    public void setCanUpdateType(boolean canUpdateType) {
        this.canUpdateType = canUpdateType;
    }

    public void setChildTaskObj(TaskDetailChildObjBeen childTaskObj) {
        this.childTaskObj = childTaskObj;
    }

    public void setDoTaskExplain(String doTaskExplain) {
        this.doTaskExplain = doTaskExplain;
    }

    public void setEvPage(TaskDetailEvPageBeen evPage) {
        this.evPage = evPage;
    }

    /**
     * Has the same effect as assigning the public indexTopTasks field directly.
     */
    public void setIndexTopTasks(List<HomeIndexTopTaskListBeen> indexTopTasks) {
        this.indexTopTasks = indexTopTasks;
    }

    public void setLevelMap(LevelMapBeen levelMap) {
        this.levelMap = levelMap;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public void setRecCount(String recCount) {
        this.recCount = recCount;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setSubmitData(List<TaskDetailStepSubmitData> submitData) {
        this.submitData = submitData;
    }

    public void setTaskExamineAverageTime(String taskExamineAverageTime) {
        this.taskExamineAverageTime = taskExamineAverageTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpTimingDate(long upTimingDate) {
        this.upTimingDate = upTimingDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
