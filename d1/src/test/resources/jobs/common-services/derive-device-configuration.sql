-- Several time zones supported, and the interval channel on a device configuration of the Central time zone (after
-- config.sql): derived from the channel alone, the time zone is its device configuration's.
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG, DESCR) VALUES ('CM-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION', 'General system configuration');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('CM-GENERAL', 'D1MT', 1, 'D1YS');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, EFF_DTTM, D1_DEVICE_ID, TIME_ZONE_CD) VALUES ('200000000001', TIMESTAMP '2024-01-01 00:00:00', '300000000001', 'CHICAGO');
UPDATE D1_MEASR_COMP SET DEVICE_CONFIG_ID = '200000000001' WHERE MEASR_COMP_ID = '100000000001';
