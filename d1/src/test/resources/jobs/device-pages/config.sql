-- Devices and device configurations kept through their page maintenances (after device-add/config.sql).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DEVICE', 'com.norritec.d1.domain.deviceManagement.device.entities.DeviceMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DVCCFG', 'com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationMaintenance');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-FORM', 'ADV', 'Meter form');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('HES1', 'CM-HeadEnd');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('DVC_ID_TYPE_FLG', 'D1SN', 'Serial number');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('DVC_ID_TYPE_FLG', 'D1BN', 'Badge number');
