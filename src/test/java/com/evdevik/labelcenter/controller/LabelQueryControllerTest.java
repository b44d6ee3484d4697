/*
 * Tests the public label query endpoints: filtered and paged label and category searches, lookups
 * by codes, a label's full detail, scene detail with category paths and exts, and coefficient
 * details. One check also calls the controller bean directly and Java-serializes the detail it
 * returns.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.labelcenter.ApiTest;
import org.apache.commons.lang3.SerializationUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class LabelQueryControllerTest extends ApiTest {

    /**
     * Injected so that a result can be taken as a Java object rather than as JSON.
     */
    @Autowired
    private LabelQueryController controller;

    @Test
    void queryLabelFiltersAndPages() throws Exception {
        // Two labels match 杭州; page 1 of size 1 holds l1, joined with its category's name.
        post("/api/label/queryLabel", "{\"labelNameAndCode\":\"杭州\",\"page\":1,\"pageSize\":1}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.list[*].labelId", contains("l1")))
                .andExpect(jsonPath("$.data.list[0].categoryName").value("市级区域"));
        // excludeLabelIds removes l1 from the hz matches, leaving l5.
        post("/api/label/queryLabel", "{\"labelNameAndCode\":\"hz\",\"excludeLabelIds\":[\"l1\"]}")
                .andExpect(jsonPath("$.data.list[*].labelId", contains("l5")));
        // Filtering by parent category and use flag leaves only l1.
        post("/api/label/queryLabel", "{\"parentCategoryKey\":\"province\",\"useFlag\":true}")
                .andExpect(jsonPath("$.data.list[*].labelId", contains("l1")));
        // Scoped to scene s1, the hz search gives only l1.
        post("/api/label/queryLabelByScene", "{\"sceneId\":\"s1\",\"labelNameAndCode\":\"hz\"}")
                .andExpect(jsonPath("$.data.list[*].labelId", contains("l1")));
    }

    @Test
    void codeLookups() throws Exception {
        // Codes hz and zj give three labels: hz matches l1 and l5, and zj matches l3.
        post("/api/label/queryLabelByCodes", "{\"labelCodes\":[\"hz\",\"zj\"]}")
                .andExpect(jsonPath("$.data[*].labelId", contains("l1", "l3", "l5")));
        // An empty code list gives an empty list rather than every label.
        post("/api/label/queryLabelByCodes", "{\"labelCodes\":[]}").andExpect(jsonPath("$.data", empty()));
        // The answer is keyed by scene id, each key holding that scene's labels with the given
        // codes.
        post("/api/label/batchQueryLabelBySceneAndCodes",
                "[{\"sceneId\":\"s1\",\"labelCodes\":[\"hz\"]},{\"sceneId\":\"s2\",\"labelCodes\":[\"hz\"]}]")
                .andExpect(jsonPath("$.data.s1[*].labelId", contains("l1")))
                .andExpect(jsonPath("$.data.s2[*].labelId", contains("l5")));
        // Each pair must match both category and code; province has no label hz, so only l1 comes
        // back.
        post("/api/label/queryLabelByCategoryAndCodes",
                "[{\"categoryKey\":\"city\",\"labelCode\":\"hz\"},{\"categoryKey\":\"province\",\"labelCode\":\"hz\"}]")
                .andExpect(jsonPath("$.data[*].labelId", contains("l1")));
    }

    /**
     * Ext rows come k1 then k2, and scenes has one entry for the scene that uses the label. Its
     * category is a single chain linked through children objects, from region down to city.
     * Without labelId the request is HTTP 400.
     */
    @Test
    void queryLabelValueByIdCarriesExtAndTheCategoryChainOfEachScene() throws Exception {
        get("/api/label/queryLabelValueById?labelId=l1")
                .andExpect(jsonPath("$.data.ext[*].paramKey", contains("k1", "k2")))
                .andExpect(jsonPath("$.data.scenes[*].sceneName", contains("营销场景")))
                .andExpect(jsonPath("$.data.scenes[0].category.categoryKey").value("region"))
                .andExpect(jsonPath("$.data.scenes[0].category.children.children.categoryKey").value("city"));
        get("/api/label/queryLabelValueById").andExpect(status().isBadRequest());
        // SerializationUtils.serialize throws if any object in the detail is not Serializable, so
        // this line fails the test in that case.
        SerializationUtils.serialize(controller.queryLabelValueById("l1").getData());
    }

    @Test
    void queryCategoryFilters() throws Exception {
        // Three categories contain the text in name or code.
        post("/api/label/queryCategory", "{\"nameAndCode\":\"区域\"}").andExpect(jsonPath("$.data.total").value(3));
        // useFlag false with type universal leaves only channel.
        post("/api/label/queryCategory", "{\"useFlag\":false,\"categoryType\":\"universal\"}")
                .andExpect(jsonPath("$.data.list[*].categoryKey", contains("channel")));
    }

    /**
     * selectedCategory holds four categories. selectedRelation has one root-to-leaf path per leaf:
     * channel alone, then region, province, city. The ext variant attaches ext values red and blue
     * at index 3 and map at index 0.
     */
    @Test
    void sceneDetailHasAPathPerLeafAndTheExts() throws Exception {
        get("/api/label/queryCategoryBySceneId?sceneId=s1")
                .andExpect(jsonPath("$.data.sceneName").value("营销场景"))
                .andExpect(jsonPath("$.data.selectedCategory.length()").value(4))
                .andExpect(jsonPath("$.data.selectedRelation[0][*].categoryKey", contains("channel")))
                .andExpect(jsonPath("$.data.selectedRelation[1][*].categoryKey", contains("region", "province", "city")));
        get("/api/label/querySceneWithCategoryAndExt?sceneId=s1")
                .andExpect(jsonPath("$.data.selectedCategory[3].exts[*].extValue", contains("red", "blue")))
                .andExpect(jsonPath("$.data.selectedCategory[0].exts[*].extValue", contains("map")));
    }

    /**
     * Each coefficient entry is named after its category: 1.5 for the province category, then 0.5
     * for region.
     */
    @Test
    void queryCoefficientDetailByIdNamesTheCategories() throws Exception {
        get("/api/label/queryCoefficientDetailById?coefficientId=k1")
                .andExpect(jsonPath("$.data[*].categoryName", contains("省级区域", "区域")))
                .andExpect(jsonPath("$.data[*].coefficient", contains(1.5, 0.5)));
    }
}
