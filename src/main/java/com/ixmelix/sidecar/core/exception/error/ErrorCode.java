package com.ixmelix.sidecar.core.exception.error;

/**
 * 错误码基类<br/>
 * 错误码对象
 */
public abstract class ErrorCode {
    /**
     * 错误码
     */
    private final String errCode;

    /**
     * 错误消息
     */
    private final String errMessage;

    /**
     * i18n Key
     */
    private final String i18nKey;

    /**
     * 构造方法
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     * @param i18nKey    i18n Key
     */
    public ErrorCode(String errCode, String errMessage, String i18nKey) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.i18nKey = i18nKey;
    }

    /**
     * 构造方法
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     */
    public ErrorCode(String errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.i18nKey = "";
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getErrMessage() {
        return this.errMessage;
    }

    public String getI18nKey() {
        return this.i18nKey;
    }
}
