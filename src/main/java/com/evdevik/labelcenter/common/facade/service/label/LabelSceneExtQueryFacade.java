/*
 * Declares one GET lookup of scene-extension label records under the API prefix plus
 * /labelSceneExt, with the list wrapped in BaseResult.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneExtModel;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/labelSceneExt")
public interface LabelSceneExtQueryFacade {

    /**
     * Both sceneId and key are required query parameters, so omitting either rejects the request
     * before this method runs.
     */
    @GetMapping("/findAllLabelBySceneIdAndKey")
    BaseResult<List<LabelSceneExtModel>> findAllLabelBySceneIdAndKey(@RequestParam("sceneId") String sceneId,
                                                                     @RequestParam("key") String key);
}
