/*
 * Names the three shapes an interface response can take (paged, list or single object) and maps
 * their string codes back to constants.
 */
package com.evdevik.labelcenter.common.facade.constant.enums;

import org.apache.commons.lang3.StringUtils;

public enum InterfaceResponseTypeEnum {

    PAGE("page", "分页返回"),
    LIST("list", "数组返回"),
    OBJECT("object", "对象返回");

    private String code;
    private String desc;

    /**
     * An exact, case-sensitive lookup. Null, empty or unmatched codes such as "Page" give null, so
     * callers must handle a missing type.
     */
    public static InterfaceResponseTypeEnum getResponseTypeByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (InterfaceResponseTypeEnum typeEnum : InterfaceResponseTypeEnum.values()) {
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

    InterfaceResponseTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
