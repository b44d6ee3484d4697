/*
 * Carries one extension key-value pair attached to a label within a category.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.Data;

@Data
public class LabelSceneExtModel {

    private String categoryKey;

    private String labelCode;

    private String extKey;

    private String extValue;

}
