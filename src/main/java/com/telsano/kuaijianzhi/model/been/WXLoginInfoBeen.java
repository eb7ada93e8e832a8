/*
 * Holds the user profile returned inside the login data: identity, contact, account status,
 * registration and closing dates, role and membership fields. It has no logic; every accessor
 * reads or writes one field directly, so values are whatever was last set or deserialized. The
 * primitive fields id, role, sex, memberExpireDate and isNewReg fall back to 0 or false when never
 * set, and every String field stays null.
 */
package com.telsano.kuaijianzhi.model.been;

public class WXLoginInfoBeen {
    
    /**
     * A long, so ids beyond the int range fit. 0 is what you read when no id was set.
     */
    private long id;
    private String nickName;
    private String phone;
    /**
     * pwd and phone are stored and returned exactly as given; this class applies no encoding or
     * masking.
     */
    private String pwd;
    private String status;
    private String registImei;
    /**
     * The date fields from registDate through lastLoginDate are raw strings. No format is parsed
     * or checked here, so comparing them needs parsing by the caller.
     */
    private String registDate;
    private String doCloseDate;
    private String closeReason;
    private String closeDate;
    private String lastLoginDate;
    /**
     * role and sex are plain ints with no range check. Code that reads them should allow for 0
     * meaning the value was absent.
     */
    private int role;
    private String headImg;
    private String headImgUrl;
    private int sex;
    /**
     * managerRole is a String while role is an int. They are independent fields, and nothing here
     * keeps them consistent.
     */
    private String managerRole;
    private String jobType;
    private String inviteCode;
    /**
     * Unlike the other dates, this one is a long. This class does not fix its unit, and it returns
     * 0 when unset.
     */
    private long memberExpireDate;
    private String birthday;
    /**
     * Because the accessors are isNewReg and setNewReg, bean introspection names this property
     * newReg, while anything that maps by field name uses isNewReg. Renaming either side can break
     * that match.
     */
    private boolean isNewReg;

    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public String getNickName() {
        return nickName;
    }
    
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public String getPwd() {
        return pwd;
    }
    
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getRegistImei() {
        return registImei;
    }
    
    public void setRegistImei(String registImei) {
        this.registImei = registImei;
    }
    
    public String getRegistDate() {
        return registDate;
    }
    
    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }
    
    public String getDoCloseDate() {
        return doCloseDate;
    }
    
    public void setDoCloseDate(String doCloseDate) {
        this.doCloseDate = doCloseDate;
    }
    
    public String getCloseReason() {
        return closeReason;
    }
    
    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }
    
    public String getCloseDate() {
        return closeDate;
    }
    
    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }
    
    public String getLastLoginDate() {
        return lastLoginDate;
    }
    
    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }
    
    public int getRole() {
        return role;
    }
    
    public void setRole(int role) {
        this.role = role;
    }
    
    public String getHeadImg() {
        return headImg;
    }
    
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    
    public String getHeadImgUrl() {
        return headImgUrl;
    }
    
    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    
    public int getSex() {
        return sex;
    }
    
    public void setSex(int sex) {
        this.sex = sex;
    }
    
    public String getManagerRole() {
        return managerRole;
    }
    
    public void setManagerRole(String managerRole) {
        this.managerRole = managerRole;
    }
    
    public String getJobType() {
        return jobType;
    }
    
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
    
    public String getInviteCode() {
        return inviteCode;
    }
    
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
    
    public long getMemberExpireDate() {
        return memberExpireDate;
    }
    
    public void setMemberExpireDate(long memberExpireDate) {
        this.memberExpireDate = memberExpireDate;
    }
    
    public String getBirthday() {
        return birthday;
    }
    
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    
    public boolean isNewReg() {
        return isNewReg;
    }
    
    public void setNewReg(boolean newReg) {
        isNewReg = newReg;
    }

}
