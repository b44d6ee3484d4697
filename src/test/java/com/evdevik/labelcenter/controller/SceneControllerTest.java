/*
 * Checks that the scene search endpoint filters by contained name and pages the result, with total
 * counting every match.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.labelcenter.ApiTest;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class SceneControllerTest extends ApiTest {

    @Test
    void searchPagesTheScenesWhoseNameContainsTheText() throws Exception {
        // Two scenes contain 营销; page 1 of size 1 holds s1 while total still reports 2.
        post("/api/scene/search", "{\"sceneName\":\"营销\",\"page\":1,\"pageSize\":1}")
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.list", hasSize(1)))
                .andExpect(jsonPath("$.data.list[0].sceneId").value("s1"));
    }

    @Test
    void searchWithABlankNameListsAllScenes() throws Exception {
        // A blank name drops the filter, so all three scenes come back on one page.
        post("/api/scene/search", "{\"sceneName\":\" \"}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.list", hasSize(3)));
    }
}
