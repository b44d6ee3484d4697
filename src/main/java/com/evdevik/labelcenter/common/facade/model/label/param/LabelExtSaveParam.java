/*
 * Request body naming one label and the complete set of extension key-value entries that replace
 * its stored ones.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import com.evdevik.labelcenter.common.facade.model.label.biz.LabelExtModel;
import lombok.Data;

import java.util.List;

@Data
public class LabelExtSaveParam {

    private String labelId;

    private List<LabelExtModel> ext;
}
