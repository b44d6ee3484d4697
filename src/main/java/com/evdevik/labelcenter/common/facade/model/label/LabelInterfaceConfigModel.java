/*
 * Plain data holder for an interface configuration, with every field held as a String. Lombok
 * generates accessors, equals, hashCode, toString, and both an empty and an all-fields constructor
 * in field order.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LabelInterfaceConfigModel {
    private String gmtCreate;

    private String gmtModified;

    private String interfaceId;

    private String interfaceName;

    private String url;

    private String serverName;

    private String  requestType;

    private String   requestParam;

    private String   codeKey;

    private String   codeName;

    private String   responseType;

}
