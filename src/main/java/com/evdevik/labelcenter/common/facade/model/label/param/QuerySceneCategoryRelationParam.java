/*
 * Bundles one scene id with several category keys, with Lombok-generated accessors.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import lombok.Data;

import java.util.List;

/**
 * @description: 根据场景ID和标签分类key查询标签分类和场景的关联关系
 */
@Data
public class QuerySceneCategoryRelationParam {

    private String sceneId;

    private List<String> categoryKeys;
}
