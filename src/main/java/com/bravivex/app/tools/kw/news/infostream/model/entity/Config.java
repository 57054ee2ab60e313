/*
 * Holds a request id and three separate lists of Data rows, where each Data is a flat set of
 * string, boolean and int settings reachable through getters and setters. The outer class and its
 * inner Data class are both Serializable and marked to be kept through shrinking, and getters hand
 * back the stored lists themselves, so changes made to a returned list show up in this Config.
 * Both toString methods build readable text, with the Config version embedding each list's own
 * text form.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class Config implements Serializable {

    /**
     * Package-private unlike the lists, so classes in this package can read or write it directly
     * without the setter.
     */
    String requestId;

    /**
     * The three lists are independent and start null; getData, getData1 and getData2 return null
     * until the matching setter runs.
     */
    private List<Data> data;
    private List<Data> data1;
    private List<Data> data2;

    public List<Data> getData() {
        return data;
    }

    public List<Data> getData1() {
        return data1;
    }

    public List<Data> getData2() {
        return data2;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setData1(List<Data> data1) {
        this.data1 = data1;
    }

    public void setData2(List<Data> data2) {
        this.data2 = data2;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * This is a non-static inner class, so every Data instance is bound to an enclosing Config
     * instance, which a serialized Data carries along.
     */
    @Keep
    public class Data implements Serializable {

        /**
         * Field names match the underscore accessor names, for example channel_code pairs with
         * getChannel_code and setChannel_code.
         */
        String appid;
        String channel_code;
        String channel_name;
        String create_time;
        String last_modify_time;
        String platform_id;
        /**
         * Boxed, as is open_screen_advertising, so both stay null when unset and unboxing a getter
         * result would then throw NullPointerException.
         */
        Boolean audit_mode;
        String apptestid;
        String version_name;
        Boolean open_screen_advertising;
        /**
         * Count and Time are capitalized ints that default to 0; their setters assign them without
         * this because the lowercase parameter names do not shadow them.
         */
        int Count;
        int Time;
        String hot;

        public String getAppid() {
            return appid;
        }

        public String getApptestid() {
            return apptestid;
        }

        public Boolean getAudit_mode() {
            return audit_mode;
        }

        public String getChannel_code() {
            return channel_code;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public int getCount() {
            return Count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHot() {
            return hot;
        }

        public String getLast_modify_time() {
            return last_modify_time;
        }

        public Boolean getOpen_screen_advertising() {
            return open_screen_advertising;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public int getTime() {
            return Time;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setApptestid(String apptestid) {
            this.apptestid = apptestid;
        }

        public void setAudit_mode(Boolean audit_mode) {
            this.audit_mode = audit_mode;
        }

        public void setChannel_code(String channel_code) {
            this.channel_code = channel_code;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public void setCount(int count) {
            Count = count;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setLast_modify_time(String last_modify_time) {
            this.last_modify_time = last_modify_time;
        }

        public void setOpen_screen_advertising(Boolean open_screen_advertising) {
            this.open_screen_advertising = open_screen_advertising;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public void setTime(int time) {
            Time = time;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        /**
         * Quotes string fields but not booleans or ints, so a null string prints as 'null' inside
         * quotes while a null Boolean prints bare.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "appid='" + appid + '\'' +
                    ", channel_code='" + channel_code + '\'' +
                    ", channel_name='" + channel_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", last_modify_time='" + last_modify_time + '\'' +
                    ", platform_id='" + platform_id + '\'' +
                    ", audit_mode=" + audit_mode +
                    ", apptestid='" + apptestid + '\'' +
                    ", version_name='" + version_name + '\'' +
                    ", open_screen_advertising=" + open_screen_advertising +
                    ", Count=" + Count +
                    ", Time=" + Time +
                    ", hot='" + hot + '\'' +
                    '}';
        }
    }

    /**
     * Each list prints through its own toString, which for standard lists prints each Data through
     * the method above; a null list prints as null.
     */
    @Override
    public String toString() {
        return "Config{" +
                "requestId='" + requestId + '\'' +
                ", data=" + data +
                ", data1=" + data1 +
                ", data2=" + data2 +
                '}';
    }
}
