package com.ixmelix.sidecar.core.exception;

/**
 * 系统异常
 * <p>
 * 携带错误码与错误消息，用于表示系统内部的错误。
 */
public class SysException extends RuntimeException {

    /**
     * 错误码
     */
    private final String errCode;

    /**
     * 构造函数
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     */
    public SysException(String errCode, String errMessage) {
        super(errMessage);
        this.errCode = errCode;
    }

    /**
     * 构造函数
     *
     * @param errCode    错误码
     * @param errMessage 错误消息
     * @param cause      原始异常
     */
    public SysException(String errCode, String errMessage, Throwable cause) {
        super(errMessage, cause);
        this.errCode = errCode;
    }

    public String getErrCode() {
        return this.errCode;
    }
}
