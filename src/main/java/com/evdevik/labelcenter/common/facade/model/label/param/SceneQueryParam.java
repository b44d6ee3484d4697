/*
 * Holds a scene name filter for a paged scene search, plus the inherited PageCommonParam fields.
 */
package com.evdevik.labelcenter.common.facade.model.label.param;

import com.evdevik.labelcenter.common.facade.model.PageCommonParam;
import lombok.Data;

@Data
public class SceneQueryParam extends PageCommonParam {

    private String sceneName;
}
