/*
 * Generic envelope for a server reply, holding a status code, a ret flag, a message, a count and a
 * typed payload, all read-only through getters.
 */
package com.bravivex.app.tools.kw.browser.model;

public class HttpData<T> {

    /** 服务器返回的状态码 */
    private int code;

    private boolean ret;
    private String msg;
    private int count;
    /** 服务器返回的数据  */
    private T data;

    /**
     * 判断是否请求成功
     */
    public boolean isRequestSucceed() {
        // Success depends on code alone and ignores ret, so code 0 with ret false still counts as
        // success.
        return getCode() == 0;
    }

    /**
     * 是否 Token 校验失败（需要重新登录）
     */
    public boolean isTokenFailure() {
        return getCode() == 1001;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return msg;
    }

    public boolean getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "HttpData{" +
                "code=" + code +
                ", ret=" + ret +
                ", msg='" + msg + '\'' +
                ", count=" + count +
                ", data=" + data +
                '}';
    }
}
