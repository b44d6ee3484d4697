/*
 * Public label queries: paged and code-based label lookups, single-label detail with extension
 * entries and scenes, and scene detail built from the scene's categories. Each paged method calls
 * PageHelper.startPage directly before the one mapper query it must apply to, and Paginate.of then
 * reads the page metadata. findByCodes and sceneDetail are shared by several endpoints, which
 * differ only in the scene id or in whether extension rows are attached.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.model.Paginate;
import com.evdevik.labelcenter.common.facade.model.label.CoefficientQueryCategoryDetailModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneExtModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueBaseModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueModel;
import com.evdevik.labelcenter.common.facade.model.label.SceneQueryDetailModel;
import com.evdevik.labelcenter.common.facade.model.label.biz.LabelCategoryBizModel;
import com.evdevik.labelcenter.common.facade.model.label.biz.SceneBizModel;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelCategoryQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelCodesQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelKeysCodesQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelSceneQueryParam;
import com.evdevik.labelcenter.common.facade.service.label.LabelQueryFacade;
import com.evdevik.labelcenter.mapper.CategoryMapper;
import com.evdevik.labelcenter.mapper.LabelMapper;
import com.evdevik.labelcenter.mapper.SceneMapper;
import com.evdevik.labelcenter.service.CategoryService;
import com.github.pagehelper.PageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class LabelQueryController implements LabelQueryFacade {

    private final LabelMapper labelMapper;
    private final CategoryMapper categoryMapper;
    private final SceneMapper sceneMapper;
    private final CategoryService categoryService;

    @Override
    public BaseResult<Paginate<LabelValueModel>> findPage(LabelQueryParam param) {
        // startPage binds to the next query on this thread; a query placed in between would be
        // paged instead.
        PageHelper.startPage(param.getPage(), param.getPageSize());
        return BaseResult.success(Paginate.of(labelMapper.findPage(param, param.getParentCategoryKey(), null)));
    }

    @Override
    public BaseResult<List<LabelValueModel>> queryLabelByCodes(LabelCodesQueryParam param) {
        // No scene restriction, so labels from any scene match.
        return BaseResult.success(findByCodes(param, null));
    }

    @Override
    public BaseResult<LabelValueModel> queryLabelValueById(String labelId) {
        // An unknown id gives a null payload inside a successful result, not a failure.
        LabelValueModel label = labelMapper.findByIds(List.of(labelId)).stream().findFirst().orElse(null);
        if (label != null) {
            label.setExt(labelMapper.findExt(labelId));
            // Each scene linked to the label's category then receives a nested category chain
            // below.
            label.setScenes(sceneMapper.findByCategoryKey(label.getCategoryKey()));
            for (SceneBizModel scene : label.getScenes()) {
                // The scene's full category list is reloaded for every scene, so the number of
                // queries grows with the number of scenes.
                List<LabelCategoryModel> path = CategoryService.path(
                        CategoryService.byKey(categoryService.sceneCategories(scene.getSceneId())), label.getCategoryKey());
                // Walks path from its last element to its first, wrapping the chain built so far
                // as the children of each copy. For path [A, B, C] it builds C, then B with child
                // C, then A with child B, leaving scene.category as A. C's children start as
                // whatever the scene held before.
                for (int i = path.size() - 1; i >= 0; i--) {
                    LabelCategoryBizModel category = new LabelCategoryBizModel();
                    // Copies matching properties into a new LabelCategoryBizModel, leaving the
                    // path's models unchanged.
                    BeanUtils.copyProperties(path.get(i), category);
                    category.setChildren(scene.getCategory());
                    scene.setCategory(category);
                }
            }
        }
        return BaseResult.success(label);
    }

    @Override
    public BaseResult<Paginate<LabelValueModel>> queryLabelByScene(LabelSceneQueryParam param) {
        PageHelper.startPage(param.getPage(), param.getPageSize());
        // Filters by scene only: parentCategoryKey is null, while the param's own category, name
        // and flag filters still apply.
        return BaseResult.success(Paginate.of(labelMapper.findPage(param, null, param.getSceneId())));
    }

    @Override
    public BaseResult<SceneQueryDetailModel> queryCategoryBySceneId(String sceneId) {
        return BaseResult.success(sceneDetail(sceneId, false));
    }

    @Override
    public BaseResult<Paginate<LabelCategoryModel>> queryCategory(LabelCategoryQueryParam param) {
        PageHelper.startPage(param.getPage(), param.getPageSize());
        return BaseResult.success(Paginate.of(categoryMapper.queryCategory(param)));
    }

    @Override
    public BaseResult<List<CoefficientQueryCategoryDetailModel>> queryCoefficientDetailById(String coefficientId) {
        return BaseResult.success(categoryMapper.findCoefficient(coefficientId));
    }

    @Override
    public BaseResult<List<LabelValueModel>> queryLabelBySceneAndCodes(LabelKeysCodesQueryParam param) {
        return BaseResult.success(findByCodes(param, param.getSceneId()));
    }

    @Override
    public BaseResult<Map<String, List<LabelValueModel>>> batchQueryLabelBySceneAndCodes(List<LabelKeysCodesQueryParam> param) {
        Map<String, List<LabelValueModel>> labels = new HashMap<>();
        // Results are keyed by scene id, so two queries for the same scene keep only the last
        // one's labels.
        param.forEach(query -> labels.put(query.getSceneId(), findByCodes(query, query.getSceneId())));
        return BaseResult.success(labels);
    }

    @Override
    public BaseResult<SceneQueryDetailModel> querySceneWithCategoryAndExt(String sceneId) {
        return BaseResult.success(sceneDetail(sceneId, true));
    }

    @Override
    public BaseResult<List<LabelValueModel>> queryLabelByCategoryAndCodes(List<LabelValueBaseModel> mediaSourceValList) {
        // Null or empty input returns an empty list instead of rendering an OR clause with no
        // terms.
        return BaseResult.success(CollectionUtils.isEmpty(mediaSourceValList) ? List.of() : labelMapper.findByPairs(mediaSourceValList));
    }

    /**
     * Passes no category filter. useFlag comes from the param, where null means any, and the scene
     * restriction applies only when sceneId is non-null. Null or empty codes short-circuit to an
     * empty list.
     */
    private List<LabelValueModel> findByCodes(LabelCodesQueryParam param, String sceneId) {
        return CollectionUtils.isEmpty(param.getLabelCodes()) ? List.of()
                : labelMapper.findByCodes(null, param.getLabelCodes(), param.getUseFlag(), sceneId);
    }

    /**
     * Returns null when the scene has no detail row. Otherwise it fills in the selected categories
     * and one relation path per leaf, and with withExts it attaches extension rows to each
     * category.
     */
    private SceneQueryDetailModel sceneDetail(String sceneId, boolean withExts) {
        SceneQueryDetailModel detail = sceneMapper.findDetail(sceneId);
        if (detail != null) {
            List<LabelCategoryModel> categories = categoryService.sceneCategories(sceneId);
            Map<String, LabelCategoryModel> byKey = CategoryService.byKey(categories);
            // Every key that is some category's parent in this scene; any category outside this
            // set has no children and counts as a leaf.
            Set<String> parents = categories.stream().map(LabelCategoryModel::getParentCategoryKey).collect(Collectors.toSet());
            detail.setSelectedCategory(categories);
            // One CategoryService.path per leaf. For categories A, B under A and C under A, the
            // leaves are B and C, giving two paths.
            detail.setSelectedRelation(categories.stream().filter(category -> !parents.contains(category.getCategoryKey()))
                    .map(leaf -> CategoryService.path(byKey, leaf.getCategoryKey())).toList());
            if (withExts) {
                // Loads all of the scene's extension rows at once, passing a null key, and groups
                // them by category key.
                Map<String, List<LabelSceneExtModel>> exts = sceneMapper.findExts(sceneId, null).stream()
                        .collect(Collectors.groupingBy(LabelSceneExtModel::getCategoryKey));
                // Categories without extension rows get an empty list, not null. The objects
                // changed here are the same ones already set as selectedCategory.
                categories.forEach(category -> category.setExts(exts.getOrDefault(category.getCategoryKey(), List.of())));
            }
        }
        return detail;
    }
}
