-- Host configuration of VEE: the maintenance objects of VEE groups, rules, eligibility criteria and exceptions; the
-- rule business objects, each with its application algorithm for the apply VEE rule event (D1RL); the exception types
-- and the VEE exception business object their exceptions are added as; the initial load VEE group of the interval
-- measuring component, its rules in execution order (by code) and their settings.

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-VEEGROUP', 'VEE group'), ('D1-VEERULE', 'VEE rule'),
 ('D1-VEEELIGCR', 'VEE eligibility criteria'), ('D1-VEEEXCP', 'VEE exception');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-VEEGROUP', 'D1_VEE_GRP', 'PRIMARY'),
 ('D1-VEERULE', 'D1_VEE_RULE', 'PRIMARY'), ('D1-VEEELIGCR', 'D1_VEE_ELIG_CRIT', 'PRIMARY'), ('D1-VEEEXCP', 'D1_VEE_EXCP', 'PRIMARY');

-- The rule algorithms.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-INTSIZE', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalSizeValidationAlgComp', 'Interval size validation'),
 ('VEE-SPIKE', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalSpikeCheckAlgComp', 'Interval spike check'),
 ('VEE-ZERO', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ZeroConsumptionCheckAlgComp', 'Zero consumption check');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('VEE-INTSIZE', 'VEE-INTSIZE', 'Interval size validation'),
 ('VEE-SPIKE', 'VEE-SPIKE', 'Interval spike check'),
 ('VEE-ZERO', 'VEE-ZERO', 'Zero consumption check');

-- The rule business objects; a rule instance is its row of D1_VEE_RULE, its settings in its data area.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('VEE-INTSIZE', 'D1-VEERULE', 'Interval size validation rule'),
 ('VEE-SPIKE', 'D1-VEERULE', 'Interval spike check rule'),
 ('VEE-ZERO', 'D1-VEERULE', 'Zero consumption check rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('VEE-INTSIZE', 'D1RL', 10, 'VEE-INTSIZE'),
 ('VEE-SPIKE', 'D1RL', 10, 'VEE-SPIKE'),
 ('VEE-ZERO', 'D1RL', 10, 'VEE-ZERO');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VEE-INTSIZE', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <executionSequence mapField="EXE_SEQ" dataType="number"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <intervalSizeException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></intervalSizeException></schema>'),
 ('VEE-SPIKE', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <executionSequence mapField="EXE_SEQ" dataType="number"/>
   <minimumNumberOfIntervals/><spikeTolerance/><minimumRequiredSpikeValue dataType="number"/><spikeCheckMethod lookup="SPIKE_CHECK_FLG"/>
   <identifySpikesCondition extendedLookup="D1-MeasurementConditionLookup"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <intervalSpikeException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></intervalSpikeException></schema>'),
 ('VEE-ZERO', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <executionSequence mapField="EXE_SEQ" dataType="number"/>
   <onlyFailForConnectedDevices lookup="ONLY_FAIL_FOR_CONNECTD_DVC_FLG"/><performOutageCheckIfZeroConsumption lookup="OUTAGE_CHECK_IF_ZERO_CONS_FLG"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <zeroConsumptionException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></zeroConsumptionException></schema>');

-- VEE exceptions: each exception type names the business object its exceptions are added as.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-EXCEPTION', 'D1-VEEEXCP', 'VEE exception');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('VEE-EXCEPTION', 'BO', '<schema>
  <exceptionId mapField="VEE_EXCP_ID"/><bo mapField="BUS_OBJ_CD"/><initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <openClose mapField="OPEN_CLOSE_FLG" lookup="OPEN_CLOSE_FLG"/><exceptionType mapField="EXCP_TYPE_CD"/>
  <exceptionSeverity mapField="EXCP_SEVERITY_FLG" lookup="EXCP_SEVERITY_FLG"/><veeGroup mapField="VEE_GRP_CD"/>
  <veeRule mapField="VEE_RULE_CD"/><messageCategory mapField="MESSAGE_CAT_NBR" dataType="number"/>
  <messageNumber mapField="MESSAGE_NBR" dataType="number"/><toDoType/><toDoRole/>
  <messageParameters type="group"><messageParametersList type="list"><messageParameterSequence dataType="number"/>
    <messageParameterType/><messageParameterValue/></messageParametersList></messageParameters></schema>');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('INSUFFICIENT', 'VEE-EXCEPTION'), ('INTERVAL-SIZE', 'VEE-EXCEPTION'),
 ('SPIKE', 'VEE-EXCEPTION'), ('ZERO-USAGE', 'VEE-EXCEPTION');

-- The initial load VEE group of the interval measuring component and its rules.
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('INTERVAL-IL');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('INTERVAL-IL', '10-SIZE', 10, DATE '2000-01-01', 'VEE-INTSIZE', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1TM</exceptionSeverity></insufficientInputDataExceptions><intervalSizeException><exceptionType>INTERVAL-SIZE</exceptionType><exceptionSeverity>D1TM</exceptionSeverity></intervalSizeException>'),
 ('INTERVAL-IL', '15-SPIKE', 15, DATE '2000-01-01', 'VEE-SPIKE', '<minimumNumberOfIntervals>3</minimumNumberOfIntervals><spikeTolerance>200</spikeTolerance><spikeCheckMethod>D2EI</spikeCheckMethod><identifySpikesCondition>301000</identifySpikesCondition><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><intervalSpikeException><exceptionType>SPIKE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></intervalSpikeException>'),
 ('INTERVAL-IL', '20-ZERO', 20, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-USAGE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000001', 'D1IL', 'INTERVAL-IL');

-- An eligibility criterion of the spike rule: it applies to an IMD whose unit of measure (preVEE/uom) is kWh, and
-- not to others nor to one that names no unit.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-CRITERIA', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp', 'Evaluate an eligibility criterion'),
 ('VEE-CRIT-IMD', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldIMDElementEvaluationAlgComp', 'An element of the IMD');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-CRITERIA', 'VEE-CRITERIA', 'Evaluate an eligibility criterion'),
 ('VEE-CRIT-UOM', 'VEE-CRIT-IMD', 'The IMD''s unit of measure');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-CRIT-UOM', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-CRIT-UOM', DATE '2000-01-01', 1, 'preVEE/uom');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VEE-CRITERIA', 'D1-VEEELIGCR', 'VEE eligibility criterion');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VEE-CRITERIA', 'D1EL', 10, 'VEE-CRITERIA');
INSERT INTO D1_VEE_ELIG_CRIT (VEE_GRP_CD, VEE_RULE_CD, CRIT_SEQ, BUS_OBJ_CD, CRIT_FLD_ALG_CD, VEE_CRIT_CMP_OPR_FLG, CRIT_CMP_VAL,
  VEE_CRIT_TRUE_FLG, VEE_CRIT_FALSE_FLG, VEE_CRIT_INSUFF_FLG) VALUES
 ('INTERVAL-IL', '15-SPIKE', 10, 'VEE-CRITERIA', 'VEE-CRIT-UOM', 'D1EQ', 'KWH', 'D1AR', 'D1DN', 'D1DN');

-- Lookup values the rules' messages describe.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('SPIKE_CHECK_FLG', 'D2EI', 'Entire interval'),
 ('SPIKE_CHECK_FLG', 'D2II', 'Each input interval'),
 ('VEE_CRIT_INSUFF_FLG', 'D1AR', 'Apply rule'), ('VEE_CRIT_INSUFF_FLG', 'D1DN', 'Do not apply rule'),
 ('VEE_CRIT_INSUFF_FLG', 'D1CK', 'Check next condition'), ('VEE_CRIT_INSUFF_FLG', 'D1ER', 'Error'),
 ('VEE_CRIT_CMP_EVAL_FLG', 'D1TR', 'True'), ('VEE_CRIT_CMP_EVAL_FLG', 'D1FL', 'False'), ('VEE_CRIT_CMP_EVAL_FLG', 'D1IN', 'Insufficient data');

-- The initial load VEE group of the scalar register: its zero consumption check.
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('SCALAR-IL');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('SCALAR-IL', '20-ZERO', 20, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-USAGE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000002', 'D1IL', 'SCALAR-IL');
