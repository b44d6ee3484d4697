/*
 * MyBatis mapper for categories, their per-scene placement in label_scene_category_relation,
 * coefficient rows and interface configs. Scene-scoped queries share one base SELECT and one
 * ordering. The base SELECT joins each relation row to its category and to its parent's name. They
 * then add filters through script conditions that drop out when a field is null. List parameters
 * are expanded with foreach into IN lists, which need at least one element.
 */
package com.evdevik.labelcenter.mapper;

import com.evdevik.labelcenter.common.facade.model.label.CoefficientQueryCategoryDetailModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelInterfaceConfigModel;
import com.evdevik.labelcenter.common.facade.model.label.LabelSceneCategoryRelationaModel;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryModifyParam;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryTreeQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.LabelCategoryQueryParam;
import com.evdevik.labelcenter.common.facade.model.label.param.QuerySceneCategoryRelationParam;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface CategoryMapper {

    /**
     * Rows come from the relation table, so a category appears once per relation row in the scene.
     * The LEFT JOIN keeps root categories, whose parent_category_name is null.
     */
    String SCENE_CATEGORY = "SELECT c.*, r.scene_id, r.parent_category_key, r.category_level, p.category_name AS parent_category_name"
            + " FROM label_scene_category_relation r JOIN label_category c ON c.category_key = r.category_key"
            + " LEFT JOIN label_category p ON p.category_key = r.parent_category_key WHERE r.scene_id = #{sceneId}";

    /**
     * Shallower levels come first, then lower sort values; ties fall back to category_key.
     */
    String SCENE_CATEGORY_ORDER = " ORDER BY r.category_level, c.sort, c.category_key";

    /**
     * Each filter is an exact match that is tested only for null, so an empty string filters for
     * empty column values.
     */
    @Select("<script>" + SCENE_CATEGORY
            + "<if test='parentCategoryKey != null'> AND r.parent_category_key = #{parentCategoryKey}</if>"
            + "<if test='categoryKey != null'> AND c.category_key = #{categoryKey}</if>"
            + "<if test='level != null'> AND r.category_level = #{level}</if>"
            + "<if test='useFlag != null'> AND c.use_flag = #{useFlag}</if>"
            + "<if test='categoryShowType != null'> AND c.category_show_type = #{categoryShowType}</if>"
            + "<if test='ifShow != null'> AND c.if_show = #{ifShow}</if>"
            + "<if test='ifNeedMasking != null'> AND c.if_need_masking = #{ifNeedMasking}</if>"
            + "<if test='isFilterCondition != null'> AND c.is_filter_condition = #{isFilterCondition}</if>"
            + SCENE_CATEGORY_ORDER + "</script>")
    List<LabelCategoryModel> listTree(CategoryTreeQueryParam param);

    /**
     * Unlike listTree, this query ignores empty strings for name and key and matches the name as a
     * substring. Here parentCategoryKey is a collection matched with IN and skipped when empty.
     */
    @Select("<script>" + SCENE_CATEGORY
            + "<if test='categoryLevel != null'> AND r.category_level = #{categoryLevel}</if>"
            + "<if test=\"categoryName != null and categoryName != ''\"> AND c.category_name LIKE CONCAT('%', #{categoryName}, '%')</if>"
            + "<if test='parentCategoryKey != null and !parentCategoryKey.isEmpty()'> AND r.parent_category_key IN "
            + "<foreach collection='parentCategoryKey' item='key' open='(' separator=',' close=')'>#{key}</foreach></if>"
            + "<if test=\"categoryKey != null and categoryKey != ''\"> AND c.category_key = #{categoryKey}</if>"
            + "<if test='useFlag != null'> AND c.use_flag = #{useFlag}</if>"
            + SCENE_CATEGORY_ORDER + "</script>")
    List<LabelCategoryModel> search(CategoryQueryParam param);

    /**
     * An empty keys list would leave IN with nothing after it, which is why the callers here check
     * for empty first.
     */
    @Select("<script>SELECT * FROM label_category WHERE category_key IN "
            + "<foreach collection='keys' item='key' open='(' separator=',' close=')'>#{key}</foreach></script>")
    List<LabelCategoryModel> findByKeys(List<String> keys);

    /**
     * 'WHERE 1 = 1' lets each optional condition begin with AND. The query is not scene-scoped, so
     * categories without any relation match too.
     */
    @Select("<script>SELECT * FROM label_category WHERE 1 = 1"
            + "<if test=\"nameAndCode != null and nameAndCode != ''\"> AND (category_name LIKE CONCAT('%', #{nameAndCode}, '%')"
            + " OR category_key LIKE CONCAT('%', #{nameAndCode}, '%'))</if>"
            + "<if test='useFlag != null'> AND use_flag = #{useFlag}</if>"
            + "<if test=\"categoryType != null and categoryType != ''\"> AND category_type = #{categoryType}</if>"
            + " ORDER BY sort, category_key</script>")
    List<LabelCategoryModel> queryCategory(LabelCategoryQueryParam param);

    /**
     * LEFT JOIN keeps coefficient rows whose category is missing, giving them a null
     * category_name.
     */
    @Select("SELECT k.*, c.category_name FROM label_coefficient k LEFT JOIN label_category c ON c.category_key = k.category_key"
            + " WHERE k.coefficient_id = #{coefficientId} ORDER BY k.category_key")
    List<CoefficientQueryCategoryDetailModel> findCoefficient(String coefficientId);

    /**
     * Expects at most one relation per scene and category; MyBatis throws TooManyResultsException
     * if more rows match.
     */
    @Select("SELECT * FROM label_scene_category_relation WHERE scene_id = #{sceneId} AND category_key = #{categoryKey}")
    LabelSceneCategoryRelationaModel findRel(String sceneId, String categoryKey);

    /**
     * categoryKeys must be non-empty, which queryCategoryRelsBySceneIdAndKeys checks before
     * calling.
     */
    @Select("<script>SELECT * FROM label_scene_category_relation WHERE scene_id = #{sceneId} AND category_key IN "
            + "<foreach collection='categoryKeys' item='key' open='(' separator=',' close=')'>#{key}</foreach></script>")
    List<LabelSceneCategoryRelationaModel> findRels(QuerySceneCategoryRelationParam param);

    /**
     * Returns null when no config exists for the id.
     */
    @Select("SELECT * FROM label_interface_config WHERE interface_id = #{interfaceId}")
    LabelInterfaceConfigModel findInterfaceConfig(String interfaceId);

    /**
     * The no-op 'category_key = category_key' keeps SET valid when every optional field is null,
     * and lets each condition begin with a comma. Category name and type are never changed here.
     */
    @Update("<script>UPDATE label_category SET category_key = category_key"
            + "<if test='categoryValueType != null'>, category_value_type = #{categoryValueType}</if>"
            + "<if test='categoryDesc != null'>, category_desc = #{categoryDesc}</if>"
            + "<if test='useFlag != null'>, use_flag = #{useFlag}</if>"
            + "<if test='categoryShowType != null'>, category_show_type = #{categoryShowType}</if>"
            + "<if test='ifShow != null'>, if_show = #{ifShow}</if>"
            + "<if test='ifNeedMasking != null'>, if_need_masking = #{ifNeedMasking}</if>"
            + "<if test='isFilterCondition != null'>, is_filter_condition = #{isFilterCondition}</if>"
            + " WHERE category_key = #{categoryKey}</script>")
    int update(CategoryModifyParam param);

    /**
     * Sets both columns unconditionally, so a null parentCategoryKey writes NULL.
     * modifySceneCategory ignores the returned count.
     */
    @Update("UPDATE label_scene_category_relation SET parent_category_key = #{parentCategoryKey}, category_level = #{categoryLevel}"
            + " WHERE scene_id = #{sceneId} AND category_key = #{categoryKey}")
    int updateRel(String sceneId, String categoryKey, String parentCategoryKey, int categoryLevel);
}
