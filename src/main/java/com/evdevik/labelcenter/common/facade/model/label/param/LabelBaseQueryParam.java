/*
 * Holds the filters for a paged label search, adding them to the fields inherited from
 * PageCommonParam.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import com.evdevik.labelcenter.common.facade.model.PageCommonParam;
import lombok.Data;

import java.util.List;

/**
 * @description: 标签查询基础类
 */

@Data
public class LabelBaseQueryParam extends PageCommonParam {

    private String categoryKey; //单个标签分类

    private String labelNameAndCode; //标签名称或者code

    /**
     * Boxed, so it can be left null rather than set to true or false.
     */
    private Boolean useFlag;

    /**
     * 排除标签id集合
     */
    private List<String> excludeLabelIds;

}
