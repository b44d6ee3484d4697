/*
 * Internal query endpoints over categories, scenes and labels. Besides direct key and id lookups,
 * it builds a scene's category tree trimmed to the entries that hold given labels. It also
 * resolves category/code pairs to labels. Pairs whose category is interfaced are answered by a
 * configured HTTP interface, and the rest come from label_value. One RestClient per controller
 * instance is shared by every call.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.constant.enums.CategoryTypeEnum;
import com.evdevik.labelcenter.common.facade.constant.enums.InterfaceResponseTypeEnum;
import com.evdevik.labelcenter.common.facade.model.Paginate;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelInterfaceConfigModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneCategoryRelationaModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueBaseModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueModel;
import com.evdevik.labelcenter.common.facade.model.label.SceneModel;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelByKeyAndCodeParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelTreeQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.QuerySceneCategoryRelationParam;
import com.evdevik.labelcenter.common.facade.service.label.LabelPrivateQueryFacade;
import com.evdevik.labelcenter.mapper.CategoryMapper;
import com.evdevik.labelcenter.mapper.LabelMapper;
import com.evdevik.labelcenter.mapper.SceneMapper;
import com.evdevik.labelcenter.service.CategoryService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestClient;

@RestController
@RequiredArgsConstructor
public class LabelPrivateQueryController implements LabelPrivateQueryFacade {

    private final LabelMapper labelMapper;
    private final CategoryMapper categoryMapper;
    private final SceneMapper sceneMapper;
    private final CategoryService categoryService;
    /**
     * Not a Spring bean; built with RestClient's default settings.
     */
    private final RestClient restClient = RestClient.create();

    @Override
    public BaseResult<List<LabelCategoryModel>> queryCategoryByKeys(List<String> keys) {
        // Null or empty input returns an empty list without running the IN query.
        return BaseResult.success(CollectionUtils.isEmpty(keys) ? List.of() : categoryMapper.findByKeys(keys));
    }

    @Override
    public BaseResult<List<SceneModel>> querySceneByIds(List<String> ids) {
        return BaseResult.success(CollectionUtils.isEmpty(ids) ? List.of() : sceneMapper.findByIds(ids));
    }

    @Override
    public BaseResult<List<LabelValueModel>> queryLabelValueByIds(List<String> ids) {
        return BaseResult.success(CollectionUtils.isEmpty(ids) ? List.of() : labelMapper.findByIds(ids));
    }

    @Override
    public BaseResult<List<LabelCategoryModel>> queryTreeLabelValueByIds(LabelTreeQueryParam param) {
        // Reuses the id lookup, so no label ids means no keys, and the tree below ends up empty.
        List<LabelValueModel> labels = queryLabelValueByIds(param.getLabelIds()).getData();
        List<LabelCategoryModel> categories = categoryService.sceneCategories(param.getSceneId());
        Map<String, LabelCategoryModel> byKey = CategoryService.byKey(categories);
        // Gathers the keys of every category that CategoryService.path returns for each label's
        // category within this scene's categories; only those entries stay in the tree.
        Set<String> keys = labels.stream().flatMap(label -> CategoryService.path(byKey, label.getCategoryKey()).stream())
                .map(LabelCategoryModel::getCategoryKey).collect(Collectors.toSet());
        // Labels are grouped by their own category key; groupingBy rejects a null key with a
        // NullPointerException.
        Map<String, List<LabelValueModel>> labelsByKey = labels.stream().collect(Collectors.groupingBy(LabelValueModel::getCategoryKey));
        // Filtering keeps the order in which sceneCategories returned the categories.
        List<LabelCategoryModel> tree = categories.stream().filter(category -> keys.contains(category.getCategoryKey())).toList();
        // Categories with no labels of their own get null, not an empty list, because Map.get
        // returns null. The setter mutates the models returned by sceneCategories.
        tree.forEach(category -> category.setLabels(labelsByKey.get(category.getCategoryKey())));
        return BaseResult.success(CategoryService.nest(tree));
    }

    @Override
    public BaseResult<List<LabelValueModel>> queryLabelByKeyAndCode(LabelByKeyAndCodeParam param) {
        return BaseResult.success(labelMapper.findByCodes(param.getCategoryKey(), param.getLabelCodes(), null, null));
    }

    @Override
    public BaseResult<List<LabelSceneCategoryRelationaModel>> queryCategoryRelsBySceneIdAndKeys(QuerySceneCategoryRelationParam param) {
        return BaseResult.success(CollectionUtils.isEmpty(param.getCategoryKeys()) ? List.of() : categoryMapper.findRels(param));
    }

    @Override
    public BaseResult<List<LabelValueModel>> queryInterfaceLabelByCodes(List<LabelValueBaseModel> mediaSourceValList) {
        // An empty input yields no categories and no pairs. The result is then empty and neither
        // the interface nor the label table is queried.
        List<LabelCategoryModel> categories = queryCategoryByKeys(mediaSourceValList.stream().map(LabelValueBaseModel::getCategoryKey).toList()).getData();
        Map<String, LabelCategoryModel> byKey = CategoryService.byKey(categories);
        Map<String, Set<String>> interfaceCodes = new LinkedHashMap<>();
        List<LabelValueBaseModel> others = new ArrayList<>();
        for (LabelValueBaseModel pair : mediaSourceValList) {
            LabelCategoryModel category = byKey.get(pair.getCategoryKey());
            // A pair goes to an interface only when its category exists and its type code maps to
            // INTERFACED. Unknown categories fall through to the table lookup.
            if (category != null && CategoryTypeEnum.getCategoryTypeEnumByCode(category.getCategoryType()) == CategoryTypeEnum.INTERFACED) {
                // Codes are collected per category in a set, so duplicate pairs yield one label.
                // The LinkedHashMap keeps categories in the order they were first seen.
                interfaceCodes.computeIfAbsent(pair.getCategoryKey(), key -> new HashSet<>()).add(pair.getLabelCode());
            } else {
                others.add(pair);
            }
        }
        List<LabelValueModel> labels = new ArrayList<>();
        interfaceCodes.forEach((categoryKey, codes) -> {
            LabelCategoryModel category = byKey.get(categoryKey);
            // Each interfaced category costs one config lookup and one HTTP call, however many
            // codes it asks for.
            LabelInterfaceConfigModel config = categoryMapper.findInterfaceConfig(category.getInterfaceId());
            for (JsonNode item : callInterface(config)) {
                // path() returns a missing node rather than null, so items without the field are
                // read without error.
                String code = item.path(config.getCodeKey()).asText();
                // Items whose code was not requested are dropped; the label name comes from the
                // field named by codeName.
                if (codes.contains(code)) {
                    labels.add(LabelValueModel.builder().categoryKey(categoryKey).categoryName(category.getCategoryName())
                            .labelCode(code).labelName(item.path(config.getCodeName()).asText()).build());
                }
            }
        });
        // Non-interfaced pairs are resolved in a single query after the interface calls, so
        // interface labels come first in the result.
        if (!others.isEmpty()) {
            labels.addAll(labelMapper.findByPairs(others));
        }
        return BaseResult.success(labels);
    }

    @Override
    public BaseResult<Paginate<LabelValueModel>> findPageByCategoryKey(LabelQueryParam param) {
        // startPage must come right before findPage so the page limit applies to that query.
        PageHelper.startPage(param.getPage(), param.getPageSize());
        return BaseResult.success(Paginate.of(labelMapper.findPage(param, param.getParentCategoryKey(), null)));
    }

    private JsonNode callInterface(LabelInterfaceConfigModel config) {
        String uri = "http://" + config.getServerName() + config.getUrl();
        String requestParam = StringUtils.defaultString(config.getRequestParam());
        // POST sends requestParam as a JSON body; any other request type is a GET with
        // requestParam appended after '?'. Only the response's 'data' member is kept.
        JsonNode data = ("POST".equalsIgnoreCase(config.getRequestType())
                ? restClient.post().uri(uri).contentType(MediaType.APPLICATION_JSON).body(requestParam)
                : restClient.get().uri(uri + "?" + requestParam)).retrieve().body(JsonNode.class).path("data");
        // PAGE takes the rows under data.list and LIST uses data itself. OBJECT wraps the single
        // data node in a one-element array, so the caller can iterate in every case.
        return switch (InterfaceResponseTypeEnum.getResponseTypeByCode(config.getResponseType())) {
            case PAGE -> data.path("list");
            case LIST -> data;
            case OBJECT -> JsonNodeFactory.instance.arrayNode().add(data);
        };
    }
}
