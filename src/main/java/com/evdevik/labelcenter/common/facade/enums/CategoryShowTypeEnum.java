/*
 * Lists the chart and map styles a category can be shown as, with NONE for no display. It offers
 * no lookup by code.
 */
package com.evdevik.labelcenter.common.facade.enums;

public enum CategoryShowTypeEnum {

    NONE("none", "无"),
    COLUMN_CHART("column_chart", "柱状图"),
    BAR_CHART("bar_chart", "条形图"),
    PIE_CHART("pie_chart", "饼图"),
    PROVINCE_MAP("province_map", "省级地图"),
    TREE_MAP("tree_map", "矩形树图"),
    CITY_MAP("city_map", "市级地图");

    private String code;
    private String desc;


    CategoryShowTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
