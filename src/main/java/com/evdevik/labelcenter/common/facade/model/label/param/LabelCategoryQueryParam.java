/*
 * Holds the filters for a paged search of label categories, on top of the inherited
 * PageCommonParam fields.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import com.evdevik.labelcenter.common.facade.model.PageCommonParam;
import lombok.Data;

@Data
public class LabelCategoryQueryParam extends PageCommonParam {

    private String nameAndCode;

    private Boolean useFlag;

    private String categoryType; //标签分类类型
}
