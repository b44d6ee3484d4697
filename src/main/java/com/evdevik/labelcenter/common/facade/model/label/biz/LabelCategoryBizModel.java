/*
 * Serializable label category within a scene; parentCategoryKey refers upward, and children nests
 * one further category.
 */
package com.evdevik.labelcenter.common.facade.model.label.biz;

import lombok.Data;

import java.io.Serializable;

@Data
public class LabelCategoryBizModel implements Serializable {

    private String sceneId;
    private String categoryKey;
    private String categoryDesc;
    private String categoryName;
    private String parentCategoryKey;

    LabelCategoryBizModel children;
}
