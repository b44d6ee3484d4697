/*
 * Declares write endpoints for labels under the API prefix plus /label/mng, each taking a JSON
 * body and answering inside BaseResult.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.label.param.AddLabelParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelExtSaveParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/label/mng")
public interface LabelMngFacade {

    /**
     * Returns a String inside BaseResult, where the other two endpoints return a Boolean.
     */
    @PostMapping("/addLabel")
    BaseResult<String> addLabel(@RequestBody AddLabelParam param);

    /**
     * Mapped to /modifyLabel, but it takes AddLabelParam, the same body type as addLabel.
     */
    @PostMapping("/modifyLabel")
    BaseResult<Boolean> updateLabelName(@RequestBody AddLabelParam param);

    @PostMapping("/updateLabelExt")
    BaseResult<Boolean> updateLabelExt(@RequestBody LabelExtSaveParam param);
}
