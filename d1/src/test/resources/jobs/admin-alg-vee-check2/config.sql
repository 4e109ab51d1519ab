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
