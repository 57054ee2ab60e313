/*
 * Plain serializable record of eleven fields for one saved item, built either all at once through
 * the full constructor or field by field through the no-argument constructor and setters. Getters
 * and setters only read and write the fields with no checks, so null strings and zero counts pass
 * through unchanged, and toString prints every instance field as text.
 */
package com.bravivex.app.tools.kw.news.infostream.db.entity;

import java.io.Serializable;

public class Favorite implements Serializable {


    /**
     * Fixed version id for Java serialization; keeping it unchanged lets previously serialized
     * instances still be read after compatible changes to the class, while changing it makes them
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8424037577440794897L;
    private Long id;
    private String title;
    private String desc;
    private String imagsJson;
    private String type;
    private String url;
    private String authorAvatar;
    private String authorName;
    /**
     * Primitive ints, so duration and playCounts read as 0 rather than null when never set.
     */
    private int duration;
    private String updateTime;
    private int playCounts;

    /**
     * Arguments must be passed in field order; since several neighbouring parameters are Strings,
     * swapping two of them compiles without error and silently stores values in the wrong fields.
     */
    public Favorite(Long id, String title, String desc, String imagsJson, String type, String url, String authorAvatar, String authorName, int duration, String updateTime, int playCounts) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.imagsJson = imagsJson;
        this.type = type;
        this.url = url;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.duration = duration;
        this.updateTime = updateTime;
        this.playCounts = playCounts;
    }

    /**
     * Leaves every reference field null and both int fields at 0 until setters fill them.
     */
    public Favorite() {
    }

    public String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public String getImagsJson() {
        return this.imagsJson;
    }

    public int getPlayCounts() {
        return this.playCounts;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImagsJson(String imagsJson) {
        this.imagsJson = imagsJson;
    }

    public void setPlayCounts(int playCounts) {
        this.playCounts = playCounts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String toString() {
        return "Favorite{id=" + this.id + ", title='" + this.title + "', desc='" + this.desc + "', imagsJson='" + this.imagsJson + "', type='" + this.type + "', url='" + this.url + "', authorAvatar='" + this.authorAvatar + "', authorName='" + this.authorName + "', duration=" + this.duration + ", updateTime='" + this.updateTime + "', playCounts=" + this.playCounts + '}';
    }
}
