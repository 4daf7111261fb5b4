/*
 * One Bmob row per user account. It holds the login pair, profile numbers, and the weights and
 * notes, each stored as a single JSON string. The boxed types let an unset value stay null instead
 * of reading as 0.
 */
package com.alvevex.lyty.cache.bomb;

import cn.bmob.v3.BmobObject;

/**
 * 云端用户数据：账号、个人资料、体重与笔记（DataSync 的 JSON）
 */
public class Data extends BmobObject {
    /**
     * BmobRepository.findUserByName queries the column "username", so this field's name must stay
     * as it is. The field has a setter but no getter.
     */
    private String username;
    private String password;
    private Integer height;
    private Integer unit;
    private Integer sex;
    private Integer age;
    private Float target;
    private String weights;
    private String notes;

    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public Integer getHeight() { return height; }
    public void setHeight(Integer height) { this.height = height; }
    public Integer getUnit() { return unit; }
    public void setUnit(Integer unit) { this.unit = unit; }
    public Integer getSex() { return sex; }
    public void setSex(Integer sex) { this.sex = sex; }
    public Integer getAge() { return age; }
    public void setAge(Integer age) { this.age = age; }
    public Float getTarget() { return target; }
    public void setTarget(Float target) { this.target = target; }
    public String getWeights() { return weights; }
    public void setWeights(String weights) { this.weights = weights; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
}
