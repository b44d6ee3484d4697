/*
 * Holds five string fields for a label-add request, with Lombok-generated accessors, equals and
 * toString.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import lombok.Data;

/**
 * @description: 标签新增model
 **/
@Data
public class AddLabelParam {
    private String labelId;
    private String categoryKey;
    private String labelName;
    private String labelCode;
    private String labelDesc;
}
