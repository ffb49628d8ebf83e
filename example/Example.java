/*
 * Runs each helper once and prints what it yields: a failing non-empty check caught as a
 * BizException, messages built from error-code templates with and without a cause, a message taken
 * from a swapped-in translation gateway, and MD5 and SHA-256 signatures with their checks. The
 * gateway is static shared state, so it is set just before its use and cleared right after.
 */
import com.ixmelix.sidecar.core.exception.BizException;
import com.ixmelix.sidecar.core.exception.SysException;
import com.ixmelix.sidecar.core.exception.error.BizErrorCode;
import com.ixmelix.sidecar.core.exception.error.GlobalErrorCodeConstants;
import com.ixmelix.sidecar.core.exception.error.SysErrorCode;
import com.ixmelix.sidecar.core.exception.utils.AssertUtil;
import com.ixmelix.sidecar.core.exception.utils.ExceptionUtil;
import com.ixmelix.sidecar.core.utils.SignUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 示例：调用方使用断言、异常工具与签名工具
 */
public class Example {

    public static void main(String[] args) {
        try {
            AssertUtil.notEmpty(Map.of(), GlobalErrorCodeConstants.Biz.PARAM_ERROR);
        } catch (BizException e) {
            System.out.println("AssertUtil.notEmpty(empty map) -> BizException " + e.getErrCode() + " " + e.getMessage());
        }

        BizException biz = ExceptionUtil.of(GlobalErrorCodeConstants.Biz.PARAM_ERROR, "userId");
        System.out.println("ExceptionUtil.of(Biz) -> " + biz.getErrCode() + " " + biz.getMessage());

        // Two arguments fill the two {} placeholders in order, so the message reads 调用 订单服务 失败，已重试
        // 3 次, and the IllegalStateException is kept as the cause.
        SysException sys = ExceptionUtil.of(new SysErrorCode("512", "调用 {} 失败，已重试 {} 次"),
                new IllegalStateException("连接超时"), "订单服务", 3);
        System.out.println("ExceptionUtil.of(Sys) -> " + sys.getErrCode() + " " + sys.getMessage()
                + " cause: " + sys.getCause());

        // Every error code now gets this one template, so the next message comes out as "Invalid
        // parameter: userId" rather than the code's own template.
        ExceptionUtil.setErrorCodeI18nGateway(errorCode -> "Invalid parameter: {}");
        BizException i18n = ExceptionUtil.of(new BizErrorCode("601", "参数错误：{}", "param.error"), "userId");
        System.out.println("ExceptionUtil.of with i18n gateway -> " + i18n.getErrCode() + " " + i18n.getMessage());
        // Passing null returns each code to its own template, as the tests check; leaving the
        // gateway set would change every later message.
        ExceptionUtil.setErrorCodeI18nGateway(null);

        // Entry order does not affect the result, since the tests show keys are sorted; the signed
        // text here is appId=demo&orderNo=A1001&ts=1700000000&key=secret.
        Map<String, Object> params = new TreeMap<>();
        params.put("appId", "demo");
        params.put("ts", 1700000000L);
        params.put("orderNo", "A1001");
        String md5 = SignUtils.genSign("secret", params);
        String sha256 = SignUtils.genSignSHA256("secret", params);
        System.out.println("SignUtils.genSign -> " + md5);
        System.out.println("SignUtils.genSignSHA256 -> " + sha256);
        System.out.println("SignUtils.verify -> " + SignUtils.verify(md5, md5));
        // Prints false: the signature is upper-case hex and verify compares case by case.
        System.out.println("SignUtils.verify(lowercase) -> " + SignUtils.verify(md5, md5.toLowerCase()));
        System.out.println("SignUtils.verifyIgnoreCase(lowercase) -> " + SignUtils.verifyIgnoreCase(sha256, sha256.toLowerCase()));
    }
}
