/*
 * Shared error-code constants, split into system codes built as SysErrorCode and business codes
 * built as BizErrorCode.
 */
package com.ixmelix.sidecar.core.exception.error;

/**
 * 全局错误码
 */
public interface GlobalErrorCodeConstants {

    interface Sys {
        // ========== System ==========
        SysErrorCode SUCCESS = new SysErrorCode("200", "成功", "");
        SysErrorCode INTERNAL_SERVER_ERROR = new SysErrorCode("500", "系统异常", "");
        SysErrorCode UNKNOWN_ERROR = new SysErrorCode("511", "未知系统错误", "");
    }

    interface Biz {
        // ========== Common ==========
        BizErrorCode PARAM_ERROR = new BizErrorCode("601", "参数错误：{}");
        /**
         * ExceptionUtil fills each {} in order from the caller's params; with no params the {} is
         * left in the text.
         */
        BizErrorCode UNKNOWN_ERROR = new BizErrorCode("999", "未知业务错误：{}");
    }
}
