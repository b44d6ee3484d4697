CREATE TABLE scene (
    scene_id VARCHAR(64) PRIMARY KEY,
    scene_name VARCHAR(128),
    item_config_switch BOOLEAN,
    gmt_create TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE label_category (
    category_key VARCHAR(64) PRIMARY KEY,
    category_name VARCHAR(128),
    category_desc VARCHAR(512),
    category_type VARCHAR(32),
    category_value_type VARCHAR(32),
    interface_id VARCHAR(64),
    use_flag BOOLEAN DEFAULT TRUE,
    category_show_type VARCHAR(32) DEFAULT 'none',
    if_show BOOLEAN,
    if_need_masking BOOLEAN,
    is_filter_condition BOOLEAN,
    sort INT,
    gmt_create TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE label_scene_category_relation (
    scene_id VARCHAR(64),
    category_key VARCHAR(64),
    parent_category_key VARCHAR(64),
    category_level INT,
    PRIMARY KEY (scene_id, category_key)
);

CREATE TABLE label_value (
    label_id VARCHAR(64) PRIMARY KEY,
    category_key VARCHAR(64),
    label_code VARCHAR(128),
    label_name VARCHAR(128),
    label_desc VARCHAR(512),
    use_flag BOOLEAN DEFAULT TRUE,
    gmt_create TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    UNIQUE (category_key, label_code)
);

CREATE TABLE label_ext (
    label_id VARCHAR(64),
    param_key VARCHAR(128),
    param_value VARCHAR(512)
);

CREATE TABLE label_scene_ext (
    scene_id VARCHAR(64),
    category_key VARCHAR(64),
    label_code VARCHAR(128),
    ext_key VARCHAR(128),
    ext_value VARCHAR(512)
);

CREATE TABLE label_interface_config (
    interface_id VARCHAR(64) PRIMARY KEY,
    interface_name VARCHAR(128),
    url VARCHAR(512),
    server_name VARCHAR(128),
    request_type VARCHAR(8),
    request_param VARCHAR(2048),
    code_key VARCHAR(64),
    code_name VARCHAR(64),
    response_type VARCHAR(16),
    gmt_create TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    gmt_modified TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE label_coefficient (
    coefficient_id VARCHAR(64),
    category_key VARCHAR(64),
    coefficient DOUBLE
);
