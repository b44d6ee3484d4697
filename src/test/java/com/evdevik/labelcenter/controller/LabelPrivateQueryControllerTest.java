/*
 * Tests the private label query endpoints, which look up categories, scenes and labels by lists of
 * ids or keys. Missing ids or keys are left out of the answer. One test inserts an interface
 * configuration that points at this application's own scene search through the random port. The
 * interfaced category's labels then come from a real HTTP call.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.labelcenter.ApiTest;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.web.server.LocalServerPort;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class LabelPrivateQueryControllerTest extends ApiTest {

    /**
     * The port the server bound, which the interface configuration needs because that call goes
     * over the network, not through MockMvc.
     */
    @LocalServerPort
    private int port;

    @Test
    void lookupsByIdsAndKeys() throws Exception {
        // The unknown key x is left out.
        post("/api/label/queryCategoryByKeys", "[\"city\",\"x\"]").andExpect(jsonPath("$.data[*].categoryName", contains("市级区域")));
        // Scenes come back ordered s2 then s3 for the ids s3 then s2.
        post("/api/label/querySceneByIds", "[\"s3\",\"s2\"]").andExpect(jsonPath("$.data[*].sceneId", contains("s2", "s3")));
        // Each label carries its category's name: channel's for l4 and the province category's for
        // l3.
        post("/api/label/queryLabelValueByIds", "[\"l4\",\"l3\"]")
                .andExpect(jsonPath("$.data[*].categoryName", contains("渠道", "省级区域")));
        // An empty id list gives an empty list, not an error.
        post("/api/label/queryLabelValueByIds", "[]").andExpect(jsonPath("$.data", empty()));
        // Of the two keys only city gives a relation in s1. It sits at level 3 under province.
        post("/api/label/queryCategoryRelsBySceneIdAndKeys", "{\"sceneId\":\"s1\",\"categoryKeys\":[\"city\",\"source\"]}")
                .andExpect(jsonPath("$.data[*].parentCategoryKey", contains("province")))
                .andExpect(jsonPath("$.data[0].categoryLevel").value(3));
    }

    @Test
    void queryTreeLabelValueByIdsNestsTheLabelsCategoriesInTheScene() throws Exception {
        // Each label hangs on its category node in the scene tree: l1 three levels down under
        // city, and l4 on the channel root.
        post("/api/label/queryTreeLabelValueByIds", "{\"sceneId\":\"s1\",\"labelIds\":[\"l1\",\"l4\"]}")
                .andExpect(jsonPath("$.data[*].categoryKey", contains("region", "channel")))
                .andExpect(jsonPath("$.data[0].children[0].children[0].labels[*].labelId", contains("l1")))
                .andExpect(jsonPath("$.data[1].labels[*].labelId", contains("l4")));
    }

    @Test
    void queryLabelByKeyAndCodeTakesAllCodesWhenNoneIsGiven() throws Exception {
        // labelCodes narrows the category's labels; without it every label of city comes back.
        post("/api/label/queryLabelByKeyAndCode", "{\"categoryKey\":\"city\",\"labelCodes\":[\"nb\"]}")
                .andExpect(jsonPath("$.data[*].labelId", contains("l2")));
        post("/api/label/queryLabelByKeyAndCode", "{\"categoryKey\":\"city\"}")
                .andExpect(jsonPath("$.data[*].labelId", contains("l1", "l2")));
        // Page 2 of size 1 holds the second of city's two labels.
        post("/api/label/findPageByCategoryKey", "{\"categoryKey\":\"city\",\"page\":2,\"pageSize\":1}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.list[*].labelId", contains("l2")));
    }

    @Test
    void queryInterfaceLabelByCodesCallsTheCategorysInterface() throws Exception {
        // The inserted interface posts a name search to this server and reads sceneId as the label
        // code and sceneName as the label name. That call is a real HTTP request outside the test
        // transaction, so it sees the committed scenes.
        jdbc.update("INSERT INTO label_interface_config (interface_id, url, server_name, request_type, request_param,"
                + " code_key, code_name, response_type) VALUES ('i1', '/api/scene/search', ?, 'POST', '{\"sceneName\":\"营销\"}',"
                + " 'sceneId', 'sceneName', 'page')", "localhost:" + port);
        // The source codes are resolved through the interface: s1 is named from its scene, and s3
        // is left out of the answer. city's hz comes from the table as l1.
        post("/api/label/queryInterfaceLabelByCodes", "[{\"categoryKey\":\"source\",\"labelCode\":\"s1\"},"
                + "{\"categoryKey\":\"source\",\"labelCode\":\"s3\"},{\"categoryKey\":\"city\",\"labelCode\":\"hz\"}]")
                .andExpect(jsonPath("$.data[*].labelCode", contains("s1", "hz")))
                .andExpect(jsonPath("$.data[0].labelName").value("营销场景"))
                .andExpect(jsonPath("$.data[0].categoryName").value("来源"))
                .andExpect(jsonPath("$.data[1].labelId").value("l1"));
    }
}
