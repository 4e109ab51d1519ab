-- VEE check rules of a VEE group of their own (run after imd-setup/host.sql, imd-setup/devices.sql and
-- vee-setup/vee.sql): the interval measuring component's initial load VEE group becomes VC2-CHECKS, whose rules run
-- as its IMDs' life cycle applies it.

-- The rule algorithms and their business objects.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VC2-CONSEC', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ConsecutiveIntervalCheckVEEAlgComp', 'Consecutive interval check'),
 ('VC2-COND', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ValidateMeasurementConditionAlgComp', 'Validate measurement condition');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('VC2-CONSEC', 'VC2-CONSEC', 'Consecutive interval check'),
 ('VC2-COND', 'VC2-COND', 'Validate measurement condition');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('VC2-CONSEC', 'D1-VEERULE', 'Consecutive interval check rule'),
 ('VC2-COND', 'D1-VEERULE', 'Validate measurement condition rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('VC2-CONSEC', 'D1RL', 10, 'VC2-CONSEC'),
 ('VC2-COND', 'D1RL', 10, 'VC2-COND');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VC2-CONSEC', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <generalRuleParameters type="group"><checkPerformed lookup="CHECK_PERFORMED_FLG"/><maximumConsecutiveHoursAllowed dataType="number"/>
     <lookToPriorMeasurement lookup="LOOK_TO_PRIOR_MSRMT_FLG"/></generalRuleParameters>
   <consecutiveMeasurementValues type="group"><equationType lookup="EQUATION_TYPE_CONS_INTRV_FLG"/><valueForComparison dataType="number"/></consecutiveMeasurementValues>
   <consecutiveMeasurementConditions type="group"><bottomRangeConditionValue/><topRangeConditionValue/></consecutiveMeasurementConditions>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <consecutiveIntervalExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></consecutiveIntervalExceededException></schema>'),
 ('VC2-COND', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <measurementReplacementValidation type="group"><replacementMethod lookup="REPLACEMENT_METHOD_FLG"/><replacementConditionValue/></measurementReplacementValidation>
   <measurementReplacementException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementReplacementException></schema>');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('CONSECUTIVE', 'VEE-EXCEPTION'), ('LOWER-QUALITY', 'VEE-EXCEPTION');

-- The group and its rules: no more than two zero intervals (30 minutes) in a row; a reading of a lower condition
-- than the stored measurement it would replace is rejected (its condition becomes 100000, rejected).
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('VC2-CHECKS');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('VC2-CHECKS', '10-CONSEC', 10, DATE '2000-01-01', 'VC2-CONSEC', '<generalRuleParameters><checkPerformed>D2MV</checkPerformed><maximumConsecutiveHoursAllowed>1800</maximumConsecutiveHoursAllowed><lookToPriorMeasurement>D2NO</lookToPriorMeasurement></generalRuleParameters><consecutiveMeasurementValues><equationType>D2EQ</equationType><valueForComparison>0</valueForComparison></consecutiveMeasurementValues><consecutiveMeasurementConditions><bottomRangeConditionValue/><topRangeConditionValue/></consecutiveMeasurementConditions><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><consecutiveIntervalExceededException><exceptionType>CONSECUTIVE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></consecutiveIntervalExceededException>'),
 ('VC2-CHECKS', '20-COND', 20, DATE '2000-01-01', 'VC2-COND', '<measurementReplacementValidation><replacementMethod>D2RR</replacementMethod><replacementConditionValue>100000</replacementConditionValue></measurementReplacementValidation><measurementReplacementException><exceptionType>LOWER-QUALITY</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></measurementReplacementException>');
UPDATE D1_MEASR_COMP_VEE_GROUP SET VEE_GRP_CD = 'VC2-CHECKS' WHERE MEASR_COMP_ID = '300000000001' AND VEE_GROUP_ROLE_FLG = 'D1IL';

-- The dynamic comparison check: added as a business object (its validation checks the equation and its variables),
-- it fails an IMD whose equation over the IMD's values holds; its parameters are the condition ranges of estimated
-- (200000-399999) and outage (000001-199999) data its counts use.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VC2-DYNCMP', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.DynamicComparisonCheckAlgComp', 'Dynamic comparison check'),
 ('VC2-DYNVAL', 'com.norritec.d1.domain.admin.veeRule.algorithms.DynamicComparisonValidationAlgComp', 'Validate dynamic comparison rule');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VC2-DYNCMP', 'VC2-DYNCMP', 'Dynamic comparison check'),
 ('VC2-DYNVAL', 'VC2-DYNVAL', 'Validate dynamic comparison rule');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VC2-DYNCMP', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VC2-DYNCMP', DATE '2000-01-01', 1, '200000'),
 ('VC2-DYNCMP', DATE '2000-01-01', 2, '399999'), ('VC2-DYNCMP', DATE '2000-01-01', 3, '000001'), ('VC2-DYNCMP', DATE '2000-01-01', 4, '199999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VC2-DYNCMP', 'D1-VEERULE', 'Dynamic comparison check rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VC2-DYNCMP', 'VALIDATE', 10, 'VC2-DYNVAL'),
 ('VC2-DYNCMP', 'D1RL', 10, 'VC2-DYNCMP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VC2-DYNCMP', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <executionSequence mapField="EXE_SEQ" dataType="number"/><startDate mapField="START_DT" dataType="date"/>
   <generalRuleParameters type="group"><statisticsInclusionDays dataType="number"/></generalRuleParameters>
   <equationDetails type="group"><equation/></equationDetails>
   <initialMeasurementValues type="group"><initialMeasurementValuesList type="list"><variableName/><calculationFunction lookup="INI_MSRMT_VAL_CALC_FUNC_FLG"/></initialMeasurementValuesList></initialMeasurementValues>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <dynamicComparisionExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></dynamicComparisionExceptions></schema>');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('DYNAMIC', 'VEE-EXCEPTION');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('INI_MSRMT_VAL_CALC_FUNC_FLG', 'D2MX', 'Maximum'),
 ('INI_MSRMT_VAL_CALC_FUNC_FLG', 'D2MN', 'Minimum');
