/*
 * Pairs one category key with a list of label codes, with Lombok-generated accessors.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import lombok.Data;

import java.util.List;

@Data
public class LabelByKeyAndCodeParam {

    private String categoryKey; //单个标签分类

    private List<String> labelCodes; //标签编码集合
}
