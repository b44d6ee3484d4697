/*
 * Carries the fields of a category-modify request; no field carries a validation constraint, so
 * every value, including the Boolean flags, may arrive null.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import lombok.Data;

/**
 * @description: 修改标签类目请求model
 **/
@Data
public class CategoryModifyParam {
    private String sceneId;
    private String categoryKey;
    private String categoryValueType;
    private String parentCategoryKey;
    private String categoryDesc;
    private Boolean useFlag;
    private String categoryShowType;
    private Boolean ifShow;
    private Boolean ifNeedMasking;
    private Boolean isFilterCondition;
}
