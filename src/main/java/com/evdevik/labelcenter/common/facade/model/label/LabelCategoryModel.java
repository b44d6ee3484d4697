/*
 * Plain data holder for one label category. Lombok generates accessors, equals, hashCode,
 * toString, and both an empty and an all-fields constructor, whose arguments follow field order.
 * Categories nest through children, while the parent key and name fields, single and as lists,
 * record ancestry.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LabelCategoryModel {
    private String gmtCreate;

    private String sceneId;

    private String categoryKey;

    private String categoryDesc;

    private String categoryName;

    private Integer categoryLevel;

    private Boolean useFlag;

    private String categoryType;

    private String categoryValueType;

    private String parentCategoryKey;

    private String parentCategoryName;

    private List<String> parentCategoryKeyList;

    private List<String> parentCategoryNameList;

    private String categoryShowType;

    private Boolean ifShow;

    private Boolean ifNeedMasking;

    private Boolean isFilterCondition;

    private Map<String,String>   ext;

    /**
     * Nested categories of this same type, so Lombok's equals, hashCode and toString recurse down
     * the whole subtree.
     */
    List<LabelCategoryModel> children;

    private Integer sort;

    private String interfaceId;
    private List<LabelSceneExtModel> exts;
    private List<LabelValueModel> labels;
}
