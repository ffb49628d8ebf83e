package com.ixmelix.sidecar.core.exception;

/**
 * 业务异常
 * <p>
 * 携带错误码与错误消息，用于将业务错误转换成提示给用户。
 */
public class BizException extends RuntimeException {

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
    public BizException(String errCode, String errMessage) {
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
    public BizException(String errCode, String errMessage, Throwable cause) {
        super(errMessage, cause);
        this.errCode = errCode;
    }

    public String getErrCode() {
        return this.errCode;
    }
}
