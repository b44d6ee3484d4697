/*
 * Holds category search filters and paging values; scene ID must be non-blank and page and
 * pageSize non-null, checked only when a Jakarta validator runs.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import lombok.Data;

import java.util.List;

/**
 * @description: 标签类目搜索请求model
 **/
@Data
public class CategoryQueryParam {
    @NotBlank(message = "场景ID必填")
    private String sceneId;
    private Integer categoryLevel;
    private String categoryName;
    private List<String> parentCategoryKey;
    private String categoryKey;
    private Boolean useFlag;
    @NotNull(message = "分页page必填")
    private Integer page;
    @NotNull(message = "分页pageSize必填")
    private Integer pageSize;
}
