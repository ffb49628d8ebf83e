/*
 * Checks how ExceptionUtil builds exceptions from error codes: {} placeholders in the template are
 * filled by the arguments in order, a SysException keeps the cause it was given, a null code is
 * refused, and a translation gateway, when set, supplies the template instead.
 */
package com.ixmelix.sidecar.core.exception.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ixmelix.sidecar.core.exception.BizException;
import com.ixmelix.sidecar.core.exception.SysException;
import com.ixmelix.sidecar.core.exception.error.BizErrorCode;
import com.ixmelix.sidecar.core.exception.error.GlobalErrorCodeConstants;
import com.ixmelix.sidecar.core.exception.error.SysErrorCode;

import org.junit.jupiter.api.Test;

class ExceptionUtilTest {

    @Test
    void ofBizErrorCodeFillsParameters() {
        BizException e = ExceptionUtil.of(GlobalErrorCodeConstants.Biz.PARAM_ERROR, "name");
        assertEquals("601", e.getErrCode());
        assertEquals("参数错误：name", e.getMessage());
        assertNull(e.getCause());
    }

    @Test
    void ofSysErrorCodeKeepsCause() {
        IllegalStateException cause = new IllegalStateException("db");
        SysErrorCode code = new SysErrorCode("512", "服务 {} 调用失败：{}");
        // Two arguments fill two placeholders in order, giving 服务 user 调用失败：3.
        SysException e = ExceptionUtil.of(code, cause, "user", 3);
        assertEquals("512", e.getErrCode());
        assertEquals("服务 user 调用失败：3", e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    void nullErrorCodeIsRefused() {
        // The casts choose the Biz or Sys overload; both must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ExceptionUtil.of((BizErrorCode) null, "x"));
        assertThrows(IllegalArgumentException.class, () -> ExceptionUtil.of((SysErrorCode) null, "x"));
    }

    @Test
    void doFormatWithTooManyOrTooFewParameters() {
        // Extra arguments are dropped (3 is unused), a template without {} comes back unchanged,
        // and missing arguments leave the later {} as it is.
        assertEquals("a1b2c", ExceptionUtil.doFormat("1", "a{}b{}c", 1, 2, 3));
        assertEquals("无占位符", ExceptionUtil.doFormat("1", "无占位符", 1));
        assertEquals("a1b{}c", ExceptionUtil.doFormat("1", "a{}b{}c", 1));
    }

    @Test
    void gatewayGivesTheMessage() {
        BizErrorCode code = new BizErrorCode("800", "原消息：{}", "err.800");
        ExceptionUtil.setErrorCodeI18nGateway(errorCode -> errorCode.getI18nKey() + "：{}");
        try {
            assertEquals("err.800：x", ExceptionUtil.of(code, "x").getMessage());
        } finally {
            // The gateway is static, so it is cleared in finally even if the assertion fails,
            // keeping other tests on the plain templates.
            ExceptionUtil.setErrorCodeI18nGateway(null);
        }
        assertEquals("原消息：x", ExceptionUtil.of(code, "x").getMessage());
    }
}
