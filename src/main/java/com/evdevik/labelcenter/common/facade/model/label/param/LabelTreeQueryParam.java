/*
 * Holds a required scene id and a required list of label ids.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import jakarta.validation.constraints.NotNull;
import lombok.Data;

import java.util.List;

@Data
public class LabelTreeQueryParam {

    @NotNull
    private String sceneId;

    @NotNull
    private List<String> labelIds;
}
