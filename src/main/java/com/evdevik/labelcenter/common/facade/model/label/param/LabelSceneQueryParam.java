/*
 * Adds a scene id to the base label filters.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes only sceneId, so inherited filters must be set through setters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelSceneQueryParam extends LabelBaseQueryParam {

    private String sceneId;
}
