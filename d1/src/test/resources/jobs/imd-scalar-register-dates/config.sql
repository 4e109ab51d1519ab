-- Scalar IMDs that keep their register up to date (over the IMD setup): a register read daily at midnight; its reads
-- of business object IMDX-SCALAR move its latest, adjusted latest and most recent date/times on as they are
-- finalized, those of IMDX-SCALAR-RE also look for re-estimation; the start read and an IMD's reads by service.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('IMDX-SCALAR', 'D1-IMD', 'IMDX-SCALAR', 'Register read'), ('IMDX-SCALAR-RE', 'D1-IMD', 'IMDX-SCALAR-RE', 'Register read, re-estimating');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN)
  SELECT B.BUS_OBJ_CD, S.SCHEMA_TYPE_FLG, S.SCHEMA_DEFN FROM F1_SCHEMA S, F1_BUS_OBJ B
  WHERE S.SCHEMA_NAME = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMDX-SCALAR', 'IMDX-SCALAR-RE');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT B.BUS_OBJ_CD, A.BO_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_ALG A, F1_BUS_OBJ B
  WHERE A.BUS_OBJ_CD = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMDX-SCALAR', 'IMDX-SCALAR-RE');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
  SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
  WHERE S.BUS_OBJ_CD = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMDX-SCALAR', 'IMDX-SCALAR-RE');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT B.BUS_OBJ_CD, R.BO_STATUS_CD, R.BO_NEXT_STATUS_CD, R.BO_TR_COND_FLG, R.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE R, F1_BUS_OBJ B
  WHERE R.BUS_OBJ_CD = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMDX-SCALAR', 'IMDX-SCALAR-RE');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
  WHERE A.BUS_OBJ_CD = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMDX-SCALAR', 'IMDX-SCALAR-RE');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMDX-SCLMC', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateLatestDateTimeOnScalarMCAlgComp', 'Latest date/times of a register'),
 ('IMDX-SCLRE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp', 'Latest date/times of a register, re-estimating');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMDX-SCLMC', 'IMDX-SCLMC', 'Latest date/times of a register'),
 ('IMDX-SCLRE', 'IMDX-SCLRE', 'Latest date/times of a register, re-estimating');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMDX-SCLMC', DATE '2000-01-01'), ('IMDX-SCLRE', DATE '2000-01-01');
-- no BO algorithms on the register's update; the estimated, outage and regular condition ranges; the re-estimation,
-- outage, estimation suppression and gap activity business objects, the estimation range, end outages: no
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMDX-SCLMC', DATE '2000-01-01', 1, 'N'), ('IMDX-SCLMC', DATE '2000-01-01', 2, '400000'), ('IMDX-SCLMC', DATE '2000-01-01', 3, '499999'),
 ('IMDX-SCLMC', DATE '2000-01-01', 5, '200000'), ('IMDX-SCLMC', DATE '2000-01-01', 6, '299999'),
 ('IMDX-SCLMC', DATE '2000-01-01', 7, '500000'), ('IMDX-SCLMC', DATE '2000-01-01', 8, '599999'),
 ('IMDX-SCLRE', DATE '2000-01-01', 1, 'IMDX-REEST'), ('IMDX-SCLRE', DATE '2000-01-01', 2, 'IMDX-REEST'),
 ('IMDX-SCLRE', DATE '2000-01-01', 3, '400000'), ('IMDX-SCLRE', DATE '2000-01-01', 4, '499999'),
 ('IMDX-SCLRE', DATE '2000-01-01', 5, 'N'), ('IMDX-SCLRE', DATE '2000-01-01', 6, '401000'),
 ('IMDX-SCLRE', DATE '2000-01-01', 7, '400000'), ('IMDX-SCLRE', DATE '2000-01-01', 8, '499999'),
 ('IMDX-SCLRE', DATE '2000-01-01', 9, 'IMDX-OUTAGE'), ('IMDX-SCLRE', DATE '2000-01-01', 10, 'IMDX-ESTSUP'),
 ('IMDX-SCLRE', DATE '2000-01-01', 11, 'N'), ('IMDX-SCLRE', DATE '2000-01-01', 13, 'IMDX-REEST'),
 ('IMDX-SCLRE', DATE '2000-01-01', 14, '200000'), ('IMDX-SCLRE', DATE '2000-01-01', 15, '299999'),
 ('IMDX-SCLRE', DATE '2000-01-01', 16, '500000'), ('IMDX-SCLRE', DATE '2000-01-01', 17, '599999');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMDX-SCALAR', 'FINALIZED', 'F1AT', 20, 'IMDX-SCLMC'), ('IMDX-SCALAR-RE', 'FINALIZED', 'F1AT', 20, 'IMDX-SCLRE');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMDX-REEST', 'D1-ACTIVITY', 'Re-estimation');

-- The register's type is read once a day at midnight (its estimation parameters, also through the lite business
-- object); the register's business objects.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTypeEstimateParmsLiteBO', 'D1-MCTYPE', 'Estimation parameters'),
 ('D1-MCLite', 'D1-MEASRCOMP', 'Measuring component (lite)');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT BUS_OBJ_CD, 'BO', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><expectedHoursBetweenMeasurements lookup="EXP_HOURS_BETWEEN_MSRMT_FLG"/>
  <firstDailyMeasurementTime dataType="time"/><earlyMeasurementThreshold dataType="timeInterval"/>
  <lateMeasurementThreshold dataType="timeInterval"/></schema>' FROM F1_BUS_OBJ
  WHERE BUS_OBJ_CD IN ('D1-MCTypeEstimateParmsLiteBO', 'REGISTER-TYPE');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-MCLite', 'BO', '<schema><measuringComponentId mapField="MEASR_COMP_ID"/>
  <adjustedLatestMeasurementDateTime mapField="ADJ_LATEST_MSRMT_DTTM" dataType="dateTime"/></schema>'),
 ('METER-MC', 'BO', '<schema><measuringComponentId mapField="MEASR_COMP_ID"/><bo mapField="BUS_OBJ_CD"/>
  <latestMeasurementDateTime mapField="LATEST_MSRMT_DTTM" dataType="dateTime"/>
  <mostRecentMeasurementDateTime mapField="MOST_RECENT_MSRMT_DTTM" dataType="dateTime"/>
  <mostRecentNonEstimatedReadDateTime mapField="MOST_RECENT_NON_EST_MSRMT_DTTM" dataType="dateTime"/>
  <adjustedLatestMeasurementDateTime mapField="ADJ_LATEST_MSRMT_DTTM" dataType="dateTime"/></schema>');
UPDATE D1_MEASR_COMP_TYPE SET BO_DATA_AREA = '<expectedHoursBetweenMeasurements>D11R</expectedHoursBetweenMeasurements>
<firstDailyMeasurementTime>00.00.00</firstDailyMeasurementTime><earlyMeasurementThreshold>3600</earlyMeasurementThreshold>
<lateMeasurementThreshold>3600</lateMeasurementThreshold>' WHERE MEASR_COMP_TYPE_CD = 'KWH-REG';
-- The meter's configuration type allows the register's type and keeps no consumption reference channels in sync.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCCFGTY', 'Device configuration type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCCFGTY', 'D1_DVC_CFG_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('METER-CFG-TYPE', 'D1-DVCCFGTY', 'Meter configuration type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('METER-CFG-TYPE', 'BO', '<schema>
  <deviceConfigurationType mapField="DEVICE_CONFIG_TYPE_CD"/><keepConsumptionReferenceMCInSync lookup="KEEP_CR_MC_IN_SYNC_FLG"/></schema>');
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('METER-CFG', 'METER-CFG-TYPE',
 '<keepConsumptionReferenceMCInSync>D1NO</keepConsumptionReferenceMCInSync>');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('METER-CFG', 'KWH-REG', 'D1OP');
UPDATE D1_DVC_CFG SET DEVICE_CONFIG_TYPE_CD = 'METER-CFG' WHERE DEVICE_CONFIG_ID = '200000000001';

INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-DetermineStartRead', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.DetermineStartReadService'),
 ('D1-IMDEntityData', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.IMDEntityDataRetrievalService');
-- The meter's type: its incoming data is not shifted.
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD, IN_DATA_SHIFT_FLG) VALUES ('E-METER', ' ', 'D1NS');
UPDATE D1_DVC SET DEVICE_TYPE_CD = 'E-METER' WHERE D1_DEVICE_ID = '100000000001';
