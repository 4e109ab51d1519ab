-- Host configuration of the high quality check of interval IMDs (over the IMD and VEE setup): the lite business objects
-- it reads an IMD's period and readings and a channel's latest measurement through, the channel's latest measurement
-- (2024-03-05 00:00, where the IMDs below start), and two interval IMD business objects, each the interval IMD's life
-- cycle prepared for VEE with its readings' default condition (CalculateIntervalConsumptionAndPrepareIMDAlgComp) and
-- a complete status (final, its measurements stored) that the check moves an IMD to on entering VEE when none of its
-- readings is estimated and each is within 10 % of the same interval a day before:
-- IMD-HQ: HighQualityCheckVectorBandBasedAlgComp; IMD-HQP: HighQualityCheckVectorBandBasedPerformanceAlgComp (not for
-- channels whose id ends in 9). An IMD that is not of high quality goes on to be finalized.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-IMDPeriod', 'D1-IMD', 'IMD period'),
 ('D1-MCLatestMeasrDttm', 'D1-MEASRCOMP', 'Measuring component latest measurement');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-IMDPeriod', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><measuringComponentId mapField="MEASR_COMP_ID"/>
  <fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/><toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <postVEE type="group" mapXML="POSTVEE_BO_DATA_AREA"><msrs type="group">
    <mL type="list"><s dataType="number"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL>
  </msrs></postVEE></schema>'),
 ('D1-MCLatestMeasrDttm', '<schema><measuringComponentId mapField="MEASR_COMP_ID"/>
  <latestMeasurementDateTime mapField="LATEST_MSRMT_DTTM" dataType="dateTime"/></schema>');
UPDATE D1_MEASR_COMP SET LATEST_MSRMT_DTTM = TIMESTAMP '2024-03-05 00:00:00' WHERE MEASR_COMP_ID = '300000000001';

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-HQPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateIntervalConsumptionAndPrepareIMDAlgComp', 'Interval consumption and prepare'),
 ('IMD-HQ', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.HighQualityCheckVectorBandBasedAlgComp', 'High quality check'),
 ('IMD-HQP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.HighQualityCheckVectorBandBasedPerformanceAlgComp', 'High quality check');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-HQPREP', 'IMD-HQPREP', 'Prepare with the default condition'),
 ('IMD-HQ', 'IMD-HQ', 'High quality within 10 %'), ('IMD-HQP', 'IMD-HQP', 'High quality within 10 %, channels not ending in 9');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-HQ', DATE '2000-01-01'), ('IMD-HQP', DATE '2000-01-01');
-- The low and high tolerances (of the day before's quantity); HighQualityCheckVectorBandBasedPerformance: the channel id
-- suffix it leaves out. Estimated conditions are the default range (100000 to 201000).
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-HQ', DATE '2000-01-01', 1, '0.1'), ('IMD-HQ', DATE '2000-01-01', 2, '0.1'),
 ('IMD-HQP', DATE '2000-01-01', 1, '0.1'), ('IMD-HQP', DATE '2000-01-01', 2, '0.1'), ('IMD-HQP', DATE '2000-01-01', 3, '9');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-HQ', 'D1-IMD', 'Interval IMD, high quality checked'),
 ('IMD-HQP', 'D1-IMD', 'Interval IMD, high quality checked');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
 WHERE S.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-HQ', 'IMD-HQP');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('IMD-HQ', 'COMPLETE', 'F1FL', 'Complete, high quality'), ('IMD-HQP', 'COMPLETE', 'F1FL', 'Complete, high quality');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT B.BUS_OBJ_CD, T.BO_STATUS_CD, T.BO_NEXT_STATUS_CD, T.BO_TR_COND_FLG, T.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE T, F1_BUS_OBJ B
 WHERE T.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-HQ', 'IMD-HQP');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-HQ', 'VEE', 'COMPLETE', 'OK', 'N'), ('IMD-HQP', 'VEE', 'COMPLETE', 'OK', 'N');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT B.BUS_OBJ_CD, S.SCHEMA_DEFN FROM F1_SCHEMA S, F1_BUS_OBJ B WHERE S.SCHEMA_NAME = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-HQ', 'IMD-HQP');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-HQ', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-HQ', 'VALIDATE', 20, 'IMD-INTVAL'),
 ('IMD-HQP', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-HQP', 'VALIDATE', 20, 'IMD-INTVAL');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
 WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL' AND A.ALG_CD <> 'IMD-INTPREP' AND B.BUS_OBJ_CD IN ('IMD-HQ', 'IMD-HQP');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-HQ', 'VEE', 'F1AT', 20, 'IMD-HQPREP'), ('IMD-HQ', 'VEE', 'F1AT', 40, 'IMD-HQ'), ('IMD-HQ', 'COMPLETE', 'F1AT', 10, 'IMD-NORM'),
 ('IMD-HQP', 'VEE', 'F1AT', 20, 'IMD-HQPREP'), ('IMD-HQP', 'VEE', 'F1AT', 40, 'IMD-HQP'), ('IMD-HQP', 'COMPLETE', 'F1AT', 10, 'IMD-NORM');
