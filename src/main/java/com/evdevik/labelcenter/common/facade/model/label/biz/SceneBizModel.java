/*
 * Serializable scene id and name paired with one label category, which can nest further
 * categories.
 */
package com.evdevik.labelcenter.common.facade.model.label.biz;

import lombok.Data;

import java.io.Serializable;

@Data
public class SceneBizModel implements Serializable {
    private String sceneId;
    private String sceneName;

    private LabelCategoryBizModel category;
}
