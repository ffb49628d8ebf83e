package com.ixmelix.sidecar.core.exception.error;

/**
 * 业务异常时的错误码基类
 */
public class BizErrorCode extends ErrorCode {

    /**
     * 构造函数
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     * @param i18nKey    i18nKey
     */
    public BizErrorCode(String errCode, String errMessage, String i18nKey) {
        super(errCode, errMessage, i18nKey);
    }

    /**
     * 构造函数
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     */
    public BizErrorCode(String errCode, String errMessage) {
        super(errCode, errMessage);
    }
}
