/*
 * Carries one category and its weight coefficient in a coefficient query result, with Lombok
 * generating the accessors and constructors.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 权重系数查询的类目信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CoefficientQueryCategoryDetailModel {

    private String coefficientId;

    private String categoryKey;

    private String categoryName;

    /**
     * A boxed type, so it can be null when unset.
     */
    private Double coefficient;

}
