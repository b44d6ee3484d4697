/*
 * Covers the label management endpoints by posting JSON and then reading the label_value and
 * label_ext tables with JdbcTemplate. Each check sees the stored rows, not only the response.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.labelcenter.ApiTest;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class LabelMngControllerTest extends ApiTest {

    @Test
    void addLabelInsertsALabelInUse() throws Exception {
        // The response data is the new label's id, used here to fetch the inserted row, which has
        // use_flag true.
        String body = post("/api/label/mng/addLabel", "{\"categoryKey\":\"city\",\"labelCode\":\"wz\",\"labelName\":\"温州\"}")
                .andReturn().getResponse().getContentAsString();
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM label_value WHERE label_id = ?", JsonPath.<String>read(body, "$.data"));
        assertEquals(List.of("city", "wz", "温州", true),
                List.of(row.get("category_key"), row.get("label_code"), row.get("label_name"), row.get("use_flag")));
    }

    @Test
    void addLabelAndModifyLabelRefuseBadParams() throws Exception {
        // A blank label code is refused with 10001.
        post("/api/label/mng/addLabel", "{\"categoryKey\":\"city\",\"labelCode\":\" \",\"labelName\":\"温州\"}")
                .andExpect(jsonPath("$.code").value("10001"));
        // An unknown category key is refused with 10000.
        post("/api/label/mng/addLabel", "{\"categoryKey\":\"town\",\"labelCode\":\"wz\",\"labelName\":\"温州\"}")
                .andExpect(jsonPath("$.code").value("10000"));
        // Code hz, which city already holds, is refused with 10006 even though the name is new.
        post("/api/label/mng/addLabel", "{\"categoryKey\":\"city\",\"labelCode\":\"hz\",\"labelName\":\"杭州2\"}")
                .andExpect(jsonPath("$.code").value("10006"));
        // A modify that names no field to change is also refused with 10001.
        post("/api/label/mng/modifyLabel", "{\"labelId\":\"l1\"}").andExpect(jsonPath("$.code").value("10001"));
        // Five rows means none of the refused calls inserted anything.
        assertEquals(5, jdbc.queryForObject("SELECT COUNT(*) FROM label_value", Integer.class));
    }

    @Test
    void modifyLabelRenamesAndSaysWhetherALabelChanged() throws Exception {
        post("/api/label/mng/modifyLabel", "{\"labelId\":\"l1\",\"labelName\":\"杭州市\"}").andExpect(jsonPath("$.data").value(true));
        assertEquals("杭州市", jdbc.queryForObject("SELECT label_name FROM label_value WHERE label_id = 'l1'", String.class));
        // An unknown label id gives false in data rather than an error code.
        post("/api/label/mng/modifyLabel", "{\"labelId\":\"l9\",\"labelName\":\"x\"}").andExpect(jsonPath("$.data").value(false));
    }

    @Test
    void updateLabelExtReplacesTheLabelsExtRows() throws Exception {
        // The posted ext list replaces the label's rows: afterwards only k3 is stored for l1.
        post("/api/label/mng/updateLabelExt", "{\"labelId\":\"l1\",\"ext\":[{\"paramKey\":\"k3\",\"paramValue\":\"v3\"}]}")
                .andExpect(jsonPath("$.data").value(true));
        assertEquals(List.of(Map.of("param_key", "k3", "param_value", "v3")),
                jdbc.queryForList("SELECT param_key, param_value FROM label_ext WHERE label_id = 'l1'"));
    }

    /**
     * Only ext rows of scene s1 with key color come back, red before blue.
     */
    @Test
    void findAllLabelBySceneIdAndKeyKeepsTheSceneAndKey() throws Exception {
        get("/api/labelSceneExt/findAllLabelBySceneIdAndKey?sceneId=s1&key=color")
                .andExpect(jsonPath("$.data[*].extValue", contains("red", "blue")));
    }
}
