/*
 * Returns the scene extension rows that SceneMapper.findExts finds for a scene id and key,
 * unchanged.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneExtModel;
import com.evdevik.labelcenter.common.facade.service.label.LabelSceneExtQueryFacade;
import com.evdevik.labelcenter.mapper.SceneMapper;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class LabelSceneExtController implements LabelSceneExtQueryFacade {

    private final SceneMapper sceneMapper;

    @Override
    public BaseResult<List<LabelSceneExtModel>> findAllLabelBySceneIdAndKey(String sceneId, String key) {
        // Both arguments go straight to the mapper; sceneDetail runs the same query with a null
        // key.
        return BaseResult.success(sceneMapper.findExts(sceneId, key));
    }
}
