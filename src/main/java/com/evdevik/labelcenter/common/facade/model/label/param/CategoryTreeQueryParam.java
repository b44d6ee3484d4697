/*
 * Holds criteria for a category tree request; only the scene ID is constrained, and @NotBlank
 * rejects null, empty or whitespace-only values when validated.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import jakarta.validation.constraints.NotBlank;
import lombok.Data;

/**
 * @description: 标签类目树结构请求model
 **/
@Data
public class CategoryTreeQueryParam {
    @NotBlank(message = "场景ID必填")
    private String sceneId;
    private String parentCategoryKey;
    private String categoryKey;
    private Integer level;
    private Boolean useFlag;
    private String categoryShowType;
    private Boolean ifShow;
    private Boolean ifNeedMasking;
    private Boolean isFilterCondition;
}
