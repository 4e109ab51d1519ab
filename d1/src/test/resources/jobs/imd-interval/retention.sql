-- An information lifecycle master configuration with an IMD retention group that names no interval or scalar retention
-- periods, and the IMD maintenance object's retention period option (365 days), which an IMD added then keeps.
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D1-ILMMSConfig', '<imdRetentionPeriod></imdRetentionPeriod>');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-IMD', 'RETENTION_PERIOD', 1, '365');
