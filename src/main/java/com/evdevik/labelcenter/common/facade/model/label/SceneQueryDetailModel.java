/*
 * Holds one scene's id, name and item-config switch, plus the categories and category groups
 * selected for it. Lombok's @Data generates the getters, setters, equals, hashCode and toString,
 * including for the two package-private list fields.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import java.util.List;

import lombok.Data;

/**
 * 填充场景配置的选中
 */
@Data
public class SceneQueryDetailModel {

    private String sceneId;
    private String sceneName;
    /**
     * Boxed, so it stays null unless set.
     */
    private Boolean itemConfigSwitch;
    /**
     * 场景关联的类目
     */
    List<LabelCategoryModel> selectedCategory;

    /**
     * 场景关联的标签组，组装标签长度
     */
    List<List<LabelCategoryModel>> selectedRelation;

    /**
     * Assigns each argument as given, so the two lists are the caller's own instances and later
     * changes to them show through.
     */
    public SceneQueryDetailModel(String sceneId, String sceneName, Boolean itemConfigSwitch, List<LabelCategoryModel> selectedCategory,
                                 List<List<LabelCategoryModel>> selectedRelation) {
        this.sceneId = sceneId;
        this.sceneName = sceneName;
        this.itemConfigSwitch = itemConfigSwitch;
        this.selectedCategory = selectedCategory;
        this.selectedRelation = selectedRelation;
    }

    public SceneQueryDetailModel() {
    }
}
