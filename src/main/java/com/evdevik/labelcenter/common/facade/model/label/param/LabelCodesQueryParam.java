/*
 * Holds label codes and a use flag for a paged label query.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import com.evdevik.labelcenter.common.facade.model.PageCommonParam;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 根据标签编码查询标签
 */

@Data
public class LabelCodesQueryParam extends PageCommonParam {

    /**
     * Starts as an empty list, so the getter returns a non-null list until null is set.
     */
    List<String> labelCodes = new ArrayList<>();

    private Boolean useFlag;
}
