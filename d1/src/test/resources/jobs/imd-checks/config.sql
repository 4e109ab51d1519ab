-- Host configuration of the checks an interval IMD meets on entering VEE (over the IMD and VEE setup): the
-- master configurations they read (the MDM one's device measurement parameters: measurements more than 30 days in the
-- future are refused; the timeliness one's: an IMD is late 2 hours after its end), the host's master configuration
-- service that reads them (F1MSTCFG), the lite business object an IMD's lateness is written through, and an interval IMD
-- business object whose VEE status first records how many hours late the IMD came
-- (DetermineInitialMeasurementDataTimelinessAlgComp), then moves one out of the bounds to exception
-- (CompareIMDDateTimeToMasterConfigBoundariesAlgComp).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MDMMasterConfig', 'F1-MSTCFG', 'MDM master configuration'),
 ('D2-TimelinessMasterConfig', 'F1-MSTCFG', 'Timeliness master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-TimelinessMasterConfig', '<schema><bo mapField="BUS_OBJ_CD"/>
  <timeliness type="group" mapXML="MST_CONFIG_DATA"><hoursToConsiderIMDAsLate dataType="number"/></timeliness></schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES
 ('D2-MDMMasterConfig', '<deviceMeasurementParameters><preventFutureMeasurementRecords>D2YS</preventFutureMeasurementRecords><numberOfDaysBeforeConsideredFuture>30</numberOfDaysBeforeConsideredFuture></deviceMeasurementParameters>'),
 ('D2-TimelinessMasterConfig', '<timeliness><hoursToConsiderIMDAsLate>2</hoursToConsiderIMDAsLate></timeliness>');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-IMDHoursLateLite', 'D1-IMD', 'IMD hours late');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-IMDHoursLateLite', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><numberOfHoursLate mapXML="IMD_BO_DATA_AREA" dataType="number"/></schema>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-TIMELY', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DetermineInitialMeasurementDataTimelinessAlgComp', 'Hours late'),
 ('IMD-BOUNDS', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CompareIMDDateTimeToMasterConfigBoundariesAlgComp', 'Within the bounds');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-TIMELY', 'IMD-TIMELY', 'Hours late'),
 ('IMD-BOUNDS', 'IMD-BOUNDS', 'Within the bounds of the MDM master configuration');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-BOUNDS', DATE '2000-01-01');
-- CompareIMDDateTimeToMasterConfigBoundaries: the condition of an IMD out of the bounds.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('IMD-BOUNDS', DATE '2000-01-01', 1, 'EXCEPTION');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-CHECKED', 'D1-IMD', 'Interval IMD, checked');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT 'IMD-CHECKED', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT 'IMD-CHECKED', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'IMD-CHECKED', REPLACE(SCHEMA_DEFN, '<imdExternalId mapField="IMD_EXT_ID"/>',
 '<imdExternalId mapField="IMD_EXT_ID"/><creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>') FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('IMD-CHECKED', 'VALIDATE', 10, 'IMD-CMNVAL'),
 ('IMD-CHECKED', 'VALIDATE', 20, 'IMD-INTVAL');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-CHECKED', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-CHECKED', 'VEE', 'F1AT', 3, 'IMD-TIMELY'), ('IMD-CHECKED', 'VEE', 'F1AT', 5, 'IMD-BOUNDS');
