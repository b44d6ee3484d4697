/*
 * Read-only category endpoints. Scene-scoped lists come from CategoryService, and filtered tree
 * queries come from listTree and are nested by CategoryService.nest. Paged search runs
 * CategoryMapper.search under PageHelper, and key lookups are turned into a map.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryTreeQueryParam;
import com.evdevik.labelcenter.common.facade.service.label.CategoryQueryFacade;
import com.evdevik.labelcenter.mapper.CategoryMapper;
import com.evdevik.labelcenter.service.CategoryService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class CategoryQueryController implements CategoryQueryFacade {

    private final CategoryMapper categoryMapper;
    private final CategoryService categoryService;

    @Override
    public BaseResult<List<LabelCategoryModel>> queryCategoryBySceneId(String sceneId) {
        // Keeps only categories whose useFlag is TRUE; a null flag is treated as unused.
        return BaseResult.success(categoryService.sceneCategories(sceneId).stream()
                .filter(category -> Boolean.TRUE.equals(category.getUseFlag())).toList());
    }

    @Override
    public BaseResult<List<LabelCategoryModel>> listAllCategoryBySceneId(String sceneId) {
        return BaseResult.success(categoryService.sceneCategories(sceneId));
    }

    @Override
    public BaseResult<List<LabelCategoryModel>> queryCategoryTree(CategoryTreeQueryParam param) {
        // The mapper returns the scene's relation rows flat, ordered by level, sort and key; nest
        // builds the hierarchy from them.
        return BaseResult.success(CategoryService.nest(categoryMapper.listTree(param)));
    }

    @Override
    public BaseResult<PageInfo<LabelCategoryModel>> searchCategory(CategoryQueryParam param) {
        // startPage applies to the next query run on this thread, so search must be the very next
        // mapper call. PageInfo then reads page number, size and total from the returned list.
        PageHelper.startPage(param.getPage(), param.getPageSize());
        return BaseResult.success(new PageInfo<>(categoryMapper.search(param)));
    }

    @Override
    public BaseResult<Map<String, LabelCategoryModel>> findMapByKeys(List<String> keys) {
        // Null or empty keys return an empty map without a query, since findByKeys would otherwise
        // render an empty IN list.
        return BaseResult.success(CollectionUtils.isEmpty(keys) ? Map.of() : CategoryService.byKey(categoryMapper.findByKeys(keys)));
    }
}
