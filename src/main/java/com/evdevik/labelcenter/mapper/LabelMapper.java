/*
 * MyBatis mapper for label_value and label_ext. Read queries share a base SELECT, an optional
 * scene restriction and a fixed order. The base SELECT joins each label to its category name. Each
 * query adds script conditions that drop out when their parameter is null.
 */
package com.evdevik.labelcenter.mapper;

import com.evdevik.labelcenter.common.facade.model.label.LabelValueBaseModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelValueModel;
import com.evdevik.labelcenter.common.facade.model.label.biz.LabelExtModel;
import com.evdevik.labelcenter.common.facade.model.label.param.AddLabelParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelBaseQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelExtSaveParam;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface LabelMapper {

    /**
     * LEFT JOIN keeps labels whose category row is missing, with a null category_name. 'WHERE 1 =
     * 1' lets every condition begin with AND.
     */
    String LABEL = "SELECT v.*, c.category_name FROM label_value v LEFT JOIN label_category c ON c.category_key = v.category_key WHERE 1 = 1";

    /**
     * Limits results to categories related to the given scene; a null sceneId applies no scene
     * filter.
     */
    String IN_SCENE = "<if test='sceneId != null'> AND v.category_key IN"
            + " (SELECT category_key FROM label_scene_category_relation WHERE scene_id = #{sceneId})</if>";

    /**
     * Orders by category, then code, so repeated calls return rows in the same order.
     */
    String LABEL_ORDER = " ORDER BY v.category_key, v.label_code";

    /**
     * A null or empty codes list drops the code filter rather than matching nothing. With a null
     * categoryKey as well, every label would match, so callers that pass only codes check for
     * empty first.
     */
    @Select("<script>" + LABEL
            + "<if test='categoryKey != null'> AND v.category_key = #{categoryKey}</if>"
            + "<if test='codes != null and !codes.isEmpty()'> AND v.label_code IN "
            + "<foreach collection='codes' item='code' open='(' separator=',' close=')'>#{code}</foreach></if>"
            + "<if test='useFlag != null'> AND v.use_flag = #{useFlag}</if>"
            + IN_SCENE + LABEL_ORDER + "</script>")
    List<LabelValueModel> findByCodes(String categoryKey, List<String> codes, Boolean useFlag, String sceneId);

    // /queryLabel and /findPageByCategoryKey; with a sceneId, /queryLabelByScene
    @Select("<script>" + LABEL
            + "<if test=\"p.categoryKey != null and p.categoryKey != ''\"> AND v.category_key = #{p.categoryKey}</if>"
            + "<if test=\"p.labelNameAndCode != null and p.labelNameAndCode != ''\"> AND (v.label_name LIKE CONCAT('%', #{p.labelNameAndCode}, '%')"
            + " OR v.label_code LIKE CONCAT('%', #{p.labelNameAndCode}, '%'))</if>"
            + "<if test='p.useFlag != null'> AND v.use_flag = #{p.useFlag}</if>"
            + "<if test='p.excludeLabelIds != null and !p.excludeLabelIds.isEmpty()'> AND v.label_id NOT IN "
            + "<foreach collection='p.excludeLabelIds' item='id' open='(' separator=',' close=')'>#{id}</foreach></if>"
            + "<if test=\"parentCategoryKey != null and parentCategoryKey != ''\"> AND v.category_key IN"
            + " (SELECT category_key FROM label_scene_category_relation WHERE parent_category_key = #{parentCategoryKey})</if>"
            + IN_SCENE + LABEL_ORDER + "</script>")
    List<LabelValueModel> findPage(LabelBaseQueryParam p, String parentCategoryKey, String sceneId);

    /**
     * Each pair adds one category-and-code clause joined by OR. An empty list would leave a bare
     * AND, so callers skip the call when the list is empty.
     */
    @Select("<script>" + LABEL + " AND <foreach collection='pairs' item='p' open='(' separator=' OR ' close=')'>"
            + "(v.category_key = #{p.categoryKey} AND v.label_code = #{p.labelCode})</foreach>" + LABEL_ORDER + "</script>")
    List<LabelValueModel> findByPairs(List<LabelValueBaseModel> pairs);

    /**
     * ids must be non-empty; queryLabelValueByIds checks this before calling.
     */
    @Select("<script>" + LABEL + " AND v.label_id IN "
            + "<foreach collection='ids' item='id' open='(' separator=',' close=')'>#{id}</foreach>" + LABEL_ORDER + "</script>")
    List<LabelValueModel> findByIds(List<String> ids);

    @Select("SELECT * FROM label_ext WHERE label_id = #{labelId}")
    List<LabelExtModel> findExt(String labelId);

    /**
     * Only these five columns are written; labelId must already be set by the caller.
     */
    @Insert("INSERT INTO label_value (label_id, category_key, label_code, label_name, label_desc)"
            + " VALUES (#{labelId}, #{categoryKey}, #{labelCode}, #{labelName}, #{labelDesc})")
    int insert(AddLabelParam param);

    @Update("UPDATE label_value SET label_name = #{labelName} WHERE label_id = #{labelId}")
    int updateName(AddLabelParam param);

    @Delete("DELETE FROM label_ext WHERE label_id = #{labelId}")
    int deleteExt(String labelId);

    /**
     * Writes one multi-row INSERT with the same labelId on every row. It needs a non-empty ext
     * list, which updateLabelExt checks.
     */
    @Insert("<script>INSERT INTO label_ext (label_id, param_key, param_value) VALUES "
            + "<foreach collection='ext' item='e' separator=','>(#{labelId}, #{e.paramKey}, #{e.paramValue})</foreach></script>")
    int insertExt(LabelExtSaveParam param);
}
