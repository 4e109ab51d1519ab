-- A register read that exceeds its rollover threshold (over the scalar preparation's register and business object):
-- IMD-ROLLOVER is IMD-SCLCALCPREP, its reads calculated and prepared by CalculateScalarConsumptionAndPrepareIMDAlgComp,
-- which, where the consumption from the previous read would exceed the rollover threshold, starts the IMD at an earlier
-- read and notes the reads it passed over (rolloverThresholdExceededDateTimes); finalized, the reads between are set not
-- to be used (UpdateRolloverThresholdMeasurementToDoNotUseAlgComp, the register updated through its entity).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-ROLLDNU', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.UpdateRolloverThresholdMeasurementToDoNotUseAlgComp', 'Reads passed over by a rollover not used');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-ROLLDNU', 'IMD-ROLLDNU', 'Reads passed over by a rollover not used');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-ROLLDNU', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('IMD-ROLLDNU', DATE '2000-01-01', 1, 'N');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-ROLLOVER', 'D1-IMD', 'Scalar IMD, rollover checked');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT 'IMD-ROLLOVER', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-SCLCALCPREP';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT 'IMD-ROLLOVER', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-SCLCALCPREP';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-ROLLOVER', BO_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'IMD-SCLCALCPREP';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-ROLLOVER', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-SCLCALCPREP';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-ROLLOVER', 'FINALIZED', 'F1AT', 20, 'IMD-ROLLDNU');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'IMD-ROLLOVER', REPLACE(SCHEMA_DEFN, '<servicePointId/>', '<servicePointId/>
    <rolloverThresholdExceededDateTimes type="group"><previousMeasurementStartDateTime dataType="dateTime"/>
      <previousMeasurementEndDateTime dataType="dateTime"/><nextMeasurementStartDateTime dataType="dateTime"/>
      <nextMeasurementEndDateTime dataType="dateTime"/></rolloverThresholdExceededDateTimes>')
 FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-SCLCALCPREP';
-- The register's reads: 1000 on 1 February and an estimate of 40000 (301000) on 15 February, from which the next read (1500 on 1 March)
-- would be a rollover of 61500, over half the five dials' 100000.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BUS_OBJ_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, READING_VAL, READING_COND_FLG, VERSION) VALUES
 ('300000000004', TIMESTAMP '2024-02-01 00:00:00', 'MSRMT', '501000', ' ', ' ', 0, 1000, '501000', 1),
 ('300000000004', TIMESTAMP '2024-02-15 00:00:00', 'MSRMT', '301000', ' ', ' ', 39000, 40000, '301000', 1);
UPDATE D1_MEASR_COMP SET LATEST_MSRMT_DTTM = TIMESTAMP '2024-02-15 00:00:00', MOST_RECENT_MSRMT_DTTM = TIMESTAMP '2024-02-15 00:00:00'
 WHERE MEASR_COMP_ID = '300000000004';
-- The register's type is read by hand once a day at midnight, within an hour either way, and re-estimated when actuals
-- or corrections come in (its estimation parameters, through the lite business object; a type read by hand has no
-- register date/times to move back); the register's adjusted latest date/time, through its own lite business object.
UPDATE D1_MEASR_COMP_TYPE SET HRS_WAIT_BEFORE_EST = 24, BO_DATA_AREA = '<readMethod>D1MR</readMethod>
<reEstimateWhenActualsOrCorrectionsAreReceived>D1YS</reEstimateWhenActualsOrCorrectionsAreReceived>
<expectedHoursBetweenMeasurements>D11R</expectedHoursBetweenMeasurements><firstDailyMeasurementTime>00.00.00</firstDailyMeasurementTime>
<numberOfHoursToEstimate>24</numberOfHoursToEstimate><earlyMeasurementThreshold>3600</earlyMeasurementThreshold>
<lateMeasurementThreshold>3600</lateMeasurementThreshold>' WHERE MEASR_COMP_TYPE_CD = 'KWH-REG';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTypeEstimateParmsLiteBO', 'D1-MCTYPE', 'Estimation parameters'),
 ('D1-MCLite', 'D1-MEASRCOMP', 'Measuring component (lite)');
-- (a lite business object reads its entity in the schema of the entity's own business object, which here is the same)
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT BUS_OBJ_CD, 'BO', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><readMethod lookup="READ_MTHD_FLG"/>
  <reEstimateWhenActualsOrCorrectionsAreReceived lookup="RE_EST_ACT_CORR_REC_FLG"/>
  <expectedHoursBetweenMeasurements lookup="EXP_HOURS_BETWEEN_MSRMT_FLG"/><firstDailyMeasurementTime dataType="time"/>
  <numberOfHoursToEstimate dataType="number"/><earlyMeasurementThreshold dataType="timeInterval"/>
  <lateMeasurementThreshold dataType="timeInterval"/></schema>' FROM F1_BUS_OBJ WHERE BUS_OBJ_CD IN ('D1-MCTypeEstimateParmsLiteBO', 'REGISTER-TYPE');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT BUS_OBJ_CD, 'BO', '<schema><measuringComponentId mapField="MEASR_COMP_ID"/>
  <adjustedLatestMeasurementDateTime mapField="ADJ_LATEST_MSRMT_DTTM" dataType="dateTime"/></schema>' FROM F1_BUS_OBJ
 WHERE BUS_OBJ_CD IN ('D1-MCLite', 'METER-MC');
-- The meter's type: its incoming data is not shifted.
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD, IN_DATA_SHIFT_FLG) VALUES ('E-METER', ' ', 'D1NS');
UPDATE D1_DVC SET DEVICE_TYPE_CD = 'E-METER' WHERE D1_DEVICE_ID = '100000000003';
