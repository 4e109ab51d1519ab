-- The VEE group execution rules (run after config.sql): the interval measuring component's initial load VEE group
-- becomes VC2-EXEC, which applies the check group VC2-CHECKS as its referred group, ends successfully when the
-- checks raised none of their exceptions, ends with a terminating exception when a consecutive or lower quality
-- exception was raised, else applies the VEE group a factor names (the sibling IMD and missing quantity checks) and
-- first looks for a duplicate IMD. Its IMDs are of VC2-IMD, the interval IMD with its external id as externalId.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, PARENT_BO_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('VC2-IMD', 'D1-IMD', 'IMD-INTERVAL', 'IMD-INTERVAL', 'Interval IMD with its external id');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT 'VC2-IMD', SCHEMA_TYPE_FLG,
 REPLACE(SCHEMA_DEFN, '<imdExternalId ', '<externalId ') FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-INTERVAL';

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VC2-REFER', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleReferredVEEGroupAlgComp', 'Apply the referred VEE group'),
 ('VC2-SUCCESS', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleExecSuccessfulTerminationAlgComp', 'Successful termination'),
 ('VC2-THRESH', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleExecExceptionHandlerAlgComp', 'Exception threshold'),
 ('VC2-FACTOR', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleGroupFactorAlgComp', 'Apply the VEE group of a factor'),
 ('VC2-SIBLING', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.EnsureIMDExistsForSiblingMCAlgComp', 'IMD exists for sibling'),
 ('VC2-MISSING', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.RaiseMissingQuantityExceptionAlgComp', 'Missing quantity'),
 ('VC2-DUP', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleExecDuplicateIMDCheckAlgComp', 'Duplicate IMD check');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VC2-REFER', 'VC2-REFER', 'Apply the referred VEE group'),
 ('VC2-SUCCESS', 'VC2-SUCCESS', 'Successful termination'), ('VC2-THRESH', 'VC2-THRESH', 'Exception threshold'),
 ('VC2-FACTOR', 'VC2-FACTOR', 'Apply the VEE group of a factor'), ('VC2-SIBLING', 'VC2-SIBLING', 'IMD exists for sibling'),
 ('VC2-MISSING', 'VC2-MISSING', 'Missing quantity'), ('VC2-DUP', 'VC2-DUP', 'Duplicate IMD check');
-- Missing quantity: missing data is of condition 000000 to 099999 (none excluded); the other three name the rule's
-- elements.
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VC2-MISSING', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VC2-MISSING', DATE '2000-01-01', 1, '000000'),
 ('VC2-MISSING', DATE '2000-01-01', 2, '099999'),
 ('VC2-MISSING', DATE '2000-01-01', 5, 'raiseMissingQuantityExceptionData/missingIntervalsPercentageThreshold'),
 ('VC2-MISSING', DATE '2000-01-01', 6, 'missingQuantityException/exceptionType'),
 ('VC2-MISSING', DATE '2000-01-01', 7, 'missingQuantityException/exceptionSeverity');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VC2-REFER', 'D1-VEERULE', 'Referred VEE group rule'),
 ('VC2-SUCCESS', 'D1-VEERULE', 'Successful termination rule'), ('VC2-THRESH', 'D1-VEERULE', 'Exception threshold rule'),
 ('D1-VEERuleGroupFactorLite', 'D1-VEERULE', 'VEE group factor rule'), ('VC2-SIBLING', 'D1-VEERULE', 'IMD exists for sibling rule'),
 ('VC2-MISSING', 'D1-VEERULE', 'Missing quantity rule'), ('VC2-DUP', 'D1-VEERULE', 'Duplicate IMD check rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VC2-REFER', 'D1RL', 10, 'VC2-REFER'),
 ('VC2-SUCCESS', 'D1RL', 10, 'VC2-SUCCESS'), ('VC2-THRESH', 'D1RL', 10, 'VC2-THRESH'),
 ('D1-VEERuleGroupFactorLite', 'D1RL', 10, 'VC2-FACTOR'), ('VC2-SIBLING', 'D1RL', 10, 'VC2-SIBLING'),
 ('VC2-MISSING', 'D1RL', 10, 'VC2-MISSING'), ('VC2-DUP', 'D1RL', 10, 'VC2-DUP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('VC2-REFER', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/></schema>'),
 ('VC2-SUCCESS', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <successfulTerminationCriteria type="group"><successfulTerminationCriteriaList type="list"><exceptionType/><numberOfExceptions/>
     <exceptionCriteriaRelationship lookup="VEE_EXC_CRI_REL_FLG"/></successfulTerminationCriteriaList></successfulTerminationCriteria></schema>'),
 ('VC2-THRESH', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <exceptionType/><overrideToDoType/><overrideToDoRole/>
   <exceptionCriteria type="group"><exceptionCriteriaList type="list"><exceptionType/><numberOfExceptions/>
     <exceptionCriteriaRelationship lookup="VEE_EXC_CRI_REL_FLG"/></exceptionCriteriaList></exceptionCriteria></schema>'),
 ('D1-VEERuleGroupFactorLite', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <category mapField="VEE_RULE_CAT_FLG" lookup="VEE_RULE_CAT_FLG"/><veeGroupFactor/><ifGroupNotFound lookup="VEE_GRP_FACT_INSUFF_FLG"/></schema>'),
 ('VC2-SIBLING', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <imdNotFoundException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></imdNotFoundException></schema>'),
 ('VC2-MISSING', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <raiseMissingQuantityExceptionData type="group"><missingIntervalsPercentageThreshold dataType="number"/></raiseMissingQuantityExceptionData>
   <missingQuantityException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></missingQuantityException></schema>'),
 ('VC2-DUP', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <imdDuplicateException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/><overrideToDoType/><overrideToDoRole/></imdDuplicateException></schema>');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('THRESHOLD', 'VEE-EXCEPTION'), ('NO-SIBLING', 'VEE-EXCEPTION'),
 ('MISSING-QTY', 'VEE-EXCEPTION'), ('DUPLICATE', 'VEE-EXCEPTION');

-- The factor that names the VEE group of the further checks.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACTOR', 'Factor');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('VC2-FACTOR', 'D1-FACTOR', 'VEE group factor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('VC2-FACTOR', 'BO',
 '<schema><factor mapField="FACTOR_CD"/><bo mapField="BUS_OBJ_CD"/><factorClass mapField="FACTOR_CLASS_FLG" lookup="FACTOR_CLASS_FLG"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VC2-FCTVAL', 'com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorSystemEventRetrieveValuesAlgComp', 'Retrieve factor values'),
 ('VC2-FCTSRC', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceCharValueAlgComp', 'A given characteristic value');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VC2-FCTVAL', 'VC2-FCTVAL', 'Retrieve factor values'),
 ('VC2-FCTSRC', 'VC2-FCTSRC', 'Characteristic value RES');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VC2-FCTSRC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VC2-FCTSRC', DATE '2000-01-01', 1, 'RES');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('VC2-FACTOR', 'D1RV', 10, 'VC2-FCTVAL');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('VEECLASS', 'PREDEFINED_VALUE', 'VEE class');
INSERT INTO D1_FACTOR (FACTOR_CD, BUS_OBJ_CD, FACTOR_CLASS_FLG, VAL_IN_US_FLG, FACTOR_CHAR_TYPE_CD, CHAR_SRC_ALG_CD) VALUES
 ('F-VEE', 'VC2-FACTOR', 'D1VG', 'D1NS', 'VEECLASS', 'VC2-FCTSRC');
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL) VALUES ('F-VEE', 'VEECLASS', 'RES');
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, VEE_GRP_CD) VALUES
 ('F-VEE', 'VEECLASS', 'RES', TIMESTAMP '2000-01-01 00:00:00', 'VC2-FURTHER');

-- The group of the further checks: every sibling measuring component has an IMD of the same external id for the
-- period; no more than 25 % of the intervals missing.
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('VC2-FURTHER');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('VC2-FURTHER', '10-SIBLING', 10, DATE '2000-01-01', 'VC2-SIBLING', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><imdNotFoundException><exceptionType>NO-SIBLING</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></imdNotFoundException>'),
 ('VC2-FURTHER', '20-MISSING', 20, DATE '2000-01-01', 'VC2-MISSING', '<raiseMissingQuantityExceptionData><missingIntervalsPercentageThreshold>25</missingIntervalsPercentageThreshold></raiseMissingQuantityExceptionData><missingQuantityException><exceptionType>MISSING-QTY</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></missingQuantityException>');

-- The execution group. A duplicate is an IMD of the same measuring component and end whose pre-VEE data is the same
-- as that of one in a status of state D1CP (here finalized); the host's XML difference service (F1XMLDIFF) compares
-- them.
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES
 ('IMD-INTERVAL', 'FINALIZED', 'STATE_CONDITION', 10, 'D1CP');

-- The execution group.
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('VC2-EXEC');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, REFERRED_VEE_GRP_CD, BO_DATA_AREA) VALUES
 ('VC2-EXEC', '10-REFER', 10, DATE '2000-01-01', 'VC2-REFER', 'VC2-CHECKS', NULL),
 ('VC2-EXEC', '20-SUCCESS', 20, DATE '2000-01-01', 'VC2-SUCCESS', NULL, '<successfulTerminationCriteria><successfulTerminationCriteriaList><exceptionType>CONSECUTIVE</exceptionType><numberOfExceptions>0</numberOfExceptions><exceptionCriteriaRelationship>D1AD</exceptionCriteriaRelationship></successfulTerminationCriteriaList><successfulTerminationCriteriaList><exceptionType>LOWER-QUALITY</exceptionType><numberOfExceptions>0</numberOfExceptions><exceptionCriteriaRelationship>D1AD</exceptionCriteriaRelationship></successfulTerminationCriteriaList><successfulTerminationCriteriaList><exceptionType>DYNAMIC</exceptionType><numberOfExceptions>0</numberOfExceptions><exceptionCriteriaRelationship>D1AD</exceptionCriteriaRelationship></successfulTerminationCriteriaList></successfulTerminationCriteria>'),
 ('VC2-EXEC', '30-THRESH', 30, DATE '2000-01-01', 'VC2-THRESH', NULL, '<exceptionType>THRESHOLD</exceptionType><exceptionCriteria><exceptionCriteriaList><exceptionType>CONSECUTIVE</exceptionType><numberOfExceptions>1</numberOfExceptions><exceptionCriteriaRelationship>D1OR</exceptionCriteriaRelationship></exceptionCriteriaList><exceptionCriteriaList><exceptionType>LOWER-QUALITY</exceptionType><numberOfExceptions>1</numberOfExceptions><exceptionCriteriaRelationship>D1OR</exceptionCriteriaRelationship></exceptionCriteriaList></exceptionCriteria>'),
 ('VC2-EXEC', '40-FACTOR', 40, DATE '2000-01-01', 'D1-VEERuleGroupFactorLite', NULL, '<veeGroupFactor>F-VEE</veeGroupFactor>'),
 ('VC2-EXEC', '05-DUP', 5, DATE '2000-01-01', 'VC2-DUP', NULL, '<imdDuplicateException><exceptionType>DUPLICATE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></imdDuplicateException>');
UPDATE D1_MEASR_COMP_VEE_GROUP SET VEE_GRP_CD = 'VC2-EXEC' WHERE MEASR_COMP_ID = '300000000001' AND VEE_GROUP_ROLE_FLG = 'D1IL';

-- The register's IMDs of 5 and 7 March, external ids READ-0305 and READ-0307 (siblings of the interval IMDs of those
-- days).
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, IMD_EXT_ID) VALUES
 ('400000000090', 'IMD-SCALAR', 'FINALIZED', '300000000002', TIMESTAMP '2024-03-05 00:00:00', TIMESTAMP '2024-03-05 01:00:00', 'READ-0305'),
 ('400000000091', 'IMD-SCALAR', 'FINALIZED', '300000000002', TIMESTAMP '2024-03-07 00:00:00', TIMESTAMP '2024-03-07 01:00:00', 'READ-0307');
