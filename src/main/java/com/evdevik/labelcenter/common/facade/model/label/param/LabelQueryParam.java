/*
 * Adds a parent category key to the base label filters.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import lombok.Data;

@Data
public class LabelQueryParam extends LabelBaseQueryParam {

    private String parentCategoryKey;
}
