package com.ixmelix.sidecar.core.exception.utils;

import com.ixmelix.sidecar.core.exception.BizException;
import com.ixmelix.sidecar.core.exception.error.BizErrorCode;

import java.util.Collection;
import java.util.Map;

/**
 * 断言工具类
 * <p>
 * 断言失败时抛出 BizException 异常，从而转换成错误提示给用户。
 */
public abstract class AssertUtil {

    // ========== 通用断言方法 ==========

    /**
     * 断言表达式为True，否则抛异常
     *
     * @param expression 表达式
     * @param errorCode  错误编码
     * @param errMessage 错误信息
     */
    public static void isTrue(boolean expression, String errorCode, String errMessage) {
        if (!expression) {
            throw new BizException(errorCode, errMessage);
        }
    }

    /**
     * 断言表达式为True，否则抛异常
     *
     * @param expression 表达式
     * @param errorCode  错误对象
     */
    public static void isTrue(boolean expression, BizErrorCode errorCode) {
        if (!expression) {
            throw new BizException(errorCode.getErrCode(), errorCode.getErrMessage());
        }
    }

    /**
     * 断言表达式为False，否则抛异常
     *
     * @param expression 表达式
     * @param errorCode  错误编码
     * @param errMessage 错误信息
     */
    public static void isFalse(boolean expression, String errorCode, String errMessage) {
        if (expression) {
            throw new BizException(errorCode, errMessage);
        }
    }

    /**
     * 断言表达式为False，否则抛异常
     *
     * @param expression 表达式
     * @param errorCode  错误对象
     */
    public static void isFalse(boolean expression, BizErrorCode errorCode) {
        if (expression) {
            throw new BizException(errorCode.getErrCode(), errorCode.getErrMessage());
        }
    }

    /**
     * 断言不为null，否则抛异常
     *
     * @param object     表达式
     * @param errorCode  错误编码
     * @param errMessage 错误信息
     */
    public static void notNull(Object object, String errorCode, String errMessage) {
        if (object == null) {
            throw new BizException(errorCode, errMessage);
        }
    }

    /**
     * 断言不为null，否则抛异常
     *
     * @param object 表达式
     * @param errorCode  错误对象
     */
    public static void notNull(Object object, BizErrorCode errorCode) {
        if (object == null) {
            throw new BizException(errorCode.getErrCode(), errorCode.getErrMessage());
        }
    }

    // ========== Collection 相对的断言方法 ==========

    /**
     * 断言不为Empty，否则抛异常
     *
     * @param collection 集合
     * @param errorCode  错误编码
     * @param errMessage 错误信息
     */
    public static void notEmpty(Collection<?> collection, String errorCode, String errMessage) {
        if (collection == null || collection.isEmpty()) {
            throw new BizException(errorCode, errMessage);
        }
    }

    /**
     * 断言不为Empty，否则抛异常
     *
     * @param collection 集合
     * @param errorCode  错误对象
     */
    public static void notEmpty(Collection<?> collection, BizErrorCode errorCode) {
        if (collection == null || collection.isEmpty()) {
            throw new BizException(errorCode.getErrCode(), errorCode.getErrMessage());
        }
    }

    // ========== Map 相对的断言方法 ==========

    /**
     * 断言不为Empty，否则抛异常
     *
     * @param map        Map
     * @param errorCode  错误编码
     * @param errMessage 错误信息
     */
    public static void notEmpty(Map<?, ?> map, String errorCode, String errMessage) {
        if (map == null || map.isEmpty()) {
            throw new BizException(errorCode, errMessage);
        }
    }

    /**
     * 断言不为Empty，否则抛异常
     *
     * @param map        Map
     * @param errorCode  错误对象
     */
    public static void notEmpty(Map<?, ?> map, BizErrorCode errorCode) {
        if (map == null || map.isEmpty()) {
            throw new BizException(errorCode.getErrCode(), errorCode.getErrMessage());
        }
    }


}
