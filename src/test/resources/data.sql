INSERT INTO scene (scene_id, scene_name, item_config_switch) VALUES
('s1', '营销场景', TRUE), ('s2', '营销活动', FALSE), ('s3', '风控', TRUE);
