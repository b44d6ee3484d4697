/*
 * Describes a scene by its id and name, its creation time, and whether label editing is switched
 * on.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.Data;

import java.util.Date;

@Data
public class SceneModel {

    private Date gmtCreate;

    /**
     * 场景ID
     */
    private String sceneId;

    /**
     * 场景名称
     */
    private String sceneName;

    /**
     * 是否开启标签编辑
     */
    private Boolean itemConfigSwitch;

}
