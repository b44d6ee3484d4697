/*
 * Paged scene search by name. PageHelper.startPage sets up paging for the next query on the
 * thread, sceneMapper.search runs that query, and Paginate.of copies page number, size, total and
 * rows into the response.
 */
package com.evdevik.labelcenter.controller;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.labelcenter.common.facade.model.Paginate;
import com.evdevik.labelcenter.common.facade.model.label.SceneModel;
import com.evdevik.labelcenter.common.facade.model.label.param.SceneQueryParam;
import com.evdevik.labelcenter.common.facade.service.label.SceneQueryFacade;
import com.evdevik.labelcenter.mapper.SceneMapper;
import com.github.pagehelper.PageHelper;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class SceneController implements SceneQueryFacade {

    private final SceneMapper sceneMapper;

    @Override
    public BaseResult<Paginate<SceneModel>> search(SceneQueryParam param) {
        // Must stay immediately before search so the page limit applies to that query and not
        // another.
        PageHelper.startPage(param.getPage(), param.getPageSize());
        return BaseResult.success(Paginate.of(sceneMapper.search(param.getSceneName())));
    }
}
