package com.ixmelix.sidecar.core.exception.utils;

import cn.hutool.core.lang.Assert;

import com.ixmelix.sidecar.core.exception.BizException;
import com.ixmelix.sidecar.core.exception.SysException;
import com.ixmelix.sidecar.core.exception.error.BizErrorCode;
import com.ixmelix.sidecar.core.exception.error.ErrorCode;
import com.ixmelix.sidecar.core.exception.error.SysErrorCode;
import com.ixmelix.sidecar.core.exception.i18n.ErrorCodeI18nGateway;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link BizException} 与 {@link SysException} 工具类
 * 用于【动态】创建指定错误码的异常
 */
public final class ExceptionUtil {

    private static final Logger log = LoggerFactory.getLogger(ExceptionUtil.class);

    /**
     * 错误码国际化网关接口
     */
    private static ErrorCodeI18nGateway errorCodeI18nGateway;

    /**
     * 设置错误码国际化网关，需要通过外部的方式注入
     *
     * @param errorCodeI18nGateway 错误码国际化网关接口
     */
    public static void setErrorCodeI18nGateway(ErrorCodeI18nGateway errorCodeI18nGateway) {
        ExceptionUtil.errorCodeI18nGateway = errorCodeI18nGateway;
    }


    /**
     * 业务错误码对象
     *
     * @param errorCode 错误码
     * @return the BizException
     */
    public static BizException of(BizErrorCode errorCode) {
        Assert.notNull(errorCode, "[Assertion failed] BizErrorCode Must not null.");
        String finalMessage = getFinalMessage(errorCode);
        return new BizException(errorCode.getErrCode(), finalMessage);
    }

    /**
     * 业务错误码对象
     *
     * @param errorCode 错误码
     * @param params    参数
     * @return the BizException
     */
    public static BizException of(BizErrorCode errorCode, Object... params) {
        Assert.notNull(errorCode, "[Assertion failed] BizErrorCode Must not null.");
        String finalMessage = getFinalMessage(errorCode, params);
        return new BizException(errorCode.getErrCode(), finalMessage);
    }
    /**
     * 业务错误码对象
     *
     * @param errorCode 错误码
     * @param e         原始异常
     * @param params    参数
     * @return the BizException
     */
    public static BizException of(BizErrorCode errorCode, Throwable e,Object... params) {
        Assert.notNull(errorCode, "[Assertion failed] BizErrorCode Must not null.");
        String finalMessage = getFinalMessage(errorCode, params);
        return new BizException(errorCode.getErrCode(), finalMessage, e);
    }
    /**
     * 系统错误码对象
     *
     * @param errorCode    错误码
     * @return the SysException
     */
    public static SysException of(SysErrorCode errorCode) {
        Assert.notNull(errorCode, "[Assertion failed] SysErrorCode Must not null.");
        String finalMessage = getFinalMessage(errorCode);
        return new SysException(errorCode.getErrCode(), finalMessage);
    }
    /**
     * 系统错误码对象
     *
     * @param errorCode    错误码
     * @param params    参数
     * @return the SysException
     */
    public static SysException of(SysErrorCode errorCode, Object... params) {
        Assert.notNull(errorCode, "[Assertion failed] SysErrorCode Must not null.");
        String finalMessage = getFinalMessage(errorCode, params);
        return new SysException(errorCode.getErrCode(), finalMessage);
    }
    /**
     * 系统错误码对象
     *
     * @param errorCode    错误码
     * @param e         原始异常
     * @param params    参数
     * @return the SysException
     */
    public static SysException of(SysErrorCode errorCode, Throwable e, Object... params) {
        Assert.notNull(errorCode, "[Assertion failed] SysErrorCode Must not null.");
        String finalMessage = getFinalMessage(errorCode, params);
        return new SysException(errorCode.getErrCode(), finalMessage, e);
    }

    /**
     * 获取最终的错误提示
     *
     * @param errorCode 错误码
     * @param params    消息模版参数
     * @return 错误提示
     */
    public static String getFinalMessage(ErrorCode errorCode, Object... params) {
        String errMessage = getI18nMessage(errorCode);
        // 将参数依次填入错误提示中的 {} 占位符
        return doFormat(errorCode.getErrCode(), errMessage, params);
    }

    /**
     * 获取 I18n 过后的错误提示
     *
     * @param errorCode 错误码
     * @return 错误内容
     */
    private static String getI18nMessage(ErrorCode errorCode) {
        // 未设置国际化网关时，使用错误码自带的消息
        if (Objects.isNull(errorCodeI18nGateway)) {
            return errorCode.getErrMessage();
        }
        return errorCodeI18nGateway.getMessage(errorCode);
    }

    /**
     * 格式化错误提示，只支持 {} 一种格式，且不支持 {0}、{1}、{2} 这种写法。
     *
     * @param errCode              错误码
     * @param errMessagePattern 模板
     * @param params            参数
     * @return 拼接后的字符串
     */
    public static String doFormat(String errCode,String errMessagePattern, Object... params) {
        StringBuilder builder = new StringBuilder(errMessagePattern.length() + 50);
        int index = 0;
        int step = 0;
        for (Object arg : params) {
            index = errMessagePattern.indexOf("{}", step);
            if (index == -1) {
                log.error("[doFormat][参数过多：错误码({})|错误内容({})|参数({})", errCode,errMessagePattern, params);
                if (step == 0) {
                    return errMessagePattern;
                }
                builder.append(errMessagePattern.substring(step));
                return builder.toString();
            }
            builder.append(errMessagePattern, step, index);
            builder.append(arg);
            step = index + 2;
        }
        if (errMessagePattern.indexOf("{}", step) != -1) {
            log.error("[doFormat][参数过少：错误码({})|错误内容({})|参数({})", errCode,errMessagePattern, params);
        }
        builder.append(errMessagePattern.substring(step));
        return builder.toString();
    }

}
