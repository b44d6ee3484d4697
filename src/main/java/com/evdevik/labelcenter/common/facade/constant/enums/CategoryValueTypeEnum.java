/*
 * Lists the kinds of value a category can hold, from time and number up to cascade and category,
 * each keyed by a lowercase string code.
 */
package com.evdevik.labelcenter.common.facade.constant.enums;

import org.apache.commons.lang3.StringUtils;

public enum CategoryValueTypeEnum {
    TIME("time", "时间"),
    ENUM("enum", "枚举值"),
    BOOLEAN("boolean", "布尔值"),
    NUMBER("number", "数值"),
    TEXT("text", "文本"),
    CASCADE("cascade", "级联"),
    CATEGORY("category", "类目");

    private String code;
    private String desc;

    /**
     * Returns null for null or empty input. Whitespace-only codes and codes in another case, such
     * as "TEXT", also return null, because only exact equality matches.
     */
    public static CategoryValueTypeEnum getCategoryValueTypeEnumByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (CategoryValueTypeEnum typeEnum : CategoryValueTypeEnum.values()) {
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

    CategoryValueTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
