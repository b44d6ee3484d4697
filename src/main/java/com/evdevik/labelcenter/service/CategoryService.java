/*
 * Builds views of a scene's category tree from flat rows. sceneCategories gives each category its
 * ancestor chain, path walks parent keys up to the root, and nest links rows into children lists.
 * The static helpers share one key-to-category map built by byKey. nest and sceneCategories set
 * fields on the models they are given.
 */
package com.evdevik.labelcenter.service;

import com.evdevik.labelcenter.common.facade.model.label.LabelCategoryModel;
import com.evdevik.labelcenter.common.facade.model.label.param.CategoryTreeQueryParam;
import com.evdevik.labelcenter.mapper.CategoryMapper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * The category tree of a scene: root-to-category paths and nesting by parent.
 */
@Service
@RequiredArgsConstructor
public class CategoryService {

    private final CategoryMapper categoryMapper;

    /**
     * All categories of the scene, each with its ancestors' keys and names, root first.
     */
    public List<LabelCategoryModel> sceneCategories(String sceneId) {
        // Only the scene id is set on the query param; its other fields keep their defaults.
        CategoryTreeQueryParam all = new CategoryTreeQueryParam();
        all.setSceneId(sceneId);
        List<LabelCategoryModel> categories = categoryMapper.listTree(all);
        Map<String, LabelCategoryModel> byKey = byKey(categories);
        for (LabelCategoryModel category : categories) {
            List<LabelCategoryModel> ancestors = path(byKey, category.getCategoryKey());
            // path ends with the category itself, so the last element is dropped to keep only its
            // ancestors. For city under province under region, path gives [region, province, city]
            // and the lists become [region, province]. The category is always in byKey, so path is
            // never empty here.
            ancestors.remove(ancestors.size() - 1);
            category.setParentCategoryKeyList(ancestors.stream().map(LabelCategoryModel::getCategoryKey).toList());
            category.setParentCategoryNameList(ancestors.stream().map(LabelCategoryModel::getCategoryName).toList());
        }
        return categories;
    }

    /**
     * Collectors.toMap throws IllegalStateException if two categories share a key.
     */
    public static Map<String, LabelCategoryModel> byKey(List<LabelCategoryModel> categories) {
        return categories.stream().collect(Collectors.toMap(LabelCategoryModel::getCategoryKey, Function.identity()));
    }

    /**
     * The categories from the root down to categoryKey, following parentCategoryKey through byKey.
     */
    public static List<LabelCategoryModel> path(Map<String, LabelCategoryModel> byKey, String categoryKey) {
        LinkedList<LabelCategoryModel> path = new LinkedList<>();
        // The loop climbs parentCategoryKey links until a key is missing from the map, so a parent
        // outside the list ends the path there. The contains check stops a cycle: with a's parent
        // b and b's parent a, path for a gives [b, a].
        for (LabelCategoryModel c = byKey.get(categoryKey); c != null && !path.contains(c); c = byKey.get(c.getParentCategoryKey())) {
            path.addFirst(c);
        }
        return path;
    }

    /**
     * Hangs each category under its parent's children; answers those whose parent is not in the list.
     */
    public static List<LabelCategoryModel> nest(List<LabelCategoryModel> categories) {
        Map<String, LabelCategoryModel> byKey = byKey(categories);
        List<LabelCategoryModel> roots = new ArrayList<>();
        for (LabelCategoryModel category : categories) {
            // A category whose parent key is not in the map becomes a root, so nesting a filtered
            // subset puts the cut-off categories at the top level.
            LabelCategoryModel parent = byKey.get(category.getParentCategoryKey());
            if (parent == null) {
                roots.add(category);
            } else {
                // Children lists are only created when a first child arrives, so leaves keep a
                // null children field. Children are added in input order.
                if (parent.getChildren() == null) {
                    parent.setChildren(new ArrayList<>());
                }
                parent.getChildren().add(category);
            }
        }
        return roots;
    }
}
