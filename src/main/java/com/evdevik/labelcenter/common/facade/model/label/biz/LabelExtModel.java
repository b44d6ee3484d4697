/*
 * Serializable key/value parameter tied to a label through labelId.
 */
package com.evdevik.labelcenter.common.facade.model.label.biz;

import lombok.Data;

import java.io.Serializable;

@Data
public class LabelExtModel implements Serializable {

    private String labelId;
    private String paramKey;
    private String paramValue;
}
