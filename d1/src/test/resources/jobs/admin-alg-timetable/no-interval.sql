-- A second meter whose register's measuring component type has no seconds per interval (read as zero, the type's
-- number fields start at zero): its projection is refused as an interval of zero seconds.
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, HRS_WAIT_BEFORE_EST, BO_DATA_AREA) VALUES
 ('E-KWH-NO-SPI', 'E', 'D1-ProjectedMCType', 'D1IN', 24, '<projectionExecutionMethod>D1PT</projectionExecutionMethod><projectionProcessingTimetabletype>DAILY-LAG2</projectionProcessingTimetabletype>');
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_TYPE_CD) VALUES ('400000000012', 'D1-ProjectedMeter', 'ACTIVE', 'E-METER');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_CONFIG_TYPE_CD, EFF_DTTM, TIME_ZONE_CD) VALUES ('410000000012', '400000000012', 'D1-DeviceConfiguration', 'ACTIVE', 'E-CFG', TIMESTAMP '2024-01-01 00:00:00', 'CET');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, LATEST_MSRMT_DTTM) VALUES
 ('420000000013', '410000000012', 'D1-ProjectedMC', 'ACTIVE', 'E-KWH-NO-SPI', TIMESTAMP '2024-03-12 00:00:00');
