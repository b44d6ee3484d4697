/*
 * Adds a scene id to the label-code query through hand-written accessors; the inherited equals and
 * toString ignore it.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

/**
 * @description: 根据场景和标签编码查询标签
 */
public class LabelKeysCodesQueryParam extends LabelCodesQueryParam {

    private String sceneId;

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneId() {
        return sceneId;
    }
}
