-- Periodic estimation by installation history and of registers (after device-add/config.sql and
-- device-autotransition/config.sql): meters of business object X-EstimatedMeter, whose ACTIVE status's monitor is the
-- device's periodic estimation; their channels estimate within the periods the meter was installed at its service
-- point (CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-EstimatedMeter', 'D1-DEVICE', 'Meter with periodic estimation');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-EstimatedMeter', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-EstimatedMeter', 'ACTIVE', 'F1MN', 10, 'D1-PERESTDVC');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-EstimatedMeter', '<schema><meterId mapField="D1_DEVICE_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/></schema>');

-- the channel: estimated by installation history, into the estimation IMD of its option
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-InstalledChannel', 'D1-MEASRCOMP', 'Channel estimated by installation history');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-InstalledChannel', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-InstalledChannel', 'D1RE', 1, 'D1-EstimationIMD');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-InstalledChannel', 'D1PE', 10, 'X-ESTINSTHS');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-InstalledChannel', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'D1-IntervalMC';
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X-ESTINSTHS',
  'com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp', 'Estimation IMDs by installation history');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-ESTINSTHS', 'X-ESTINSTHS', 'Estimation IMDs by installation history');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-ESTINSTHS', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-ESTINSTHS', DATE '2000-01-01', 1, 'YES'),
 ('X-ESTINSTHS', DATE '2000-01-01', 2, 'NO'), ('X-ESTINSTHS', DATE '2000-01-01', 5, 'X-EstSuppression');

-- the service point a meter is installed at, eligible for periodic estimation
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SPLite', 'D1-SP', 'Service point (lite)');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-SPLite', '<schema><spId mapField="D1_SP_ID"/>
  <periodicEstimationEligibility mapXML="BO_DATA_AREA" lookup="PERIODIC_EST_ELIGIBILITY_FLG"/></schema>');
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD, BO_DATA_AREA) VALUES ('500000000011', 'ACTIVE', '<periodicEstimationEligibility>D1EL</periodicEstimationEligibility>');

-- meter 11: its channel last measured 2024-03-10 00:00 and at 00:15; installed at the service point from 1 March, removed
-- 2024-03-11 12:00 and installed again from 2024-03-12 00:00
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_TYPE_CD) VALUES ('400000000011', 'X-EstimatedMeter', 'ACTIVE', 'E-METER');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_CONFIG_TYPE_CD, EFF_DTTM, TIME_ZONE_CD) VALUES
 ('410000000011', '400000000011', 'D1-DeviceConfiguration', 'ACTIVE', 'E-CFG', TIMESTAMP '2024-01-01 00:00:00', 'CET');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, LATEST_MSRMT_DTTM) VALUES
 ('420000000011', '410000000011', 'X-InstalledChannel', 'ACTIVE', 'E-KWH-15', TIMESTAMP '2024-03-10 00:00:00');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES ('420000000011', TIMESTAMP '2024-03-10 00:15:00', 'D1US', 0.25, 'D1-Measurement');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, D1_REMOVAL_DTTM, BO_STATUS_CD) VALUES
 ('600000000011', '500000000011', '410000000011', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-03-11 12:00:00', 'ACTIVE'),
 ('600000000012', '500000000011', '410000000011', TIMESTAMP '2024-03-12 00:00:00', NULL, 'ACTIVE');
UPDATE D1_MEASR_COMP_TYPE SET BO_DATA_AREA = '<numberOfHoursToEstimate>24</numberOfHoursToEstimate>' WHERE MEASR_COMP_TYPE_CD = 'E-KWH-15';

-- the register: estimated by its scalar periods (CreateScalarInitialMeasurementAndToDoEntryAlgComp), read once a day
-- from 06:00 (an hour early or late allowed), where its installation's on/off history has it on
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-EstimatedRegister', 'D1-MEASRCOMP', 'Register estimated by its periods');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-EstimatedRegister', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-EstimatedRegister', 'D1RE', 1, 'D1-EstimationIMD');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-EstimatedRegister', 'D1PE', 10, 'X-ESTSCALAR');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-EstimatedRegister', '<schema><measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/><deviceConfigurationId mapField="DEVICE_CONFIG_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><latestMeasurementDateTime mapField="LATEST_MSRMT_DTTM" dataType="dateTime"/>
  <adjustedLatestMeasurementDateTime mapField="ADJ_LATEST_MSRMT_DTTM" dataType="dateTime"/></schema>');
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '</schema>',
  '<adjustedLatestMeasurementDateTime mapField="ADJ_LATEST_MSRMT_DTTM" dataType="dateTime"/></schema>') WHERE SCHEMA_NAME = 'D1-MCLite';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-RegisterType', 'D1-MCTYPE', 'Daily register type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-RegisterType', '<schema><measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <numberOfHoursToEstimate mapXML="BO_DATA_AREA" dataType="number"/>
  <expectedHoursBetweenMeasurements mapXML="BO_DATA_AREA" lookup="EXP_HOURS_BETWEEN_MSRMT_FLG"/>
  <firstDailyMeasurementTime mapXML="BO_DATA_AREA" dataType="time"/>
  <earlyMeasurementThreshold mapXML="BO_DATA_AREA" dataType="timeInterval"/><lateMeasurementThreshold mapXML="BO_DATA_AREA" dataType="timeInterval"/></schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, HRS_WAIT_BEFORE_EST, BO_DATA_AREA)
  VALUES ('X-KWH-DAY', 'E', 'X-RegisterType', 'D1SC', 24, '<numberOfHoursToEstimate>24</numberOfHoursToEstimate>
  <expectedHoursBetweenMeasurements>D11R</expectedHoursBetweenMeasurements><firstDailyMeasurementTime>06:00:00</firstDailyMeasurementTime>
  <earlyMeasurementThreshold>3600</earlyMeasurementThreshold><lateMeasurementThreshold>3600</lateMeasurementThreshold>');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('E-CFG', 'X-KWH-DAY', 'D1OP');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X-ESTSCALAR',
  'com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateScalarInitialMeasurementAndToDoEntryAlgComp', 'Estimation IMDs of scalar periods');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-ESTSCALAR', 'X-ESTSCALAR', 'Estimation IMDs of scalar periods');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-ESTSCALAR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-ESTSCALAR', DATE '2000-01-01', 1, 'YES'),
 ('X-ESTSCALAR', DATE '2000-01-01', 2, 'NO'), ('X-ESTSCALAR', DATE '2000-01-01', 5, 'NO'), ('X-ESTSCALAR', DATE '2000-01-01', 6, 'X-EstSuppression');

-- meter 12: its register last read for 6 March's period (at 06:10); its installation at the service point from 1 March is
-- off from 2024-03-09 12:00 to 2024-03-11 00:00
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_TYPE_CD) VALUES ('400000000012', 'X-EstimatedMeter', 'ACTIVE', 'E-METER');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_CONFIG_TYPE_CD, EFF_DTTM, TIME_ZONE_CD) VALUES
 ('410000000012', '400000000012', 'D1-DeviceConfiguration', 'ACTIVE', 'E-CFG', TIMESTAMP '2024-01-01 00:00:00', 'CET');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, LATEST_MSRMT_DTTM, ADJ_LATEST_MSRMT_DTTM) VALUES
 ('420000000012', '410000000012', 'X-EstimatedRegister', 'ACTIVE', 'X-KWH-DAY', TIMESTAMP '2024-03-06 06:10:00', TIMESTAMP '2024-03-06 06:00:00');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES
 ('420000000012', TIMESTAMP '2024-03-05 05:55:00', ' ', 12, 'D1-Measurement'), ('420000000012', TIMESTAMP '2024-03-06 06:10:00', ' ', 11, 'D1-Measurement');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000013', '500000000011', '410000000012', TIMESTAMP '2024-03-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_ON_OFF_HIST (INSTALL_EVT_ID, SEQNO, EVT_DTTM, ONOFF_HIST_FLG) VALUES ('600000000013', 1, TIMESTAMP '2024-03-01 00:00:00', 'D1ON'),
 ('600000000013', 2, TIMESTAMP '2024-03-09 12:00:00', 'D1OF'), ('600000000013', 3, TIMESTAMP '2024-03-11 00:00:00', 'D1ON');
