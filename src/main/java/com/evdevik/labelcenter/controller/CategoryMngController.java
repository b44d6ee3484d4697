/*
 * Edits a category's fields and its placement within one scene. Both run in one transaction, so
 * the category update and the relation update commit or roll back together.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.ResultCodeEnum;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneCategoryRelationaModel;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryModifyParam;
import com.evdevik.labelcenter.common.facade.service.label.CategoryMngFacade;
import com.evdevik.labelcenter.mapper.CategoryMapper;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class CategoryMngController implements CategoryMngFacade {

    private final CategoryMapper categoryMapper;

    /**
     * A given parentCategoryKey moves the category under that parent of the scene (blank: to the
     * roots); its level follows the parent's.
     */
    @Override
    @Transactional
    public BaseResult<Boolean> modifySceneCategory(CategoryModifyParam param) {
        String sceneId = param.getSceneId();
        String parentKey = StringUtils.trimToNull(param.getParentCategoryKey());
        LabelSceneCategoryRelationaModel parent = parentKey == null ? null : categoryMapper.findRel(sceneId, parentKey);
        // Fails with BIZ_ERROR before any write in two cases: the category has no relation row in
        // this scene, or a non-blank parent key names no category of the scene.
        if (categoryMapper.findRel(sceneId, param.getCategoryKey()) == null || parentKey != null && parent == null) {
            return BaseResult.fail(ResultCodeEnum.BIZ_ERROR.getCode(), ResultCodeEnum.BIZ_ERROR.getDesc());
        }
        // update() sets only the non-null fields, so a param carrying just the keys leaves
        // label_category unchanged.
        categoryMapper.update(param);
        // Tests the raw key, not the trimmed one. Null leaves the relation untouched. A blank key
        // gets here with parentKey null, which stores a null parent at level 1. A parent at level
        // 2 gives level 3.
        if (param.getParentCategoryKey() != null) {
            categoryMapper.updateRel(sceneId, param.getCategoryKey(), parentKey, parent == null ? 1 : parent.getCategoryLevel() + 1);
        }
        return BaseResult.success(true);
    }
}
