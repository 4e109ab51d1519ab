-- VEE and usage groups and rules kept as business objects: the maintenance objects, the group and rule business
-- objects with their schemas, and the rules' own validation algorithms (a spike check rule's settings, a vector math
-- rule's vectors, formula and result).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-VEEGROUP', 'VEE group'), ('D1-VEERULE', 'VEE rule'),
 ('D1-USAGEGRP', 'Usage group'), ('D1-USAGERULE', 'Usage rule');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-VEEGROUP', 'D1_VEE_GRP', 'PRIMARY'),
 ('D1-VEERULE', 'D1_VEE_RULE', 'PRIMARY'), ('D1-USAGEGRP', 'D1_USG_GRP', 'PRIMARY'), ('D1-USAGERULE', 'D1_USG_RULE', 'PRIMARY');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X1-SPIKEVAL', 'com.norritec.d1.domain.admin.veeRule.algorithms.IntervalSpikeCheckValidationAlgComp', 'Validate interval spike check rule'),
 ('X1-VECMATH', 'com.norritec.d1.domain.admin.usageRule.algorithms.ValidateVectorMathAlgComp', 'Validate vector math rule');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X1-SPIKEVAL', 'X1-SPIKEVAL', 'Validate interval spike check rule'),
 ('X1-VECMATH', 'X1-VECMATH', 'Validate vector math rule');

-- VEE group and its interval spike check rule
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-VEEGroup', 'D1-VEEGROUP', 'VEE group'),
 ('X1-SpikeRule', 'D1-VEERULE', 'Interval spike check rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-SpikeRule', 'VALIDATE', 10, 'X1-SPIKEVAL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('X1-VEEGroup', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><bo mapField="BUS_OBJ_CD"/><description/></schema>'),
 ('X1-SpikeRule', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <executionSequence mapField="EXE_SEQ" dataType="number"/><startDate mapField="START_DT" dataType="date"/><endDate mapField="END_DT" dataType="date"/>
   <referredVEEGroup mapField="REFERRED_VEE_GRP_CD"/>
   <minimumNumberOfIntervals dataType="number"/><spikeTolerance dataType="number"/><minimumRequiredSpikeValue dataType="number"/>
   <spikeCheckMethod lookup="SPIKE_CHECK_FLG"/><checkHistoricalDataUponFailure lookup="CHK_HIST_DATA_UPON_FAILURE"/><historicalCheckDays dataType="number"/>
   <intervalSpikeException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></intervalSpikeException></schema>');

-- usage group and its vector math rule
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageGroup', 'D1-USAGEGRP', 'Usage group'),
 ('X1-VectorMathRule', 'D1-USAGERULE', 'Vector math usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-VectorMathRule', 'VALIDATE', 10, 'X1-VECMATH');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('X1-UsageGroup', 'BO', '<schema><usageGroup mapField="USG_GRP_CD"/><bo mapField="BUS_OBJ_CD"/>
   <usageGroupClass mapField="USG_GRP_CLASS_FLG" lookup="USG_GRP_CLASS_FLG"/></schema>'),
 ('X1-VectorMathRule', 'BO', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
  <executionSequence mapField="EXE_SEQ" dataType="number"/><usageRuleCategory mapField="USG_RULE_CAT_FLG" lookup="USG_RULE_CAT_FLG"/>
  <referredUsageGroup mapField="REFERRED_USG_GRP_CD"/>
  <vectorMathDetails type="group">
    <vectors type="group"><vectorsList type="list">
      <seq dataType="number"/><type lookup="VECTOR_TYPE_FLG"/><uom/><tou/><sqi/><measuringComponentId/>
      <shouldUsePrimaryMeasurement lookup="USE_PR_MSR_VAL_FLG"/>
    </vectorsList></vectors>
    <variables type="group"><variablesList type="list"><seq dataType="number"/><type lookup="VAR_MATH_TYPE_FLG"/><factor/></variablesList></variables>
    <vectorProcessing type="group"><commonIntervalSize dataType="timeInterval"/><vectorFormulaSource lookup="VECTOR_FORMULA_SRC_FLG"/><simpleVectorFormula/></vectorProcessing>
    <result type="group">
      <usagePeriodTypeOption lookup="USAGE_PERIOD_TYP_OPT_FLG"/><conditionCodeOption lookup="CONDITION_CODE_OPTION_FLG"/>
      <shouldInsertSQEntry lookup="INSERT_SQ_ENTRY_FLG"/><sqEntryQuantitySource lookup="SQ_ENTRY_QTY_SRC_FLG"/>
      <setFunctionAgainstDerivedVector lookup="SET_FUNC_DRV_VEC_FLG"/><uom/><tou/><sqi/>
      <shouldSaveDerivedVector lookup="SAVE_DERIVED_VECTOR_FLG"/><shouldApplyTOUMapToDerivedVector lookup="APPLY_TOU_MAP_DRV_VEC_FLG"/><calculateFunction lookup="TOU_CALC_FUNC_FLG"/>
      <referenceTOUMapByTemplate lookup="REF_TOU_MAP_BY_TEMPL_FLG"/><touMapId/><touMapTemplate/>
    </result>
  </vectorMathDetails></schema>');
