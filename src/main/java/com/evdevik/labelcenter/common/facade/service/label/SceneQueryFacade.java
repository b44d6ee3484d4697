/*
 * Declares one paged scene search under the API prefix plus /scene, returning Paginate pages
 * inside BaseResult.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.Paginate;
import com.evdevik.labelcenter.common.facade.model.label.SceneModel;
import com.evdevik.labelcenter.common.facade.model.label.param.SceneQueryParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/scene")
public interface SceneQueryFacade {

    @PostMapping("/search")
    BaseResult<Paginate<SceneModel>> search(@RequestBody SceneQueryParam param);
}
