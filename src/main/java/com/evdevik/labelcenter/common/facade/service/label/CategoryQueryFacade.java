/*
 * Declares read endpoints for categories under the API prefix plus /category, the same base that
 * CategoryMngFacade uses, so method paths across the two must stay distinct. Scene lookups take a
 * query parameter, while tree, search and key lookups take a JSON body, and every result is
 * wrapped in BaseResult.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryTreeQueryParam;
import com.github.pagehelper.PageInfo;

import jakarta.validation.Valid;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/category")
public interface CategoryQueryFacade {

    /**
     * sceneId is a required query parameter, so a request without it is rejected before this
     * method runs.
     */
    @GetMapping("/list")
    BaseResult<List<LabelCategoryModel>> queryCategoryBySceneId(@RequestParam("sceneId") String sceneId);

    @GetMapping("/listAllCategory")
    public BaseResult<List<LabelCategoryModel>> listAllCategoryBySceneId(@RequestParam("sceneId") String sceneId);

    @PostMapping("/listTree")
    BaseResult<List<LabelCategoryModel>> queryCategoryTree(@RequestBody@Valid CategoryTreeQueryParam param);

    /**
     * Pages come back as PageHelper's PageInfo rather than the Paginate wrapper that the label
     * facades use.
     */
    @PostMapping("/search")
    BaseResult<PageInfo<LabelCategoryModel>> searchCategory(@RequestBody@Valid CategoryQueryParam param);

    @PostMapping("/findMapByKeys")
    public BaseResult<Map<String, LabelCategoryModel>> findMapByKeys(@RequestBody List<String> keys);

}
