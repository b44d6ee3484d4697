INSERT INTO scene (scene_id, scene_name, item_config_switch) VALUES
('s1', '营销场景', TRUE), ('s2', '营销活动', FALSE), ('s3', '风控', TRUE);
INSERT INTO label_category (category_key, category_name, category_type, category_value_type, interface_id, use_flag, if_show, sort) VALUES
('region', '区域', 'universal', 'cascade', NULL, TRUE, TRUE, 1),
('province', '省级区域', 'universal', 'enum', NULL, TRUE, TRUE, 1),
('city', '市级区域', 'universal', 'enum', NULL, TRUE, FALSE, 1),
('channel', '渠道', 'universal', 'enum', NULL, FALSE, FALSE, 2),
('source', '来源', 'interfaced', 'enum', 'i1', TRUE, TRUE, 3);
INSERT INTO label_scene_category_relation (scene_id, category_key, parent_category_key, category_level) VALUES
('s1', 'region', NULL, 1), ('s1', 'province', 'region', 2), ('s1', 'city', 'province', 3), ('s1', 'channel', NULL, 1),
('s2', 'region', NULL, 1), ('s2', 'source', NULL, 1);
INSERT INTO label_value (label_id, category_key, label_code, label_name, use_flag) VALUES
('l1', 'city', 'hz', '杭州', TRUE), ('l2', 'city', 'nb', '宁波', FALSE), ('l3', 'province', 'zj', '浙江', TRUE),
('l4', 'channel', 'app', '应用', TRUE), ('l5', 'source', 'hz', '杭州来源', TRUE);
INSERT INTO label_ext (label_id, param_key, param_value) VALUES ('l1', 'k1', 'v1'), ('l1', 'k2', 'v2');
INSERT INTO label_scene_ext (scene_id, category_key, label_code, ext_key, ext_value) VALUES
('s1', 'city', NULL, 'color', 'red'), ('s1', 'city', 'hz', 'color', 'blue'), ('s1', 'region', NULL, 'icon', 'map'),
('s2', 'region', NULL, 'color', 'green');
INSERT INTO label_coefficient (coefficient_id, category_key, coefficient) VALUES ('k1', 'region', 0.5), ('k1', 'province', 1.5), ('k2', 'city', 2.0);
