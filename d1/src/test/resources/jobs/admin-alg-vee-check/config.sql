-- VEE check rules (run after imd-setup/host.sql, imd-setup/devices.sql and vee-setup/vee.sql): the interval channel's
-- and the register's initial load VEE groups are replaced by groups of check rules, each rule's business object with
-- its application algorithm for the apply VEE rule event (D1RL) and the exception types it raises; the channel's
-- history, installation and usage subscription the checks read.

-- Field sizes: durations the high/low check's history coverage is computed in keep 6 decimals.
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE) VALUES ('D1_DURATION_CONTEXT', 18, 6);

-- The rule algorithms.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-HILO', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.HighLowChkAlgComp', 'High/low check'),
 ('VEE-HILOTOU', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.HighLowCheckByTouMapAlgComp', 'High/low check by TOU map'),
 ('VEE-SUM', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.SumChkAlgComp', 'Sum check'),
 ('VEE-NEGCONS', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.NegConsumChkAlgComp', 'Negative consumption check'),
 ('VEE-REGMULT', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.RegisterMultiplierCheckAlgComp', 'Register multiplier check'),
 ('VEE-UOM', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.UnitOfMeasureCheckAlgComp', 'Unit of measure check'),
 ('VEE-INACTIVE', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.InactiveMeasurementCheckAlgComp', 'Inactive measurement check'),
 ('VEE-PROLEST', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ProlongedEstimationCheckAlgComp', 'Prolonged estimation check');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('VEE-HILO', 'VEE-HILO', 'High/low check'),
 ('VEE-HILOTOU', 'VEE-HILOTOU', 'High/low check by TOU map'),
 ('VEE-SUM', 'VEE-SUM', 'Sum check'),
 ('VEE-NEGCONS', 'VEE-NEGCONS', 'Negative consumption check'),
 ('VEE-REGMULT', 'VEE-REGMULT', 'Register multiplier check'),
 ('VEE-UOM', 'VEE-UOM', 'Unit of measure check'),
 ('VEE-INACTIVE', 'VEE-INACTIVE', 'Inactive measurement check'),
 ('VEE-PROLEST', 'VEE-PROLEST', 'Prolonged estimation check');

-- The TOU map check: the channel's last two days and the IMD's period by the map's time of use (the service it calls).
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-HILOTOU', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-HILOTOU', DATE '2000-01-01', 1, '2'),
 ('VEE-HILOTOU', DATE '2000-01-01', 2, '880000000001');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1LAPPTMPTOINTP', 'com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping.ApplyTOUMapToIntervalMCService');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON'), ('OFF');
-- kWh measures peak quantity: the high/low check compares with the highest interval, the TOU map takes the highest.
UPDATE D1_UOM SET MSR_PEAK_QTY_FLG = 'D1MP' WHERE D1_UOM_CD = 'KWH';
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('TOU_CALC_FUNC_FLG', 'D1SM', 'SUM', 'Sum'),
 ('TOU_CALC_FUNC_FLG', 'D1MX', 'MAX', 'Maximum'), ('VALUE_ID_TYPE_FLG', 'D1MS', 'MEASUREMENT', 'Measurement');
INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, SEC_PER_INTRVL) VALUES ('QUARTER-HOURLY', 900);
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, D1_TOU_MAP_TYPE_CD) VALUES ('880000000001', 'QUARTER-HOURLY');
-- on-peak the first half of each hour, off-peak the second, from 2024-03-01 to 2024-03-08
INSERT INTO D1_TOU_MAP_DATA (D1_TOU_MAP_ID, TOU_MAP_DATA_DTTM, D1_TOU_CD)
  SELECT '880000000001', TIMESTAMP '2024-03-01 00:00:00' + X * INTERVAL '15' MINUTE, CASE WHEN MOD(X, 4) IN (1, 2) THEN 'ON' ELSE 'OFF' END
  FROM SYSTEM_RANGE(1, 672);

-- The rule business objects; a rule instance is its row of D1_VEE_RULE, its settings in its data area (the sum check
-- reads its rule through the business object its algorithm names).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('VEE-HILOTOU', 'D1-VEERULE', 'High/low check by TOU map rule'),
 ('D2-SumCheck', 'D1-VEERULE', 'Sum check rule'),
 ('VEE-HILO', 'D1-VEERULE', 'High/low check rule'),
 ('VEE-NEGCONS', 'D1-VEERULE', 'Negative consumption check rule'),
 ('VEE-REGMULT', 'D1-VEERULE', 'Register multiplier check rule'),
 ('VEE-UOM', 'D1-VEERULE', 'Unit of measure check rule'),
 ('VEE-INACTIVE', 'D1-VEERULE', 'Inactive measurement check rule'),
 ('VEE-PROLEST', 'D1-VEERULE', 'Prolonged estimation check rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('VEE-HILOTOU', 'D1RL', 10, 'VEE-HILOTOU'),
 ('D2-SumCheck', 'D1RL', 10, 'VEE-SUM'),
 ('VEE-HILO', 'D1RL', 10, 'VEE-HILO'),
 ('VEE-NEGCONS', 'D1RL', 10, 'VEE-NEGCONS'),
 ('VEE-REGMULT', 'D1RL', 10, 'VEE-REGMULT'),
 ('VEE-UOM', 'D1RL', 10, 'VEE-UOM'),
 ('VEE-INACTIVE', 'D1RL', 10, 'VEE-INACTIVE'),
 ('VEE-PROLEST', 'D1RL', 10, 'VEE-PROLEST');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-HILO', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <highLowVeeRuleData type="group"><historicalLookFirst lookup="HIST_LOOK_FLG"/><historicalPreWindow dataType="number"/>
     <historicalPostWindow dataType="number"/><comparisonMethod lookup="COMPARISON_METHOD_FLG"/>
     <historicalPercentageRequired dataType="number"/><highLowCheck lookup="HIGH_LOW_CHECK_FLG"/>
     <performOutageCheck lookup="PERFORM_OUTAGE_FLG"/><highTolerance dataType="number"/><lowTolerance dataType="number"/></highLowVeeRuleData>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <noHistoricalDataFoundException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></noHistoricalDataFoundException>
   <highCheckException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></highCheckException>
   <lowCheckException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></lowCheckException></schema>'),
 ('D2-SumCheck', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <sumChkVeeRuleData type="group"><percentTolerance dataType="number"/><tolerance dataType="number"/><meterMultiplierTolerance dataType="number"/>
     <requiredRelatedMCMsrmtPercentage dataType="number"/></sumChkVeeRuleData>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <noDataFoundDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></noDataFoundDataException>
   <sumChk type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></sumChk></schema>'),
 ('VEE-NEGCONS', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <negativeConsumptionException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></negativeConsumptionException></schema>'),
 ('VEE-REGMULT', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <registerMultiplierException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></registerMultiplierException></schema>'),
 ('VEE-UOM', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <uomException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></uomException></schema>'),
 ('VEE-INACTIVE', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <measurementCheckOnDisconnectedDevice type="group"><checkMeasurementOnDisconnectedDevice/><totalThresholdForInitialMeasurements dataType="number"/></measurementCheckOnDisconnectedDevice>
   <measurementCheckForMissingRelationships type="group"><checkForUninstalledDevice/><checkForMissingUsageSubscription/></measurementCheckForMissingRelationships>
   <measurementFoundForUnistalledDevice type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementFoundForUnistalledDevice>
   <measurementFoundWithMissingUS type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementFoundWithMissingUS></schema>'),
 ('VEE-PROLEST', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <generalRuleParameter type="group"><daysOfEstimationAllowable dataType="number"/><bottomRangeConditionCode/><topRangeConditionCode/></generalRuleParameter>
   <prolongedEstimationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></prolongedEstimationException></schema>');

-- The exception types the checks raise.
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('NO-HISTORY', 'VEE-EXCEPTION'), ('HIGH-USAGE', 'VEE-EXCEPTION'),
 ('LOW-USAGE', 'VEE-EXCEPTION'), ('SUM-DIFFERS', 'VEE-EXCEPTION'), ('NEGATIVE', 'VEE-EXCEPTION'), ('MULTIPLIER', 'VEE-EXCEPTION'), ('WRONG-UOM', 'VEE-EXCEPTION'),
 ('UNINSTALLED', 'VEE-EXCEPTION'), ('NO-USAGE-SUB', 'VEE-EXCEPTION'), ('PROLONGED-EST', 'VEE-EXCEPTION');

-- The channel's group of checks: high/low against the two days before (four and two times its highest interval),
-- its sum against the check channel's within 5 %, negative consumption, unit of measure, missing installation and usage subscription, more than a day of estimates.
DELETE FROM D1_MEASR_COMP_VEE_GROUP WHERE MEASR_COMP_ID IN ('300000000001', '300000000002');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('CHECKS-INT'), ('CHECKS-REG'), ('CHECKS-TOU');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000001', 'D1IL', 'CHECKS-INT'),
 ('300000000002', 'D1IL', 'CHECKS-REG'), ('300000000004', 'D1IL', 'CHECKS-TOU');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('CHECKS-INT', '10-HILO', 10, DATE '2000-01-01', 'VEE-HILO', '<highLowVeeRuleData><historicalLookFirst>DRLR</historicalLookFirst><historicalPreWindow>2</historicalPreWindow><historicalPostWindow>0</historicalPostWindow><comparisonMethod>D2MX</comparisonMethod><historicalPercentageRequired>0</historicalPercentageRequired><highLowCheck>D2HL</highLowCheck><highTolerance>400</highTolerance><lowTolerance>200</lowTolerance></highLowVeeRuleData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><noHistoricalDataFoundException><exceptionType>NO-HISTORY</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></noHistoricalDataFoundException><highCheckException><exceptionType>HIGH-USAGE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></highCheckException><lowCheckException><exceptionType>LOW-USAGE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></lowCheckException>'),
 ('CHECKS-INT', '20-HILOTOU', 20, DATE '2000-01-01', 'VEE-HILOTOU', ' '),
 ('CHECKS-INT', '30-SUM', 30, DATE '2000-01-01', 'D2-SumCheck', '<sumChkVeeRuleData><percentTolerance>5</percentTolerance></sumChkVeeRuleData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><noDataFoundDataException><exceptionType>NO-HISTORY</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></noDataFoundDataException><sumChk><exceptionType>SUM-DIFFERS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></sumChk>'),
 ('CHECKS-INT', '40-NEGCONS', 40, DATE '2000-01-01', 'VEE-NEGCONS', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><negativeConsumptionException><exceptionType>NEGATIVE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></negativeConsumptionException>'),
 ('CHECKS-INT', '60-UOM', 60, DATE '2000-01-01', 'VEE-UOM', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><uomException><exceptionType>WRONG-UOM</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></uomException>'),
 ('CHECKS-INT', '70-INACTIVE', 70, DATE '2000-01-01', 'VEE-INACTIVE', '<measurementCheckOnDisconnectedDevice><checkMeasurementOnDisconnectedDevice>D2NO</checkMeasurementOnDisconnectedDevice></measurementCheckOnDisconnectedDevice><measurementCheckForMissingRelationships><checkForUninstalledDevice>D2YS</checkForUninstalledDevice><checkForMissingUsageSubscription>D2YS</checkForMissingUsageSubscription></measurementCheckForMissingRelationships><measurementFoundForUnistalledDevice><exceptionType>UNINSTALLED</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></measurementFoundForUnistalledDevice><measurementFoundWithMissingUS><exceptionType>NO-USAGE-SUB</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></measurementFoundWithMissingUS>'),
 ('CHECKS-INT', '80-PROLEST', 80, DATE '2000-01-01', 'VEE-PROLEST', '<generalRuleParameter><daysOfEstimationAllowable>1</daysOfEstimationAllowable><bottomRangeConditionCode>300000</bottomRangeConditionCode><topRangeConditionCode>399999</topRangeConditionCode></generalRuleParameter><prolongedEstimationException><exceptionType>PROLONGED-EST</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></prolongedEstimationException>'),
 ('CHECKS-TOU', '20-HILOTOU', 20, DATE '2000-01-01', 'VEE-HILOTOU', ' '),
 ('CHECKS-REG', '50-REGMULT', 50, DATE '2000-01-01', 'VEE-REGMULT', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><registerMultiplierException><exceptionType>MULTIPLIER</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></registerMultiplierException>');

-- A second register of the meter, whose group applies the TOU map check (which maps interval data only).
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000004', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);

-- The register's readings carry their multiplier (mcm) in the scalar IMD's data.
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<uom/><dvcIdN/>', '<uom/><mcm dataType="number"/><dvcIdN/>') WHERE SCHEMA_NAME = 'IMD-SCALAR';
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<uom/>
    <msrs', '<uom/><mcm dataType="number"/>
    <msrs') WHERE SCHEMA_NAME = 'IMD-SCALAR';

-- A second unit, in which no channel here measures.
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS) VALUES ('KVARH', 3);

-- The channel's history: four regular quarter hours on 2024-03-03 (4.75 kWh, at most 1.5); its last regular measurement on
-- 2024-03-04 at 01:00.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
  ('300000000001', TIMESTAMP '2024-03-03 00:15:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-03 02:00:00', 1),
  ('300000000001', TIMESTAMP '2024-03-03 00:30:00', '501000', ' ', ' ', 1.25, TIMESTAMP '2024-03-03 02:00:00', 1),
  ('300000000001', TIMESTAMP '2024-03-03 00:45:00', '501000', ' ', ' ', 1.5, TIMESTAMP '2024-03-03 02:00:00', 1),
  ('300000000001', TIMESTAMP '2024-03-03 01:00:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-03 02:00:00', 1);
UPDATE D1_MEASR_COMP SET MOST_RECENT_NON_EST_MSRMT_DTTM = TIMESTAMP '2024-03-04 01:00:00' WHERE MEASR_COMP_ID = '300000000001';
-- A check channel of the same meter, related to the channel for consumption checks, and its measurements of
-- 2024-03-04 (4.875 kWh) and 2024-03-06 (9 kWh).
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER)
  VALUES ('300000000003', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1);
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES ('300000000001', 'D1CK', '300000000003');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
  ('300000000003', TIMESTAMP '2024-03-04 00:15:00', '501000', ' ', ' ', 1.25, TIMESTAMP '2024-03-04 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-04 00:30:00', '501000', ' ', ' ', 1.5, TIMESTAMP '2024-03-04 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-04 00:45:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-04 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-04 01:00:00', '501000', ' ', ' ', 1.125, TIMESTAMP '2024-03-04 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-06 00:15:00', '501000', ' ', ' ', 2.25, TIMESTAMP '2024-03-06 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-06 00:30:00', '501000', ' ', ' ', 2.25, TIMESTAMP '2024-03-06 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-06 00:45:00', '501000', ' ', ' ', 2.25, TIMESTAMP '2024-03-06 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-06 01:00:00', '501000', ' ', ' ', 2.25, TIMESTAMP '2024-03-06 02:00:00', 1);
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '350000', 'F1AC', 'Estimated');

-- The meter is installed at a service point from 2024-03-01; a usage subscription there until 2024-03-05.
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, CITY, TIME_ZONE_CD, BO_STATUS_CD) VALUES ('500000000011', ' ', 'SPRINGFIELD', 'UTC', 'ACTIVE');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000011', '500000000011', '200000000001', TIMESTAMP '2024-03-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_US (US_ID, US_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, US_STAT_COND_FLG, START_DTTM) VALUES
 ('700000000011', ' ', 'UTC', 'ACTIVE', 'D1AC', TIMESTAMP '2024-03-01 00:00:00');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, D1_STOP_DTTM) VALUES ('700000000011', '500000000011', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-03-05 00:00:00');
