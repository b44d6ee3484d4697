/*
 * Holds one link of a category, its parent category and its level to a scene.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.Data;

@Data
public class LabelSceneCategoryRelationaModel {

    private String categoryKey;

    private String parentCategoryKey;

    private String sceneId;

    private Integer categoryLevel;

}
