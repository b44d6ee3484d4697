/*
 * Describes one label for callers: its identity, category, display text, enabled flag, the scenes
 * it belongs to and its extension entries. Lombok generates the accessors, a builder and both
 * constructors.
 */
package com.evdevik.labelcenter.common.facade.model.label;

import com.evdevik.common.web.model.ToString;
import com.evdevik.labelcenter.common.facade.model.label.biz.LabelExtModel;
import com.evdevik.labelcenter.common.facade.model.label.biz.SceneBizModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LabelValueModel extends ToString implements Serializable {

    private String labelId;

    /**
     * Creation time is kept as a string here, unlike the Date used in SceneModel.
     */
    private String gmtCreate;

    /**
     * 分类code
     */
    private String categoryKey;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签编码
     */
    private String labelCode;

    /**
     * 标签描述
     */
    private String labelDesc;

    /**
     * 有效标志
     */
    private Boolean useFlag;

    /**
     * Nests further labels of the same type, so a label tree can be built; it is marked
     * deprecated.
     */
    @Deprecated
    private List<LabelValueModel> children;

    private List<SceneBizModel> scenes;

    private List<LabelExtModel> ext;

}
