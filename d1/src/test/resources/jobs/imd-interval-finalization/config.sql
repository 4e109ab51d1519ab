-- Interval IMDs that keep their measuring components up to date (over the IMD, VEE, auto-transition and V2
-- relationship inputs): the checked channel 300000000001's IMDs (IMDX-INTERVAL) and the check channel 300000000003's
-- (IMDX-CHECK) go through the interval IMD's life cycle; one held in exception is noted in the IMD control table. As
-- an IMD is finalized, its channel's latest and most recent measurement date/times are moved on, and the check channel
-- sends the checked channel's IMDs held in exception back to VEE. Each IMD's period is that of its post VEE data.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('IMDX-INTERVAL', 'D1-IMD', 'IMDX-INTERVAL', 'Interval IMD of the checked channel'),
 ('IMDX-CHECK', 'D1-IMD', 'IMDX-CHECK', 'Interval IMD of the check channel');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN)
  SELECT B.BUS_OBJ_CD, S.SCHEMA_TYPE_FLG, S.SCHEMA_DEFN FROM F1_SCHEMA S, F1_BUS_OBJ B
  WHERE S.SCHEMA_NAME = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMDX-INTERVAL', 'IMDX-CHECK');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT B.BUS_OBJ_CD, A.BO_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_ALG A, F1_BUS_OBJ B
  WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMDX-INTERVAL', 'IMDX-CHECK');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
  SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
  WHERE S.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMDX-INTERVAL', 'IMDX-CHECK');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT B.BUS_OBJ_CD, R.BO_STATUS_CD, R.BO_NEXT_STATUS_CD, R.BO_TR_COND_FLG, R.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE R, F1_BUS_OBJ B
  WHERE R.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMDX-INTERVAL', 'IMDX-CHECK');
-- the interval IMD's status algorithms; an IMD held in exception is noted in the IMD control table again
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
  WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMDX-INTERVAL', 'IMDX-CHECK');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT BUS_OBJ_CD, 'EXCEPTION', 'F1AT', 10, 'IMD-CTRL' FROM F1_BUS_OBJ WHERE BUS_OBJ_CD IN ('IMDX-INTERVAL', 'IMDX-CHECK');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES
 ('IMDX-INTERVAL', 'EXCEPTION', 'STATE_CONDITION', 1, 'D1EX');

-- The application's algorithms: an IMD's period from its post VEE data (after each change); on finalization, the
-- channel's latest date/times and the related channels' IMDs held in exception.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMDX-DTTM', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateDateTimesAlgComp', 'Period from the post VEE data'),
 ('IMDX-LATEST', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateLatestDateTimeOnMeasuringComponentAlgComp', 'Latest date/times of the channel'),
 ('IMDX-FUTURE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp', 'Latest date/times from later measurements'),
 ('IMDX-RECENT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateMostRecentMeasurementDateTimeAlgComp', 'Most recent measurement date/time'),
 ('IMDX-REPROC', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ReprocessRelatedImdsAlgComp', 'Related IMDs back to VEE');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('IMDX-DTTM', 'IMDX-DTTM', 'Period from the post VEE data'), ('IMDX-LATEST', 'IMDX-LATEST', 'Latest date/times of the channel'),
 ('IMDX-FUTURE', 'IMDX-FUTURE', 'Latest date/times from later measurements'), ('IMDX-RECENT', 'IMDX-RECENT', 'Most recent measurement date/time'),
 ('IMDX-REPROC', 'IMDX-REPROC', 'Related IMDs back to VEE');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMDX-LATEST', DATE '2000-01-01'), ('IMDX-FUTURE', DATE '2000-01-01'),
 ('IMDX-RECENT', DATE '2000-01-01');
-- UpdateLatestDateTimeOnMeasuringComponent: re-estimation activity business objects, the estimation range, no BO
-- algorithms on the channel's update, the consumption sync condition, the estimated, outage and regular condition
-- ranges, the outage and estimation suppression activity business objects, end outages: no, consumption sync: no.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMDX-LATEST', DATE '2000-01-01', 1, 'IMDX-REEST'), ('IMDX-LATEST', DATE '2000-01-01', 2, 'IMDX-REEST'),
 ('IMDX-LATEST', DATE '2000-01-01', 3, '400000'), ('IMDX-LATEST', DATE '2000-01-01', 4, '499999'),
 ('IMDX-LATEST', DATE '2000-01-01', 5, 'N'), ('IMDX-LATEST', DATE '2000-01-01', 6, '401000'),
 ('IMDX-LATEST', DATE '2000-01-01', 7, '400000'), ('IMDX-LATEST', DATE '2000-01-01', 8, '499999'),
 ('IMDX-LATEST', DATE '2000-01-01', 9, 'IMDX-OUTAGE'), ('IMDX-LATEST', DATE '2000-01-01', 10, 'IMDX-ESTSUP'),
 ('IMDX-LATEST', DATE '2000-01-01', 11, 'N'), ('IMDX-LATEST', DATE '2000-01-01', 13, 'N'),
 ('IMDX-LATEST', DATE '2000-01-01', 15, 'IMDX-REEST'),
 ('IMDX-LATEST', DATE '2000-01-01', 16, '200000'), ('IMDX-LATEST', DATE '2000-01-01', 17, '299999'),
 ('IMDX-LATEST', DATE '2000-01-01', 18, '500000'), ('IMDX-LATEST', DATE '2000-01-01', 19, '599999'),
 ('IMDX-FUTURE', DATE '2000-01-01', 1, 'N'), ('IMDX-FUTURE', DATE '2000-01-01', 2, '400000'),
 ('IMDX-FUTURE', DATE '2000-01-01', 3, '499999'), ('IMDX-FUTURE', DATE '2000-01-01', 5, '200000'),
 ('IMDX-FUTURE', DATE '2000-01-01', 6, '299999'), ('IMDX-FUTURE', DATE '2000-01-01', 7, '500000'),
 ('IMDX-FUTURE', DATE '2000-01-01', 8, '599999'),
 ('IMDX-RECENT', DATE '2000-01-01', 1, 'N');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMDX-INTERVAL', 'POST_PROCESS', 10, 'IMDX-DTTM'), ('IMDX-CHECK', 'POST_PROCESS', 10, 'IMDX-DTTM');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMDX-INTERVAL', 'FINALIZED', 'F1AT', 20, 'IMDX-LATEST'),
 ('IMDX-CHECK', 'FINALIZED', 'F1AT', 20, 'IMDX-FUTURE'),
 ('IMDX-CHECK', 'FINALIZED', 'F1AT', 30, 'IMDX-RECENT'),
 ('IMDX-CHECK', 'FINALIZED', 'F1AT', 40, 'IMDX-REPROC');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMDX-REEST', 'D1-ACTIVITY', 'Re-estimation');

-- The channels' business object keeps their latest date/times; the check channel is checked against the checked one.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('METER-MC', 'BO', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/><bo mapField="BUS_OBJ_CD"/>
  <latestMeasurementDateTime mapField="LATEST_MSRMT_DTTM" dataType="dateTime"/>
  <mostRecentMeasurementDateTime mapField="MOST_RECENT_MSRMT_DTTM" dataType="dateTime"/>
  <mostRecentNonEstimatedReadDateTime mapField="MOST_RECENT_NON_EST_MSRMT_DTTM" dataType="dateTime"/></schema>');
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES ('300000000003', 'D1CK', '300000000001');
UPDATE D1_MEASR_COMP SET BO_DATA_AREA = ' ' WHERE MEASR_COMP_ID IN ('300000000001', '300000000003');
-- The check channel's data is known up to the hour's start, and two later quarter hours came in before this hour's.
UPDATE D1_MEASR_COMP SET LATEST_MSRMT_DTTM = TIMESTAMP '2024-03-04 00:00:00' WHERE MEASR_COMP_ID = '300000000003';
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
  ('300000000003', TIMESTAMP '2024-03-04 01:15:00', '501000', ' ', ' ', 1.4, TIMESTAMP '2024-03-04 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-04 01:30:00', '501000', ' ', ' ', 1.3, TIMESTAMP '2024-03-04 02:00:00', 1);
-- The meter's configuration type, which allows the channels' types.
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD, BUS_OBJ_CD) VALUES ('METER-CFG', ' ');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('METER-CFG', 'KWH-15', 'D1OP');
UPDATE D1_DVC_CFG SET DEVICE_CONFIG_TYPE_CD = 'METER-CFG' WHERE DEVICE_CONFIG_ID = '200000000001';
