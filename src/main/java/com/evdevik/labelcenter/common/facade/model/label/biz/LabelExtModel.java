package com.evdevik.labelcenter.common.facade.model.label.biz;

import lombok.Data;

@Data
public class LabelExtModel {

    private String labelId;
    private String paramKey;
    private String paramValue;
}
