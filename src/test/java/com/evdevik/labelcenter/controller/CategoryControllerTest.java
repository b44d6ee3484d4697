/*
 * Exercises the category endpoints against scene s1. The assertions show its tree as region, then
 * province, then city, with channel as a second root. Each check reads the envelope's data field
 * with JSONPath, and the ordered contains matchers pin down both which entries appear and their
 * order.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.labelcenter.ApiTest;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class CategoryControllerTest extends ApiTest {

    /**
     * list returns three of the four categories, while listAllCategory also has channel. city's
     * ancestors run root first, and parentCategoryName is the nearest ancestor, the last entry of
     * the name list.
     */
    @Test
    void listLeavesOutCategoriesNotInUseAndBothCarryTheAncestors() throws Exception {
        get("/api/category/list?sceneId=s1")
                .andExpect(jsonPath("$.data[*].categoryKey", contains("region", "province", "city")))
                .andExpect(jsonPath("$.data[2].parentCategoryKeyList", contains("region", "province")))
                .andExpect(jsonPath("$.data[2].parentCategoryNameList", contains("区域", "省级区域")))
                .andExpect(jsonPath("$.data[2].parentCategoryName").value("省级区域"));
        get("/api/category/listAllCategory?sceneId=s1")
                .andExpect(jsonPath("$.data[*].categoryKey", contains("region", "channel", "province", "city")));
    }

    @Test
    void listTreeNestsTheMatchingCategoriesByParent() throws Exception {
        // Without ifShow the tree has two roots, and city sits two levels below region.
        post("/api/category/listTree", "{\"sceneId\":\"s1\"}")
                .andExpect(jsonPath("$.data[*].categoryKey", contains("region", "channel")))
                .andExpect(jsonPath("$.data[0].children[0].children[0].categoryKey").value("city"));
        // With ifShow true only region and province remain. city is left out, so province's
        // children stays null rather than an empty list.
        post("/api/category/listTree", "{\"sceneId\":\"s1\",\"ifShow\":true}")
                .andExpect(jsonPath("$.data[*].categoryKey", contains("region")))
                .andExpect(jsonPath("$.data[0].children[0].categoryKey").value("province"))
                .andExpect(jsonPath("$.data[0].children[0].children").value(nullValue()));
    }

    @Test
    void searchFiltersAndPagesAndNeedsTheScene() throws Exception {
        // Three categories match the name. Page 1 of size 2 reports total 3 but lists only the
        // first two keys.
        post("/api/category/search", "{\"sceneId\":\"s1\",\"categoryName\":\"区域\",\"page\":1,\"pageSize\":2}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.list[*].categoryKey", contains("region", "province")));
        // parentCategoryKey is a list; filtering by province leaves only city.
        post("/api/category/search", "{\"sceneId\":\"s1\",\"parentCategoryKey\":[\"province\"],\"page\":1,\"pageSize\":2}")
                .andExpect(jsonPath("$.data.list[*].categoryKey", contains("city")));
        // Without sceneId the request is rejected with HTTP 400.
        post("/api/category/search", "{\"page\":1,\"pageSize\":2}").andExpect(status().isBadRequest());
    }

    @Test
    void findMapByKeysKeysTheFoundCategories() throws Exception {
        // Unknown keys are skipped rather than mapped to null, so three keys give two entries
        // keyed by category key.
        post("/api/category/findMapByKeys", "[\"city\",\"source\",\"none\"]")
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data.source.categoryType").value("interfaced"));
    }

    @Test
    void modifyUpdatesTheFlagsAndMovesTheCategoryInItsScene() throws Exception {
        // Moving city under region makes it level 2, sets its flag and shortens its ancestor list
        // to region alone. It then appears at index 2 of the listing.
        post("/api/category/modify", "{\"sceneId\":\"s1\",\"categoryKey\":\"city\",\"ifShow\":true,\"parentCategoryKey\":\"region\"}")
                .andExpect(jsonPath("$.data").value(true));
        get("/api/category/listAllCategory?sceneId=s1")
                .andExpect(jsonPath("$.data[2].categoryKey").value("city"))
                .andExpect(jsonPath("$.data[2].categoryLevel").value(2))
                .andExpect(jsonPath("$.data[2].ifShow").value(true))
                .andExpect(jsonPath("$.data[2].parentCategoryKeyList", contains("region")));
        // The same category addressed under scene s2 is refused with code 10000 in the result
        // envelope.
        post("/api/category/modify", "{\"sceneId\":\"s2\",\"categoryKey\":\"city\",\"ifShow\":true}")
                .andExpect(jsonPath("$.code").value("10000"));
    }
}
