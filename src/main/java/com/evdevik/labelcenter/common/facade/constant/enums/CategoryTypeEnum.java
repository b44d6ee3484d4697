/*
 * Defines the two label category kinds, each with a string code and a description, and maps a code
 * back to its constant.
 */
package com.evdevik.labelcenter.common.facade.constant.enums;

import org.apache.commons.lang3.StringUtils;

public enum CategoryTypeEnum {

    UNIVERSAL("universal", "通用标签"),
    INTERFACED("interfaced", "接口类标签");

    private String code;
    private String desc;

    /**
     * The match is exact and case-sensitive, so "Universal" returns null, as do null, empty and
     * unknown codes.
     */
    public static CategoryTypeEnum getCategoryTypeEnumByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (CategoryTypeEnum typeEnum : CategoryTypeEnum.values()) {
            if (typeEnum.code.equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CategoryTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
