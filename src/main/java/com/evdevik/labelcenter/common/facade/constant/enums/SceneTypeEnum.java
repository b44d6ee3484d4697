/*
 * Tells label scenes apart from weight-coefficient scenes by string code and supports lookup from
 * that code.
 */
package com.evdevik.labelcenter.common.facade.constant.enums;

import org.apache.commons.lang3.StringUtils;

public enum SceneTypeEnum{

    LABEL("label", "标签"),
    COEFFICIENT("coefficient", "权重系数");

    private String code;
    private String desc;

    /**
     * Returns null rather than throwing when the code is null, empty, or not exactly "label" or
     * "coefficient".
     */
    public static SceneTypeEnum getTypeEnumByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (SceneTypeEnum typeEnum : SceneTypeEnum.values()) {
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

    SceneTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
