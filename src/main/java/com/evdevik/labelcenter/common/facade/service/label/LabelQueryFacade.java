/*
 * Declares label read endpoints under the API prefix plus /label, a base shared with
 * LabelPrivateQueryFacade. Single-id and scene lookups use GET with a required query parameter,
 * while list, page and batch lookups use POST with a JSON body. Paged results use Paginate, lists
 * come back bare, and every response is wrapped in BaseResult.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.Paginate;
import com.evdevik.labelcenter.common.facade.model.label.CoefficientQueryCategoryDetailModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueBaseModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueModel;
import com.evdevik.labelcenter.common.facade.model.label.SceneQueryDetailModel;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelCategoryQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelCodesQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelKeysCodesQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelSceneQueryParam;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/label")
public interface LabelQueryFacade {

    /**
     * Clients call the /queryLabel path; findPage is only the Java name.
     */
    @PostMapping("/queryLabel")
    BaseResult<Paginate<LabelValueModel>> findPage(@RequestBody LabelQueryParam param);

    @PostMapping("/queryLabelByCodes")
    BaseResult<List<LabelValueModel>> queryLabelByCodes(@RequestBody LabelCodesQueryParam param);

    /**
     * labelId is required, so a request without it fails before it reaches this method.
     */
    @GetMapping("/queryLabelValueById")
    BaseResult<LabelValueModel> queryLabelValueById(@RequestParam("labelId") String labelId);

    @PostMapping("/queryLabelByScene")
    BaseResult<Paginate<LabelValueModel>> queryLabelByScene(@RequestBody LabelSceneQueryParam param);

    /**
     * Shares its name with CategoryQueryFacade's /category/list endpoint, but this one returns a
     * single SceneQueryDetailModel for the scene instead of a category list.
     */
    @GetMapping("/queryCategoryBySceneId")
    BaseResult<SceneQueryDetailModel> queryCategoryBySceneId(@RequestParam("sceneId") String sceneId);


    @PostMapping("/queryCategory")
    BaseResult<Paginate<LabelCategoryModel>> queryCategory(@RequestBody LabelCategoryQueryParam param);

    @GetMapping("/queryCoefficientDetailById")
    BaseResult<List<CoefficientQueryCategoryDetailModel>> queryCoefficientDetailById(@RequestParam("coefficientId") String coefficientId);

    @PostMapping("/queryLabelBySceneAndCodes")
    BaseResult<List<LabelValueModel>> queryLabelBySceneAndCodes(@RequestBody LabelKeysCodesQueryParam param);

    /**
     * Batch form of queryLabelBySceneAndCodes: a JSON array of the same param yields a map from
     * String to label lists instead of one list.
     */
    @PostMapping("/batchQueryLabelBySceneAndCodes")
    BaseResult<Map<String, List<LabelValueModel>>> batchQueryLabelBySceneAndCodes(@RequestBody List<LabelKeysCodesQueryParam> param);

    /**
     * Returns the same SceneQueryDetailModel type as queryCategoryBySceneId, but under a separate
     * path.
     */
    @GetMapping("/querySceneWithCategoryAndExt")
    BaseResult<SceneQueryDetailModel> querySceneWithCategoryAndExt(@RequestParam("sceneId") String sceneId);

    /**
     * 根据类别key和codes查询标签
     */
    @PostMapping("/queryLabelByCategoryAndCodes")
    public BaseResult<List<LabelValueModel>> queryLabelByCategoryAndCodes(@RequestBody List<LabelValueBaseModel> mediaSourceValList);
}
