/*
 * Checks that each assertion helper lets good input pass and, on bad input, throws a BizException
 * whose code and message come either from the two strings passed in or from a BizErrorCode. Null
 * and empty lists and maps both count as bad input for notEmpty.
 */
package com.ixmelix.sidecar.core.exception.utils;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ixmelix.sidecar.core.exception.BizException;
import com.ixmelix.sidecar.core.exception.error.BizErrorCode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class AssertUtilTest {

    /**
     * Uses the two-argument constructor and holds no placeholder, so the thrown message is
     * expected to be this text unchanged.
     */
    private static final BizErrorCode CODE = new BizErrorCode("700", "校验失败");

    /**
     * Fails the test if no BizException is thrown, then compares its code and message with the
     * expected pair.
     */
    private static void assertBizException(String errCode, String errMessage, Executable executable) {
        BizException e = assertThrows(BizException.class, executable);
        assertEquals(errCode, e.getErrCode());
        assertEquals(errMessage, e.getMessage());
    }

    @Test
    void assertionsPassOnGoodInput() {
        // All ten calls share one lambda, so a failure here does not show which call threw.
        assertDoesNotThrow(() -> {
            AssertUtil.isTrue(true, "701", "m");
            AssertUtil.isTrue(true, CODE);
            AssertUtil.isFalse(false, "701", "m");
            AssertUtil.isFalse(false, CODE);
            AssertUtil.notNull(new Object(), "701", "m");
            AssertUtil.notNull(new Object(), CODE);
            AssertUtil.notEmpty(List.of(1), "701", "m");
            AssertUtil.notEmpty(List.of(1), CODE);
            AssertUtil.notEmpty(Map.of("k", 1), "701", "m");
            AssertUtil.notEmpty(Map.of("k", 1), CODE);
        });
    }

    @Test
    void assertionsWithCodeAndMessageThrowOnBadInput() {
        assertBizException("701", "为假", () -> AssertUtil.isTrue(false, "701", "为假"));
        assertBizException("702", "为真", () -> AssertUtil.isFalse(true, "702", "为真"));
        assertBizException("703", "为空", () -> AssertUtil.notNull(null, "703", "为空"));
        assertBizException("704", "集合", () -> AssertUtil.notEmpty(Collections.emptyList(), "704", "集合"));
        // The cast picks which notEmpty overload gets the null; null is expected to fail just like
        // an empty list.
        assertBizException("705", "集合", () -> AssertUtil.notEmpty((List<?>) null, "705", "集合"));
        assertBizException("706", "Map", () -> AssertUtil.notEmpty(Collections.emptyMap(), "706", "Map"));
        assertBizException("707", "Map", () -> AssertUtil.notEmpty((Map<?, ?>) null, "707", "Map"));
    }

    @Test
    void assertionsWithErrorCodeThrowOnBadInput() {
        // Every case uses a different helper with the same code, so only the exception type, code
        // and message are compared, all taken from CODE.
        assertBizException("700", "校验失败", () -> AssertUtil.isTrue(false, CODE));
        assertBizException("700", "校验失败", () -> AssertUtil.isFalse(true, CODE));
        assertBizException("700", "校验失败", () -> AssertUtil.notNull(null, CODE));
        assertBizException("700", "校验失败", () -> AssertUtil.notEmpty(Collections.emptyList(), CODE));
        assertBizException("700", "校验失败", () -> AssertUtil.notEmpty((List<?>) null, CODE));
        assertBizException("700", "校验失败", () -> AssertUtil.notEmpty(Collections.emptyMap(), CODE));
        assertBizException("700", "校验失败", () -> AssertUtil.notEmpty((Map<?, ?>) null, CODE));
    }
}
