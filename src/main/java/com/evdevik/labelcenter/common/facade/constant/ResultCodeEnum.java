/*
 * Enumerates result codes with descriptions, three copied from ErrorConst and the rest given as
 * literal code and text pairs. Callers turn a code string back into a constant with getByCode.
 * They test for success with either isSuccess overload, and both end in a comparison against the
 * SUCCESS code.
 */
package com.evdevik.labelcenter.common.facade.constant;

import com.evdevik.common.web.constants.ErrorConst;

import org.apache.commons.lang3.StringUtils;

public enum ResultCodeEnum {

    /**
     * 系统级异常
     */
    SUCCESS(ErrorConst.SUCCESS),
    INVALID_PARAM(ErrorConst.INVALID_PARAM),
    SYSTEM_ERROR(ErrorConst.SYSTEM_ERROR),

    /**
     * 业务级异常
     */
    BIZ_ERROR("10000", "业务处理异常"),
    BIZ_ERROR_NULL_PARAM("10001", "参数非空校验未通过"),
    INNER_REMOTE_FAILED("10002","内部调用异常"),
    DATA_TOO_LONG("10003","查询数据太大"),
    INVALID_TOKEN("10004","登录信息失效"),

    /**
     * 应用相关异常
     */
    APPLICATION_ROLE_NEED("10005","应用访问权限受限,请先添加权限"),


    DUMPLICATAE_DATA("10006","已存在重复的数据")

    ;

    private String code;
    private String desc;

    ResultCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Copies the code and text from the given ErrorConst entry when the enum is initialised.
     */
    ResultCodeEnum(ErrorConst errorConst) {
        this.code = errorConst.getCode();
        this.desc = errorConst.getDesc();
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans in declaration order and returns the first constant whose code matches, ignoring case.
     * Blank or unknown input gives null.
     */
    public static ResultCodeEnum getByCode(String code) {

        if (StringUtils.isNotBlank(code)) {
            for (ResultCodeEnum temp : ResultCodeEnum.values()) {
                if (temp.getCode().equalsIgnoreCase(code)) {
                    return temp;
                }
            }
        }
        return null;
    }

    public static boolean isSuccess(ResultCodeEnum resultCodeEnum) {

        if (resultCodeEnum == null) {
            return false;
        }

        return isSuccess(resultCodeEnum.getCode());
    }

    /**
     * An exact, case-sensitive match against the SUCCESS code, unlike the case-insensitive
     * getByCode.
     */
    public static boolean isSuccess(String resultCode) {
        return StringUtils.equals(SUCCESS.getCode(), resultCode);
    }

}
