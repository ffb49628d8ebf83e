package com.ixmelix.sidecar.core.exception.i18n;

import com.ixmelix.sidecar.core.exception.error.ErrorCode;

/**
 * 错误码国际化网关接口
 */
public interface ErrorCodeI18nGateway {

    /**
     * 获取国际化后的结果，如果没有国际化，那么返回原错误码的内容
     *
     * @param errorCode 错误码对象
     * @return 错误信息
     */
    String getMessage(ErrorCode errorCode);
}
