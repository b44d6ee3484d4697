/*
 * Reads scenes through MyBatis annotations: a name search, lookups by an id list, by one id or by
 * a category key, and the ext rows of one scene, mapping each row straight onto a model class.
 */
package com.evdevik.labelcenter.mapper;

import com.evdevik.labelcenter.common.facade.model.label.LabelSceneExtModel;
import com.evdevik.labelcenter.common.facade.model.label.SceneModel;
import com.evdevik.labelcenter.common.facade.model.label.SceneQueryDetailModel;
import com.evdevik.labelcenter.common.facade.model.label.biz.SceneBizModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface SceneMapper {

    /**
     * A null or all-blank sceneName drops the WHERE clause, so every scene comes back; otherwise
     * the name must contain the text. Both cases are ordered by scene_id.
     */
    @Select("<script>SELECT * FROM scene"
            + "<if test=\"sceneName != null and sceneName.trim() != ''\"> WHERE scene_name LIKE CONCAT('%', #{sceneName}, '%')</if>"
            + " ORDER BY scene_id</script>")
    List<SceneModel> search(@Param("sceneName") String sceneName);

    /**
     * There is no ORDER BY, so the rows need not follow the order of the ids list.
     */
    @Select("<script>SELECT * FROM scene WHERE scene_id IN "
            + "<foreach collection='ids' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    List<SceneModel> findByIds(List<String> ids);

    @Select("SELECT * FROM scene WHERE scene_id = #{sceneId}")
    SceneQueryDetailModel findDetail(String sceneId);

    /**
     * Only scene_id and scene_name are selected, so any other field of the model stays unset.
     */
    @Select("SELECT s.scene_id, s.scene_name FROM scene s JOIN label_scene_category_relation r ON r.scene_id = s.scene_id"
            + " WHERE r.category_key = #{categoryKey} ORDER BY s.scene_id")
    List<SceneBizModel> findByCategoryKey(String categoryKey);

    /**
     * With a null key every ext row of the scene comes back; a given key narrows them to that
     * ext_key.
     */
    @Select("<script>SELECT * FROM label_scene_ext WHERE scene_id = #{sceneId}"
            + "<if test='key != null'> AND ext_key = #{key}</if></script>")
    List<LabelSceneExtModel> findExts(String sceneId, String key);
}
