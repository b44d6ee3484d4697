/*
 * Declares batch lookup endpoints under the API prefix plus /label, the same base that
 * LabelQueryFacade uses, so paths must not repeat across the two interfaces. Every method is a
 * POST with a JSON body, so key and id lists travel in the body rather than the URL, and every
 * result comes wrapped in BaseResult.
 */
package com.evdevik.labelcenter.common.facade.service.label;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.LabelcenterConstants;
import com.evdevik.labelcenter.common.facade.model.Paginate;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneCategoryRelationaModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueBaseModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueModel;
import com.evdevik.labelcenter.common.facade.model.label.SceneModel;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelByKeyAndCodeParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelTreeQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.QuerySceneCategoryRelationParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(LabelcenterConstants.API_MAPPING + "/label")
public interface LabelPrivateQueryFacade {

    /**
     * The body is a bare JSON array of category keys, not an object.
     */
    @PostMapping("/queryCategoryByKeys")
    BaseResult<List<LabelCategoryModel>> queryCategoryByKeys(@RequestBody List<String> keys);

    @PostMapping("/querySceneByIds")
    BaseResult<List<SceneModel>> querySceneByIds(@RequestBody List<String>ids);

    @PostMapping("/queryLabelValueByIds")
    BaseResult<List<LabelValueModel>> queryLabelValueByIds(@RequestBody List<String>ids);

    /**
     * Returns categories as LabelCategoryModel rather than flat label values, with the query
     * shaped by LabelTreeQueryParam.
     */
    @PostMapping("/queryTreeLabelValueByIds")
    BaseResult<List<LabelCategoryModel>> queryTreeLabelValueByIds(@RequestBody LabelTreeQueryParam param);

    /**
     * Spring joins this pattern to the /label base with a separator, so it resolves like the
     * slash-prefixed paths.
     */
    @PostMapping("queryLabelByKeyAndCode")
    public BaseResult<List<LabelValueModel>> queryLabelByKeyAndCode(@RequestBody LabelByKeyAndCodeParam param);

    /**
     * 根据场景id和类别key集合查询场景类别关系
     */
    @PostMapping("queryCategoryRelsBySceneIdAndKeys")
    BaseResult<List<LabelSceneCategoryRelationaModel>> queryCategoryRelsBySceneIdAndKeys(@RequestBody QuerySceneCategoryRelationParam param);

    /**
     * 根据 key 和 codes 查询标签
     */
    @PostMapping("/queryInterfaceLabelByCodes")
    public BaseResult<List<LabelValueModel>> queryInterfaceLabelByCodes(@RequestBody List<LabelValueBaseModel> mediaSourceValList);

    /**
     * 根据类别 key 分页查询标签
     */
    @PostMapping("/findPageByCategoryKey")
    public BaseResult<Paginate<LabelValueModel>> findPageByCategoryKey(@RequestBody LabelQueryParam param);
}
