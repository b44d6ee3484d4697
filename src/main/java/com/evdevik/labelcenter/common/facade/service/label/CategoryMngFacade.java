/*
 * Declares the write endpoint for scene categories under the shared API prefix plus /category, a
 * base path that CategoryQueryFacade also uses.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryModifyParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/category")
public interface CategoryMngFacade {
    /**
     * Resolves to POST on /category/modify; the JSON body binds to the param, and the Boolean
     * comes back inside BaseResult.
     */
    @PostMapping("/modify")
    BaseResult<Boolean> modifySceneCategory(@RequestBody CategoryModifyParam param);
}
