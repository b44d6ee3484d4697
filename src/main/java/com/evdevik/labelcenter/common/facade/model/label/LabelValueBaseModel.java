/*
 * Identifies a label by its category key plus label code, with a Lombok builder and both
 * constructors.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LabelValueBaseModel {

    private String categoryKey;

    private String labelCode;

}
