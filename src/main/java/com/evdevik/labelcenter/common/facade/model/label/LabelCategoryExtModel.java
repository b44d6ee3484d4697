/*
 * Holds per-category display, masking and filter flags, with Lombok generating the accessors and
 * constructors.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 标签类目数据结构拓展类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LabelCategoryExtModel {

    private String categoryKey;

    private String categoryShowType;

    /**
     * These wrapper Booleans can be null, which is distinct from false.
     */
    private Boolean ifShow;

    private Boolean ifNeedMasking;
    /**
     * 是否为筛选条件
     */
    private Boolean isFilterCondition;

}
