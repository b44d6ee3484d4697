/*
 * Creates labels and edits their names and extension entries. addLabel checks the required fields,
 * that the category exists and that the code is unused in it, then inserts the label under a fresh
 * id. Failures come back as BaseResult failures carrying a ResultCodeEnum code and description,
 * not as exceptions.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.ResultCodeEnum;
import com.evdevik.labelcenter.common.facade.model.label.param.AddLabelParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelExtSaveParam;
import com.evdevik.labelcenter.common.facade.service.label.LabelMngFacade;
import com.evdevik.labelcenter.mapper.CategoryMapper;
import com.evdevik.labelcenter.mapper.LabelMapper;

import java.util.List;
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class LabelMngController implements LabelMngFacade {

    private final LabelMapper labelMapper;
    private final CategoryMapper categoryMapper;

    @Override
    @Transactional
    public BaseResult<String> addLabel(AddLabelParam param) {
        if (StringUtils.isAnyBlank(param.getCategoryKey(), param.getLabelName(), param.getLabelCode())) {
            return fail(ResultCodeEnum.BIZ_ERROR_NULL_PARAM);
        }
        // The category must exist in label_category; otherwise the result is BIZ_ERROR.
        if (categoryMapper.findByKeys(List.of(param.getCategoryKey())).isEmpty()) {
            return fail(ResultCodeEnum.BIZ_ERROR);
        }
        // Any existing label with this code in the same category counts, whether in use or not,
        // because useFlag and sceneId are passed as null.
        if (!labelMapper.findByCodes(param.getCategoryKey(), List.of(param.getLabelCode()), null, null).isEmpty()) {
            return fail(ResultCodeEnum.DUMPLICATAE_DATA);
        }
        // The id is a random UUID with its hyphens removed, giving 32 hex characters. It is set on
        // param so that insert() writes it and the response returns it.
        param.setLabelId(UUID.randomUUID().toString().replace("-", ""));
        labelMapper.insert(param);
        return BaseResult.success(param.getLabelId());
    }

    @Override
    public BaseResult<Boolean> updateLabelName(AddLabelParam param) {
        if (StringUtils.isAnyBlank(param.getLabelId(), param.getLabelName())) {
            return fail(ResultCodeEnum.BIZ_ERROR_NULL_PARAM);
        }
        // True only when a row with that labelId was updated; an unknown id gives false, not a
        // failure.
        return BaseResult.success(labelMapper.updateName(param) > 0);
    }

    @Override
    @Transactional
    public BaseResult<Boolean> updateLabelExt(LabelExtSaveParam param) {
        // Replaces the whole set: existing entries are deleted first, so a null or empty ext list
        // just clears them. The transaction keeps the delete from committing if the insert fails.
        labelMapper.deleteExt(param.getLabelId());
        if (!CollectionUtils.isEmpty(param.getExt())) {
            labelMapper.insertExt(param);
        }
        return BaseResult.success(true);
    }

    private static <T> BaseResult<T> fail(ResultCodeEnum resultCode) {
        return BaseResult.fail(resultCode.getCode(), resultCode.getDesc());
    }
}
