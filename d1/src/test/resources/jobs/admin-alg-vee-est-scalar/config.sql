-- The scalar estimation VEE rules: a register of its own (kWh, five dials) on the meter of the IMD setup, whose initial
-- load VEE group SCALAR-EST holds a rule for each scalar estimation algorithm; the rules' business objects and
-- schemas, the algorithms and their condition ranges, and the measurement conditions they give and read.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000003', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000003', 'D1IL', 'SCALAR-EST');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('SCALAR-EST');
-- The meter is installed at a service point since December 2023 and on since then: its on days weigh the history.
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD) VALUES ('500000000031', 'RESIDENTIAL', 'UTC', 'ACTIVE');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, BUS_OBJ_CD, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000031', 'INSTALL', '500000000031', '200000000001', TIMESTAMP '2023-12-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_ON_OFF_HIST (INSTALL_EVT_ID, SEQNO, EVT_DTTM, ONOFF_HIST_FLG) VALUES ('600000000031', 1, TIMESTAMP '2023-12-01 00:00:00', 'D1ON');

-- Precision of the estimation's day arithmetic.
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('D1_DURATION_CONTEXT', 18, 6, 'Y'),
 ('D1MAX_NBR_FOR_COMPUTATION', 18, 6, 'Y');

-- Conditions: a read to be estimated (its value not trusted), and what an estimation gives.
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '101000', 'F1AC', 'Estimation required'),
 ('D1-MeasurementConditionLookup', '201000', 'F1AC', 'System estimated');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('EST-LIMITS', 'VEE-EXCEPTION');

-- Scalar estimation from the register's history (average daily use); condition ranges: system estimated
-- 200000-299999, regular 500000-599999, no read 000000-000999.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-SCLEST', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ScalarEstimationAlgComp', 'Scalar estimation');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-SCLEST', 'VEE-SCLEST', 'Scalar estimation');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-SCLEST', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-SCLEST', DATE '2000-01-01', 1, '200000'),
 ('VEE-SCLEST', DATE '2000-01-01', 2, '299999'), ('VEE-SCLEST', DATE '2000-01-01', 3, '500000'), ('VEE-SCLEST', DATE '2000-01-01', 4, '599999'),
 ('VEE-SCLEST', DATE '2000-01-01', 5, '0'), ('VEE-SCLEST', DATE '2000-01-01', 6, '999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-SCLEST', 'D1-VEERULE', 'Scalar estimation rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-SCLEST', 'D1RL', 10, 'VEE-SCLEST');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-SCLEST', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <scalarEstimationData type="group"><historicalPercentageRequired dataType="number"/><historicalLookFirst lookup="HIST_LOOK_FLG"/>
     <preWindowStartDateCalculation lookup="PRE_WIN_ST_DATE_CALC"/><historicalPreWindow dataType="number"/><historicalPostWindow dataType="number"/>
     <historicalSystemEstimatedPercentage dataType="number"/><historicalUserEditedPercentage dataType="number"/>
     <historicalPercentageRequiredBasis lookup="HIST_PERCENT_REQ_BASIS_FLG"/><usePartialScalarMeasurements lookup="USE_PARTIAL_SCLR_MSRMTS_FLG"/>
     <excludePriorInstallationsForDifferentCustomers lookup="EXCLUDE_PRIOR_INSTL_DIFF_CUST"/>
     <minimumConditionToReestimateMeasurement/><estimatesCreatedConditionValue/>
     <interimReadingHighThresholdPercentage dataType="number"/><interimReadingLowThresholdPercentage dataType="number"/></scalarEstimationData>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <estimatedValueExceedsLimitsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></estimatedValueExceedsLimitsException></schema>');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('SCALAR-EST', '10-ESTIMATE', 10, DATE '2000-01-01', 'VEE-SCLEST', '<scalarEstimationData><historicalPercentageRequired>50</historicalPercentageRequired><historicalLookFirst>DRLR</historicalLookFirst><historicalPreWindow>30</historicalPreWindow><historicalPostWindow>0</historicalPostWindow><historicalSystemEstimatedPercentage>50</historicalSystemEstimatedPercentage><historicalUserEditedPercentage>50</historicalUserEditedPercentage><estimatesCreatedConditionValue>201000</estimatesCreatedConditionValue></scalarEstimationData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><estimatedValueExceedsLimitsException><exceptionType>EST-LIMITS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></estimatedValueExceedsLimitsException>');

-- Scalar profile estimation: a register with no history of its own (300000000005, on the same meter) is estimated
-- from a profile register's consumption over the same dates; the profile register (300000000004, on a meter of its
-- own at another service point) is the value of the profile factor for the area of the meter's service point.
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('100000000004', 'METER', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, BUS_OBJ_CD, D1_DEVICE_ID, EFF_DTTM, TIME_ZONE_CD, BO_STATUS_CD)
  VALUES ('200000000004', 'METER-CONFIG', '100000000004', TIMESTAMP '2023-12-01 00:00:00', 'UTC', 'ACTIVE');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000004', 'METER-MC', '200000000004', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0),
 ('300000000005', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD) VALUES ('500000000034', 'RESIDENTIAL', 'UTC', 'ACTIVE');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, BUS_OBJ_CD, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000034', 'INSTALL', '500000000034', '200000000004', TIMESTAMP '2023-12-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_ON_OFF_HIST (INSTALL_EVT_ID, SEQNO, EVT_DTTM, ONOFF_HIST_FLG) VALUES ('600000000034', 1, TIMESTAMP '2023-12-01 00:00:00', 'D1ON');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000004', 'D1IL', 'SCALAR-IL'),
 ('300000000005', 'D1IL', 'SCALAR-PROF');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('SCALAR-PROF');

INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('E-AREA', 'PREDEFINED_VALUE', 'Load profile area');
INSERT INTO CI_CHAR_ENTITY (CHAR_TYPE_CD, CHAR_ENTITY_FLG) VALUES ('E-AREA', 'D1SP');
INSERT INTO D1_SP_CHAR (D1_SP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL) VALUES ('500000000031', 'E-AREA', DATE '2023-12-01', 'TOWN');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACTOR', 'Factor');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('E-ProfileFactor', 'D1-FACTOR', 'Profile factor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('E-ProfileFactor', '<schema><factor mapField="FACTOR_CD"/><factorClass mapField="FACTOR_CLASS_FLG"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('E-FCSRCSP', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceServicePointAlgComp', 'Characteristic value at the service point'),
  ('E-FCRETRV', 'com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorSystemEventRetrieveValuesAlgComp', 'Factor values over a period');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('E-FCSRCSP', 'E-FCSRCSP', 'Area of the service point'), ('E-FCRETRV', 'E-FCRETRV', 'Factor values');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('E-ProfileFactor', 'D1RV', 10, 'E-FCRETRV');
INSERT INTO D1_FACTOR (FACTOR_CD, VAL_IN_US_FLG, FACTOR_CLASS_FLG, BUS_OBJ_CD, CHAR_SRC_ALG_CD, FACTOR_CHAR_TYPE_CD)
  VALUES ('E-PROFILE', 'D1NS', 'D1PR', 'E-ProfileFactor', 'E-FCSRCSP', 'E-AREA');
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL) VALUES ('E-PROFILE', 'E-AREA', 'TOWN');
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, MEASR_COMP_ID) VALUES
  ('E-PROFILE', 'E-AREA', 'TOWN', TIMESTAMP '2023-12-01 00:00:00', '300000000004');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-SCLPROF', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ScalarProfileEstimationAlgComp', 'Scalar profile estimation');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-SCLPROF', 'VEE-SCLPROF', 'Scalar profile estimation');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-SCLPROF', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-SCLPROF', DATE '2000-01-01', 1, '200000'),
 ('VEE-SCLPROF', DATE '2000-01-01', 2, '299999'), ('VEE-SCLPROF', DATE '2000-01-01', 3, '500000'), ('VEE-SCLPROF', DATE '2000-01-01', 4, '599999'),
 ('VEE-SCLPROF', DATE '2000-01-01', 5, '0'), ('VEE-SCLPROF', DATE '2000-01-01', 6, '999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-SCLPROF', 'D1-VEERULE', 'Scalar profile estimation rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-SCLPROF', 'D1RL', 10, 'VEE-SCLPROF');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-SCLPROF', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <scalarProfileEstimationData type="group"><historicalPercentageRequired dataType="number"/>
     <historicalSystemEstimatedPercentage dataType="number"/><historicalUserEditedPercentage dataType="number"/>
     <estimationProfileFactor/><estimatesCreatedConditionValue/>
     <interimReadingHighThresholdPercentage dataType="number"/><interimReadingLowThresholdPercentage dataType="number"/></scalarProfileEstimationData>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <estimatedValueExceedsLimitsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></estimatedValueExceedsLimitsException></schema>');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('SCALAR-PROF', '10-PROFILE', 10, DATE '2000-01-01', 'VEE-SCLPROF', '<scalarProfileEstimationData><historicalPercentageRequired>50</historicalPercentageRequired><historicalSystemEstimatedPercentage>50</historicalSystemEstimatedPercentage><historicalUserEditedPercentage>50</historicalUserEditedPercentage><estimationProfileFactor>E-PROFILE</estimationProfileFactor><estimatesCreatedConditionValue>201000</estimatesCreatedConditionValue></scalarProfileEstimationData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><estimatedValueExceedsLimitsException><exceptionType>EST-LIMITS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></estimatedValueExceedsLimitsException>');

-- Scalar calculation from interval: a register (300000000006, one decimal) whose consumption check relation names the
-- meter's 15-minute channel; a read of a condition below regular is replaced by the channel's consumption over its
-- period, and its end read backed into from the start read.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000006', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 1);
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES ('300000000006', 'D1CK', '300000000001');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000006', 'D1IL', 'SCALAR-CALC');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('SCALAR-CALC');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '401000', 'F1AC', 'Calculated from interval data');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('READ-OVERFLOW', 'VEE-EXCEPTION'), ('RELATED-MC', 'VEE-EXCEPTION');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-SCLCALC', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ScalarCalculationFromIntervalAlgComp', 'Scalar calculation from interval');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-SCLCALC', 'VEE-SCLCALC', 'Scalar calculation from interval');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-SCLCALC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-SCLCALC', DATE '2000-01-01', 1, '0'),
 ('VEE-SCLCALC', DATE '2000-01-01', 2, '999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-SCLCALC', 'D1-VEERULE', 'Scalar calculation from interval rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-SCLCALC', 'D1RL', 10, 'VEE-SCLCALC');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-SCLCALC', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <scalarCalculationFromInterval type="group"><initialMeasurementCreatedCondition extendedLookup="D1-MeasurementConditionLookup"/>
     <requiredIntervalMCMsrmtPercentage/><minimumConditionToPreserveMeasurement extendedLookup="D1-MeasurementConditionLookup"/></scalarCalculationFromInterval>
   <highQualityEstimateConfiguration type="group"><minimumConditionQualitytoOverride extendedLookup="D1-MeasurementConditionLookup"/>
     <overrideConditionValue extendedLookup="D1-MeasurementConditionLookup"/><evaluateConditionOfPreviousScalarMeasurement/></highQualityEstimateConfiguration>
   <insufficientRelatedMCMsrmtsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientRelatedMCMsrmtsException>
   <readOverflowException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></readOverflowException></schema>');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('SCALAR-CALC', '10-FROM-INTERVAL', 10, DATE '2000-01-01', 'VEE-SCLCALC', '<scalarCalculationFromInterval><initialMeasurementCreatedCondition>401000</initialMeasurementCreatedCondition><minimumConditionToPreserveMeasurement>501000</minimumConditionToPreserveMeasurement></scalarCalculationFromInterval><highQualityEstimateConfiguration/><insufficientRelatedMCMsrmtsException><exceptionType>RELATED-MC</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientRelatedMCMsrmtsException><readOverflowException><exceptionType>READ-OVERFLOW</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></readOverflowException>');

-- Scalar proration: a register (300000000007) read regularly on 1 January and 1 March; a late read of 1 February of a
-- condition below regular gets its share of the next measurement's consumption by duration.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000007', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000007', 'D1IL', 'SCALAR-PRORATE');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('SCALAR-PRORATE');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '211000', 'F1AC', 'Prorated');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('READ-QUALITY', 'VEE-EXCEPTION'), ('ROLLOVER', 'VEE-EXCEPTION'),
 ('NEGATIVE', 'VEE-EXCEPTION');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-SCLPROR', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ScalarProrationVEEAlgComp', 'Scalar proration');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-SCLPROR', 'VEE-SCLPROR', 'Scalar proration');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-SCLPROR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-SCLPROR', DATE '2000-01-01', 1, '0'),
 ('VEE-SCLPROR', DATE '2000-01-01', 2, '999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-SCLPROR', 'D1-VEERULE', 'Scalar proration rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-SCLPROR', 'D1RL', 10, 'VEE-SCLPROR');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-SCLPROR', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <scalarProrationData type="group"><minimumConditionToPreserveMeasurement extendedLookup="D1-MeasurementConditionLookup"/>
     <initialMeasurementCreatedCondition extendedLookup="D1-MeasurementConditionLookup"/>
     <priorReadQualityThreshold extendedLookup="D1-MeasurementConditionLookup"/><subsequentReadQualityThreshold extendedLookup="D1-MeasurementConditionLookup"/>
     <minimumRelatedMeasurementCondition extendedLookup="D1-MeasurementConditionLookup"/></scalarProrationData>
   <highQualityEstimateConfiguration type="group"><minimumConditionQualitytoOverride extendedLookup="D1-MeasurementConditionLookup"/>
     <overrideConditionValue extendedLookup="D1-MeasurementConditionLookup"/></highQualityEstimateConfiguration>
   <readingQualityException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></readingQualityException>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <rolloverException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></rolloverException>
   <negativeProrationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></negativeProrationException></schema>');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('SCALAR-PRORATE', '10-PRORATE', 10, DATE '2000-01-01', 'VEE-SCLPROR', '<scalarProrationData><minimumConditionToPreserveMeasurement>501000</minimumConditionToPreserveMeasurement><initialMeasurementCreatedCondition>211000</initialMeasurementCreatedCondition><priorReadQualityThreshold>501000</priorReadQualityThreshold><subsequentReadQualityThreshold>501000</subsequentReadQualityThreshold></scalarProrationData><highQualityEstimateConfiguration/><readingQualityException><exceptionType>READ-QUALITY</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></readingQualityException><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><rolloverException><exceptionType>ROLLOVER</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></rolloverException><negativeProrationException><exceptionType>NEGATIVE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></negativeProrationException>');

-- Scalar replacement: the estimation group's first rule rejects a read of the register for a date/time it already
-- has a measurement at (reject all).
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('REPLACEMENT', 'VEE-EXCEPTION');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-SCLREPL', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ScalarReplacementRuleAlgComp', 'Scalar replacement');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-SCLREPL', 'VEE-SCLREPL', 'Scalar replacement');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-SCLREPL', 'D1-VEERULE', 'Scalar replacement rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-SCLREPL', 'D1RL', 10, 'VEE-SCLREPL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-SCLREPL', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <replacementHandlingMethod lookup="REP_HANDLING_FLG"/>
   <scalarReplacementException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></scalarReplacementException></schema>');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('SCALAR-EST', '05-REPLACE', 5, DATE '2000-01-01', 'VEE-SCLREPL', '<replacementHandlingMethod>D2RL</replacementHandlingMethod><scalarReplacementException><exceptionType>REPLACEMENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></scalarReplacementException>');

-- Estimation IMDs for a gap: a 15-minute channel of the meter (300000000008) whose VEE group's rule hands each gap
-- between the channel's latest measurement and an incoming IMD's start, while the meter is on, to the IMD seeder as
-- an estimation IMD (gap fill always, up to 24 hours). Its IMDs are of an interval IMD business object like the IMD
-- setup's, whose schema also holds the trace switch; the seeder keeps what it is given, pending.
-- The channel's latest measurement date/time is given as the end of its first IMD (01:00): the IMD setup's life cycle
-- has no algorithm that moves it on.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  LATEST_MSRMT_DTTM) VALUES ('300000000008', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, TIMESTAMP '2024-03-05 01:00:00');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000008', 'D1IL', 'INTERVAL-EST');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('INTERVAL-EST');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-INTEST', 'D1-IMD', 'Interval initial measurement data, traced');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT 'IMD-INTEST', BO_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
  SELECT 'IMD-INTEST', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT 'IMD-INTEST', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT 'IMD-INTEST', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN)
  SELECT 'IMD-INTEST', SCHEMA_TYPE_FLG, REPLACE(SCHEMA_DEFN, '<processData ', '<isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/>
  <processData ') FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-EST-SEEDER', 'D1-IMD', 'Estimation IMD seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('IMD-EST-SEEDER', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('IMD-EST-SEEDER', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA"><isTimeZoneConverted lookup="TIME_ZONE_CONVERTED_FLG"/></processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA"><imdType lookup="D1_IMD_TYPE_FLG"/><stDt dataType="dateTime"/><enDt dataType="dateTime"/>
    <inShift lookup="IN_DATA_SHIFT_FLG"/><mcId/></preVEE>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-CREATEST', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.CreateEstimationIMDRuleAlgComp', 'Create estimation IMDs');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-CREATEST', 'VEE-CREATEST', 'Create estimation IMDs');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-CREATEST', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-CREATEST', DATE '2000-01-01', 1, 'IMD-EST-SEEDER');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-CREATEST', 'D1-VEERULE', 'Create estimation IMDs rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-CREATEST', 'D1RL', 10, 'VEE-CREATEST');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-CREATEST', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <generalRuleParameter type="group"><maximumHoursToEstimate/><maximumNumberOfIMDstoCreate/><gapFillForStreaming/></generalRuleParameter>
   <maximumHoursExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumHoursExceededException></schema>');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('MAX-HOURS', 'VEE-EXCEPTION');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('INTERVAL-EST', '10-CREATE-EST', 10, DATE '2000-01-01', 'VEE-CREATEST', '<generalRuleParameter><maximumHoursToEstimate>86400</maximumHoursToEstimate><gapFillForStreaming>D2AL</gapFillForStreaming></generalRuleParameter><maximumHoursExceededException><exceptionType>MAX-HOURS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumHoursExceededException>');

-- A register of the estimation group without history of its own (300000000009): its doubtful read cannot be estimated.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000009', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000009', 'D1IL', 'SCALAR-EST');
