-- Re-estimation activities (after the scalar VEE rules' input, admin-alg-vee-est-scalar, the channel's IMD and the
-- calculated register's first read): an activity names the IMDs that initiate it and the measuring component whose
-- estimated measurements over their periods are estimated again; entering its Pending status its business object's
-- algorithm marks them not to be used and has an estimation IMD seeded for each, which the seeder turns into the
-- measuring component's estimation IMD (its business object's option) and whose life cycle finalizes it.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-ACTTYPE', 'Activity type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'), ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-ReEstimationType', 'D1-ACTTYPE', 'Re-estimation activity type');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-IMD', 'FKV', 'Initial measurement data');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-ReEstimation', 'DA', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><isTraceOn mapXML="BO_DATA_AREA" lookup="TRACE_ON_FLG"/>
  <consumptionReferenceMeasuringComponent mapXML="BO_DATA_AREA"/>
  <initiatingIMDs type="group" mapXML="BO_DATA_AREA"><initiatingIMDList type="list"><initiatingIMD/>
    <syncStartDateTime dataType="dateTime"/><syncEndDateTime dataType="dateTime"/></initiatingIMDList></initiatingIMDs>
  <estimationIMDs type="group" mapXML="BO_DATA_AREA"><estimationIMDList type="list">
    <startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><isSuccessful lookup="SUCCESSFUL_FLG"/>
    <errorInformation type="group"><messageCategory dataType="number"/><messageNumber dataType="number"/>
      <messageParameters type="group"><messageParametersList type="list"><parameterSequence dataType="number"/>
        <messageParameterType lookup="MSG_PARM_TYP_FLG"/><messageParameterValue/></messageParametersList></messageParameters></errorInformation>
    <veeExceptions type="group"><veeExceptionList type="list"><openClose lookup="OPEN_CLOSE_FLG"/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/>
      <veeGroup/><veeRule/><veeExceptionInfo/></veeExceptionList></veeExceptions>
    <trcs type="group"/></estimationIMDList></estimationIMDs>
</schema>');

-- the scalar re-estimation activity: Pending, then Complete, Exception or Rejected by its algorithm's condition
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-ReEstimateScalar', 'D1-ACTIVITY', 'X-ReEstimateScalar', 'Re-estimate a register');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-ReEstimateScalar', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-ReEstimation';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('X-ReEstimateScalar', 'PENDING', 'F1IN', 'Pending'), ('X-ReEstimateScalar', 'COMPLETE', 'F1FL', 'Complete'),
 ('X-ReEstimateScalar', 'EXCEPTION', NULL, 'Exception'), ('X-ReEstimateScalar', 'REJECTED', 'F1FL', 'Rejected');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('X-ReEstimateScalar', 'PENDING', 'COMPLETE', 'OK', 'Y'), ('X-ReEstimateScalar', 'PENDING', 'EXCEPTION', 'EXCEPTION', 'N'),
 ('X-ReEstimateScalar', 'PENDING', 'REJECTED', 'REJECTION', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-ReEstimateScalar', 'PENDING', 'F1AT', 10, 'X-REESTSCL');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, TRANS_BUS_OBJ_CD, ACTIVITY_TYPE_STAT_FLG) VALUES ('REEST-SCALAR', 'X-ReEstimationType', 'X-ReEstimateScalar', 'D1AC');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X-REESTSCL', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.ReEstimateScalarMCAlgComp', 'Re-estimate a scalar measuring component');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-REESTSCL', 'X-REESTSCL', 'Re-estimate a register');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-REESTSCL', DATE '2000-01-01');
-- estimated conditions 200000-299999, the seeder, the consumption sync condition, the data source, not over IMDs in exception
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-REESTSCL', DATE '2000-01-01', 1, '200000'),
 ('X-REESTSCL', DATE '2000-01-01', 2, '299999'), ('X-REESTSCL', DATE '2000-01-01', 3, 'X-REESTSEEDER'),
 ('X-REESTSCL', DATE '2000-01-01', 4, '301000'), ('X-REESTSCL', DATE '2000-01-01', 5, 'D1PE'), ('X-REESTSCL', DATE '2000-01-01', 6, 'NO');

-- the seeder: its pre-processing determines the estimation IMD's business object
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-REESTSEEDER', 'D1-IMD', 'Estimation IMD seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-REESTSEEDER', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-REESTSEEDER', 'PREPROCESS', 10, 'X-DETIMDBO');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X-DETIMDBO', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DetermineTransactionBOAlgComp', 'Determine the IMD business object');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-DETIMDBO', 'X-DETIMDBO', 'Determine the IMD business object');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-REESTSEEDER', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/><dataSource mapField="DATA_SRC_FLG" lookup="DATA_SRC_FLG"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA"><disableReEstimate lookup="DISABLE_RE_ESTIMATE_FLG"/>
    <isShiftCorrectedStartEnd lookup="STEN_SHIFT_CRCTD_FLG"/><isShiftCorrectedIntervals lookup="INTVL_SHIFT_CORRECTED_FLG"/>
    <isErrorEncountered lookup="ERROR_ENCTR_FLG"/></processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA"><mcId/><imdType lookup="D1_IMD_TYPE_FLG"/><stDt dataType="dateTime"/><enDt dataType="dateTime"/>
    <inShift lookup="IN_DATA_SHIFT_FLG"/></preVEE>
</schema>');
-- the register's estimation IMD: a scalar IMD's life cycle, its measuring component and end those of its pre VEE group,
-- through VEE as it comes in with its estimation VEE group; finalized is its completed state
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('METER-MC', 'D1RE', 1, 'X-SCALAR-EST');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-SCALAR-EST', 'D1-IMD', 'X-SCALAR-EST', 'Scalar estimation IMD');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-SCALAR-EST', 'VALIDATE', 10, 'IMD-CMNVAL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) SELECT 'X-SCALAR-EST', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-SCALAR';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT 'X-SCALAR-EST', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-SCALAR';
-- entering VEE: its start from the previous measurement, a zero measurement at its end to be estimated, its post VEE group
-- prepared, then VEE
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X-CRMSIMDPR',
  'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateMissingScalarIMDAndPrepareIMDAlgComp', 'Missing scalar measurement');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-CRMSIMDPR', 'X-CRMSIMDPR', 'Missing scalar measurement');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-CRMSIMDPR', DATE '2000-01-01');
-- missing: to be estimated (101000); the estimation suppression and outage activity types; outage conditions
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-CRMSIMDPR', DATE '2000-01-01', 1, '101000'),
 ('X-CRMSIMDPR', DATE '2000-01-01', 2, 'X-EstSuppressionType'), ('X-CRMSIMDPR', DATE '2000-01-01', 3, 'X-OutageType'),
 ('X-CRMSIMDPR', DATE '2000-01-01', 4, '200000'), ('X-CRMSIMDPR', DATE '2000-01-01', 5, '200000');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('X-SCALAR-EST', 'PENDING', 'F1MN', 10, 'IMD-TOVEE'), ('X-SCALAR-EST', 'VEE', 'F1AT', 5, 'IMD-SCLCALC'), ('X-SCALAR-EST', 'VEE', 'F1AT', 10, 'X-CRMSIMDPR'),
 ('X-SCALAR-EST', 'VEE', 'F1AT', 20, 'IMD-VEE'), ('X-SCALAR-EST', 'VEE', 'F1MN', 10, 'IMD-ONEXCP'),
 ('X-SCALAR-EST', 'VEE', 'F1MN', 20, 'IMD-TOVEE'), ('X-SCALAR-EST', 'FINALIZED', 'F1AT', 10, 'IMD-NORMRAW');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('X-SCALAR-EST', 'FINALIZED', 'STATE_CONDITION', 1, 'D1CP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT 'X-SCALAR-EST', SCHEMA_TYPE_FLG,
  REPLACE(REPLACE(REPLACE(REPLACE(SCHEMA_DEFN, '<veeGroupRole mapXML="IMD_BO_DATA_AREA" lookup="VEE_GROUP_ROLE_FLG"/>',
   '<veeGroupRole mapXML="IMD_BO_DATA_AREA" lookup="VEE_GROUP_ROLE_FLG" default="D1ES"/><isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/>
  <dataSource mapField="DATA_SRC_FLG" lookup="DATA_SRC_FLG"/>'),
   '<transitionOutOfPreVEE dataType="boolean"/>', '<transitionOutOfPreVEE dataType="boolean" default="true"/><disableReEstimate lookup="DISABLE_RE_ESTIMATE_FLG"/>
    <isShiftCorrectedStartEnd lookup="STEN_SHIFT_CRCTD_FLG"/><isShiftCorrectedIntervals lookup="INTVL_SHIFT_CORRECTED_FLG"/>'),
   '<preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>', '<preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <mcId mapField="MEASR_COMP_ID"/><imdType lookup="D1_IMD_TYPE_FLG"/><inShift lookup="IN_DATA_SHIFT_FLG"/><stDt dataType="dateTime"/>'),
   '<enDt dataType="dateTime"/><enQty dataType="number"/>
    <nd dataType="number"/><ccond extendedLookup="D1-MeasurementConditionLookup"/>
    <uom/><dvcIdN/>', '<enDt dataType="dateTime" mapField="D1_TO_DTTM"/><enQty dataType="number"/>
    <nd dataType="number"/><ccond extendedLookup="D1-MeasurementConditionLookup"/>
    <uom/><dvcIdN/>') FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-SCALAR';
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000006', 'D1ES', 'SCALAR-CALC');
-- a measurement's read and combined multiplier (which an estimate replacing a stored measurement gives it)
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '</schema>', '<readingValue mapField="READING_VAL" dataType="number"/>
  <combinedMultiplier mapField="COMBINED_MULTIPLIER" mdField="COMBINED_MULTIPLIER" dataType="number"/></schema>') WHERE SCHEMA_NAME = 'MSRMT';
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('COMBINED_MULTIPLIER', 18, 6, 'Y');

-- the register's type: read automatically once a day from 00:00, re-estimated when actuals are received, waiting 24
-- hours before it is estimated
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('REGISTER-TYPE', '<schema><measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <readMethod mapXML="BO_DATA_AREA" lookup="READ_MTHD_FLG"/><reEstimateWhenActualsOrCorrectionsAreReceived mapXML="BO_DATA_AREA" lookup="RE_EST_ACT_CORR_REC_FLG"/>
  <numberOfHoursToEstimate mapXML="BO_DATA_AREA" dataType="number"/><expectedHoursBetweenMeasurements mapXML="BO_DATA_AREA" lookup="EXP_HOURS_BETWEEN_MSRMT_FLG"/>
  <firstDailyMeasurementTime mapXML="BO_DATA_AREA" dataType="time"/></schema>');
UPDATE D1_MEASR_COMP_TYPE SET HRS_WAIT_BEFORE_EST = 24, BO_DATA_AREA = '<readMethod>D1AR</readMethod>
  <reEstimateWhenActualsOrCorrectionsAreReceived>D1YS</reEstimateWhenActualsOrCorrectionsAreReceived><numberOfHoursToEstimate>24</numberOfHoursToEstimate>
  <expectedHoursBetweenMeasurements>D11R</expectedHoursBetweenMeasurements><firstDailyMeasurementTime>00:00:00</firstDailyMeasurementTime>'
  WHERE MEASR_COMP_TYPE_CD = 'KWH-REG';
-- the meter's configuration type, read for the minimum condition that triggers a primary's re-estimation
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCCONTYP', 'Device configuration type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCCONTYP', 'D1_DVC_CFG_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-MeterConfigType', 'D1-DVCCONTYP', 'Meter configuration type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-MeterConfigType', '<schema><deviceConfigurationType mapField="DEVICE_CONFIG_TYPE_CD"/>
  <minimumConditionToTriggerPrimaryReEstimation mapXML="BO_DATA_AREA" extendedLookup="D1-MeasurementConditionLookup"/></schema>');
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('E-CFG', 'X-MeterConfigType',
 '<minimumConditionToTriggerPrimaryReEstimation>501000</minimumConditionToTriggerPrimaryReEstimation>');
UPDATE D1_DVC_CFG SET DEVICE_CONFIG_TYPE_CD = 'E-CFG' WHERE DEVICE_CONFIG_ID = '200000000001';
-- the meter's type: its incoming data not shifted
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, IN_DATA_SHIFT_FLG) VALUES ('ELEC-METER', 'D1NS');
UPDATE D1_DVC SET DEVICE_TYPE_CD = 'ELEC-METER' WHERE D1_DEVICE_ID = '100000000001';

-- the calculated register (a secondary: its consumption is checked against its channel's) estimated at 01:00 after its
-- read of 2000 at 00:00, and its regular read at 02:00, whose IMD initiates its re-estimation
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, PREV_MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, READING_VAL, BUS_OBJ_CD, BO_STATUS_CD) VALUES
 ('300000000006', TIMESTAMP '2024-03-04 01:00:00', TIMESTAMP '2024-03-04 00:00:00', '201000', ' ', 5, 2005, 'MSRMT', 'MEASURED'),
 ('300000000006', TIMESTAMP '2024-03-04 02:00:00', TIMESTAMP '2024-03-04 01:00:00', '501000', ' ', 7, 2012, 'MSRMT', 'MEASURED');
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, TIME_ZONE_CD) VALUES
 ('400000000070', 'IMD-SCALAR', 'FINALIZED', '300000000006', TIMESTAMP '2024-03-04 00:00:00', TIMESTAMP '2024-03-04 02:00:00', 'UTC');

-- the interval re-estimation activity, the same life cycle; the channel's estimated intervals over the periods of the
-- IMDs initiating it are estimated again by the channel's estimation IMD
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-ReEstimateInterval', 'D1-ACTIVITY', 'X-ReEstimateInterval', 'Re-estimate a channel');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
  SELECT 'X-ReEstimateInterval', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'X-ReEstimateScalar';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT 'X-ReEstimateInterval', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'X-ReEstimateScalar';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-ReEstimateInterval', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-ReEstimation';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-ReEstimateInterval', 'PENDING', 'F1AT', 10, 'X-REESTINT');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, TRANS_BUS_OBJ_CD, ACTIVITY_TYPE_STAT_FLG) VALUES ('REEST-INTERVAL', 'X-ReEstimationType', 'X-ReEstimateInterval', 'D1AC');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-ReEstimationType', '<schema><activityType mapField="ACTIVITY_TYPE_CD"/>
  <minimumConditionToPreserveMeasurement mapXML="BO_DATA_AREA" extendedLookup="D1-MeasurementConditionLookup"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X-REESTINT', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.ReEstimateIntervalMCAlgComp', 'Re-estimate an interval measuring component');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-REESTINT', 'X-REESTINT', 'Re-estimate a channel');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-REESTINT', DATE '2000-01-01');
-- estimated conditions 200000-299999, the seeder, missing intervals 000000, the consumption sync condition, the data source
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-REESTINT', DATE '2000-01-01', 1, '200000'),
 ('X-REESTINT', DATE '2000-01-01', 2, '299999'), ('X-REESTINT', DATE '2000-01-01', 3, 'X-REESTSEEDER'),
 ('X-REESTINT', DATE '2000-01-01', 4, '000000'), ('X-REESTINT', DATE '2000-01-01', 5, '301000'), ('X-REESTINT', DATE '2000-01-01', 6, 'D1PE'),
 ('X-REESTINT', DATE '2000-01-01', 7, 'NO');

-- the channel's estimation IMD: an interval IMD's life cycle, through VEE as it comes in with the channel's estimation
-- VEE group, which interpolates missing intervals (an hour at most); finalized is its completed state
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '000000', 'F1AC', 'Missing');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-EstimatedChannel', 'D1-MEASRCOMP', NULL, 'Channel with estimation IMDs'),
 ('X-INTERVAL-EST', 'D1-IMD', 'X-INTERVAL-EST', 'Interval estimation IMD');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-EstimatedChannel', 'D1RE', 1, 'X-INTERVAL-EST');
UPDATE D1_MEASR_COMP SET BUS_OBJ_CD = 'X-EstimatedChannel', D1_NBR_OF_DGTS_RGT = 2 WHERE MEASR_COMP_ID = '300000000001';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-INTERVAL-EST', 'VALIDATE', 10, 'IMD-CMNVAL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) SELECT 'X-INTERVAL-EST', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT 'X-INTERVAL-EST', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT 'X-INTERVAL-EST', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL' AND ALG_CD NOT IN ('IMD-CTRL', 'IMD-CTRLCLR');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('X-INTERVAL-EST', 'FINALIZED', 'STATE_CONDITION', 1, 'D1CP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT 'X-INTERVAL-EST', SCHEMA_TYPE_FLG,
  REPLACE(REPLACE(REPLACE(SCHEMA_DEFN, '<veeGroupRole mapXML="IMD_BO_DATA_AREA" lookup="VEE_GROUP_ROLE_FLG"/>',
   '<veeGroupRole mapXML="IMD_BO_DATA_AREA" lookup="VEE_GROUP_ROLE_FLG" default="D1ES"/><isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/>'),
   '<transitionOutOfPreVEE dataType="boolean"/>', '<transitionOutOfPreVEE dataType="boolean" default="true"/><disableReEstimate lookup="DISABLE_RE_ESTIMATE_FLG"/>
    <allowNonZeroIntervalsForEstimate/><isShiftCorrectedStartEnd lookup="STEN_SHIFT_CRCTD_FLG"/><isShiftCorrectedIntervals lookup="INTVL_SHIFT_CORRECTED_FLG"/>'),
   '<preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>
    <enDt dataType="dateTime"/>', '<preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <mcId mapField="MEASR_COMP_ID"/><imdType lookup="D1_IMD_TYPE_FLG"/><inShift lookup="IN_DATA_SHIFT_FLG"/>
    <stDt dataType="dateTime" mapField="D1_FROM_DTTM"/>
    <enDt dataType="dateTime" mapField="D1_TO_DTTM"/>') FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-INTERVAL';
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('TOO-MANY-GAPS', 'VEE-EXCEPTION'), ('GAP-TOO-LONG', 'VEE-EXCEPTION');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X-INTERP', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalInterpolationAlgComp', 'Interval interpolation');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-INTERP', 'X-INTERP', 'Interval interpolation');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-INTERP', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('X-INTERP', DATE '2000-01-01', 1, '000000'), ('X-INTERP', DATE '2000-01-01', 2, '299999'),
 ('X-INTERP', DATE '2000-01-01', 3, '200000'), ('X-INTERP', DATE '2000-01-01', 4, '299999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-INTERP', 'D1-VEERULE', 'Interval interpolation rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-INTERP', 'D1RL', 10, 'X-INTERP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('X-INTERP', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalInterpolationEstimationData type="group"><maximumMissingIntervals dataType="number"/>
     <estimateIfNotAttachedToSp lookup="EST_IF_NOT_LINK_TO_SP_FLG"/><maximumHoursToInterpolate dataType="number"/>
     <estimatesCreatedConditionValue/></intervalInterpolationEstimationData>
   <maximumHoursExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumHoursExceededException>
   <maximumMissingIntervalsExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumMissingIntervalsExceededException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('X-INTERP');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('X-INTERP', '10-INTERP', 10, DATE '2000-01-01', 'X-INTERP', '<intervalInterpolationEstimationData><maximumMissingIntervals>70</maximumMissingIntervals><estimateIfNotAttachedToSp>D2ES</estimateIfNotAttachedToSp><maximumHoursToInterpolate>1</maximumHoursToInterpolate><estimatesCreatedConditionValue>401000</estimatesCreatedConditionValue></intervalInterpolationEstimationData><maximumHoursExceededException><exceptionType>GAP-TOO-LONG</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumHoursExceededException><maximumMissingIntervalsExceededException><exceptionType>TOO-MANY-GAPS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumMissingIntervalsExceededException>');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000001', 'D1ES', 'X-INTERP');

-- the channel's intervals after 01:00: estimated (201000) to 02:00, regular from 02:15
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD, BO_STATUS_CD) VALUES
 ('300000000001', TIMESTAMP '2024-03-04 01:15:00', '201000', ' ', 1.5, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 01:30:00', '201000', ' ', 1.5, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 01:45:00', '201000', ' ', 1.5, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 02:00:00', '201000', ' ', 1.5, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 02:15:00', '501000', ' ', 2.8, 'MSRMT', 'MEASURED');

-- the gap period consumption sync activity, the same life cycle: over the sync period of each IMD initiating it, the
-- channel (its consumption reference, re-estimated first) and then the register are estimated again
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-GapPeriodSync', 'D1-ACTIVITY', 'X-GapPeriodSync', 'Gap period consumption sync');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
  SELECT 'X-GapPeriodSync', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'X-ReEstimateScalar';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT 'X-GapPeriodSync', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'X-ReEstimateScalar';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-GapPeriodSync', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-ReEstimation';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-GapPeriodSync', 'PENDING', 'F1AT', 10, 'X-GAPSYNC');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, TRANS_BUS_OBJ_CD, ACTIVITY_TYPE_STAT_FLG) VALUES ('GAP-SYNC', 'X-ReEstimationType', 'X-GapPeriodSync', 'D1AC');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X-GAPSYNC', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.GapPeriodConsumptionSyncAlgComp', 'Gap period consumption sync');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-GAPSYNC', 'X-GAPSYNC', 'Gap period consumption sync');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-GAPSYNC', DATE '2000-01-01');
-- estimated conditions 200000-299999, the seeder, missing intervals 000000, interval measuring components first, the data source
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-GAPSYNC', DATE '2000-01-01', 1, '200000'),
 ('X-GAPSYNC', DATE '2000-01-01', 2, '299999'), ('X-GAPSYNC', DATE '2000-01-01', 3, 'X-REESTSEEDER'),
 ('X-GAPSYNC', DATE '2000-01-01', 4, '000000'), ('X-GAPSYNC', DATE '2000-01-01', 5, 'D1IR'), ('X-GAPSYNC', DATE '2000-01-01', 6, 'D1PE'),
 ('X-GAPSYNC', DATE '2000-01-01', 7, 'NO');

-- the gap of 02:00 to 04:00: the channel estimated (201000) from 02:30 to 03:00 between regular intervals; the register
-- estimated at 03:00 and read at 04:00, the IMD of that read initiating the sync
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, PREV_MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, READING_VAL, BUS_OBJ_CD, BO_STATUS_CD) VALUES
 ('300000000001', TIMESTAMP '2024-03-04 02:30:00', NULL, '201000', ' ', 1, NULL, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 02:45:00', NULL, '201000', ' ', 1, NULL, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 03:00:00', NULL, '201000', ' ', 1, NULL, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 03:15:00', NULL, '501000', ' ', 3.6, NULL, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 03:30:00', NULL, '501000', ' ', 3.6, NULL, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 03:45:00', NULL, '501000', ' ', 3.6, NULL, 'MSRMT', 'MEASURED'),
 ('300000000001', TIMESTAMP '2024-03-04 04:00:00', NULL, '501000', ' ', 3.6, NULL, 'MSRMT', 'MEASURED'),
 ('300000000006', TIMESTAMP '2024-03-04 03:00:00', TIMESTAMP '2024-03-04 02:00:00', '201000', ' ', 3, 2015, 'MSRMT', 'MEASURED'),
 ('300000000006', TIMESTAMP '2024-03-04 04:00:00', TIMESTAMP '2024-03-04 03:00:00', '501000', ' ', 10, 2025, 'MSRMT', 'MEASURED');
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, TIME_ZONE_CD) VALUES
 ('400000000071', 'IMD-SCALAR', 'FINALIZED', '300000000006', TIMESTAMP '2024-03-04 02:00:00', TIMESTAMP '2024-03-04 04:00:00', 'UTC');
