package com.ixmelix.sidecar.core.exception.error;

/**
 * 系统异常时的错误码基类
 */
public class SysErrorCode extends ErrorCode {

    /**
     * 构造函数
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     * @param i18nKey    i18n Key
     */
    public SysErrorCode(String errCode, String errMessage, String i18nKey) {
        super(errCode, errMessage, i18nKey);
    }

    /**
     * 构造函数
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     */
    public SysErrorCode(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
