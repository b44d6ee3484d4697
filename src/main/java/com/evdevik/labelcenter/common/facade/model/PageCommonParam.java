/*
 * Paging request fields, defaulting to the first page of ten rows.
 */
package com.evdevik.labelcenter.common.facade.model;

import lombok.Data;

@Data
public class PageCommonParam {

    private Integer page = 1;

    private Integer pageSize = 10;
}
