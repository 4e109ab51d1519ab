-- Host configuration of the usage calculation: maintenance objects, business objects with their schemas and
-- life cycles, algorithms, the usage group with its rules, and the measuring component type they read.


INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USAGETRAN', 'Usage transaction');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGETRAN', 'D1_USAGE', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USAGERULE', 'Usage rule');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGERULE', 'D1_USG_RULE', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USAGEGRP', 'Usage group');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGEGRP', 'D1_USG_GRP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCMP', 'D1_MEASR_COMP', 'PRIMARY');

-- Usage transaction: PENDING waits for the auto-transition batch (UTAT), then goes to CALCULATED unless its
-- calculation is deferred (DEFERRED); CALCULATED runs the usage group's rules when entered, and moves to ERROR when
-- an exception of severity issue or terminate was recorded (to DISCARDED when the transaction says skip).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X1-UsageTransaction', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Usage transaction');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES ('X1-UsageTransaction', 'PENDING', 'F1IN', 'UTAT', 'Pending');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageTransaction', 'CALCULATED', ' ', 'Calculated');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageTransaction', 'ERROR', ' ', 'Error');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X1-UsageTransaction', 'PENDING', 'CALCULATED', 'OK', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X1-UsageTransaction', 'CALCULATED', 'ERROR', 'EXCEPTION', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageTransaction', 'PENDING', 'F1MN', 10, 'X1-UTWAIT');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageTransaction', 'CALCULATED', 'F1AT', 10, 'X1-UTCALC');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageTransaction', 'CALCULATED', 'F1MN', 10, 'X1-UTCHECK');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('UTAT', 1);

INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageTransaction', '<schema>
  <usageId mapField="D1_USAGE_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <usId mapField="US_ID"/>
  <usageGroup mapField="USG_GRP_CD"/>
  <usageCalculationType mapField="D1_USG_CAL_TYPE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <isTraceOn lookup="TRACE_ON_FLG"/>
  <billCondition lookup="BILL_COND_FLG"/>
  <deferCalculation lookup="DEFER_CALC_FLG"/>
  <intervalMC type="group">
    <startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/>
    <isEstimate lookup="IS_ESTIMATE_FLG"/>
  </intervalMC>
  <scalarMC type="group">
    <startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/>
    <isEstimate lookup="IS_ESTIMATE_FLG"/><endRangeOption lookup="SCALAR_END_RANGE_OPT_FLG"/><allowEstimate lookup="D2_ALLOW_EST_FLG"/>
  </scalarMC>
  <dateBreaks type="group"><dateBreaksList type="list"><dateBreak dataType="date"/></dateBreaksList></dateBreaks>
  <usagePeriods type="group">
    <usagePeriodsList type="list">
      <sequence dataType="number"/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
      <usageType lookup="USAGE_TYPE_FLG"/>
      <SQs type="group">
        <SQsList type="list">
          <sqSequence dataType="number"/><sqType lookup="USAGE_SQ_TYPE_FLG"/>
          <uom/><tou/><sqi/><quantity dataType="number"/>
          <usageGroup/><usageRule/><touMapId/><spId/><measuringComponentId/>
          <intervals type="group"><mL type="list"><dt dataType="dateTime"/><q dataType="number"/><c extendedLookup="D2-UTSQIntvlConditionLookup"/></mL></intervals>
        </SQsList>
      </SQs>
    </usagePeriodsList>
  </usagePeriods>
  <exceptions type="group">
    <exceptionsList type="list">
      <sequence dataType="number"/><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/>
      <exceptionRequiresApproval/><toDoType/><toDoRole/><usageRule/><usageGroup/>
      <messageCategory dataType="number"/><messageNumber dataType="number"/>
      <messageParameters type="group">
        <messageParametersList type="list"><sequence dataType="number"/><parameterType lookup="MSG_PARM_TYP_FLG"/><parameter/></messageParametersList>
      </messageParameters>
    </exceptionsList>
  </exceptions>
  <traces type="group">
    <tracesList type="list">
      <sequence dataType="number"/><criteriaSequence dataType="number"/><duration dataType="number"/><usageRule/><usageGroup/>
      <messageCategory dataType="number"/><messageNumber dataType="number"/>
      <messageParameters type="group">
        <messageParametersList type="list"><sequence dataType="number"/><parameterType lookup="MSG_PARM_TYP_FLG"/><parameter/></messageParametersList>
      </messageParameters>
    </tracesList>
  </traces>
  <scalarDetails type="group"/>
  <skipDetails type="group"><skip lookup="SKIP_FLG"/></skipDetails>
</schema>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-UTWAIT', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.TransitionOrWaitForBatch_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-UTWAIT', 'X1-UTWAIT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-UTWAIT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-UTWAIT', DATE '2000-01-01', 1, 'NEEDS_REVIEW');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-UTCALC', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.CalculateUsageSub_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-UTCALC', 'X1-UTCALC');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-UTCALC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-UTCALC', DATE '2000-01-01', 1, 'EXCEPTION');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-UTCALC', DATE '2000-01-01', 2, 'N');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-UTCHECK', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.TransitionAfterCalculationSub_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-UTCHECK', 'X1-UTCHECK');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-UTCHECK', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-UTCHECK', DATE '2000-01-01', 1, 'EXCEPTION');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-UTCHECK', DATE '2000-01-01', 2, 'CANCEL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageTransaction', 'DISCARDED', 'F1FL', 'Discarded');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageTransaction', 'DEFERRED', 'F1FL', 'Calculation deferred');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X1-UsageTransaction', 'PENDING', 'DEFERRED', 'NEEDS_REVIEW', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X1-UsageTransaction', 'CALCULATED', 'DISCARDED', 'CANCEL', 'N');

-- The views of a usage transaction that the usage algorithms read it through.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D2-UsgTranDeferLITE', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Usage transaction deferral');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsgTranDeferLITE', '<schema><usageId mapField="D1_USAGE_ID"/><deferCalculation lookup="DEFER_CALC_FLG"/></schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D2-UsageTransactionExceptions', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Usage transaction exceptions');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsageTransactionExceptions', '<schema><usageId mapField="D1_USAGE_ID"/>
  <exceptions type="group"><exceptionsList type="list"><sequence dataType="number"/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></exceptionsList></exceptions>
  <skipDetails type="group"><skip lookup="SKIP_FLG"/></skipDetails></schema>');

-- Usage subscriptions, their types and usage groups.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageSubscription', 'D1-US', 'Usage subscription');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageSubscription', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageSubscription', '<schema><usageSubscriptionId mapField="US_ID"/></schema>');
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD, US_CLASS_FLG, TRANS_BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X1-RES', 'X1-UsageSubscriptionType', 'D1US', 'X1-UsageTransaction',
 '<meterExchangeOption>D1CU</meterExchangeOption>');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageGroup', 'D1-USAGEGRP', 'Usage group');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageGroup', '<schema><usageGroup mapField="USG_GRP_CD"/></schema>');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X1-KWH', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-KWH', 'ENG', 'Energy');

-- The math rule: the interval curve of one measuring component times two, its total as a service quantity.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-MathRule', 'D1-USAGERULE', 'Math usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-MathRule', 'D1UR', 10, 'X1-MATH');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-MATH', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.MathAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-MATH', 'X1-MATH');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-MathRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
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
      <shouldApplyTOUMapToDerivedVector lookup="APPLY_TOU_MAP_DRV_VEC_FLG"/><calculateFunction lookup="TOU_CALC_FUNC_FLG"/>
      <referenceTOUMapByTemplate lookup="REF_TOU_MAP_BY_TEMPL_FLG"/><touMapId/><touMapTemplate/>
    </result>
  </vectorMathDetails>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');

-- Units, the interval measuring component type and its value identifier.
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, MSR_PEAK_QTY_FLG) VALUES ('KWH', 3, 'D1DP');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG) VALUES ('X1-KWH60', 'D1PH', 3600, 'D1IN');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, D1_TOU_CD, D1_SQI_CD) VALUES ('X1-KWH60', 'D1MS', 'KWH', ' ', ' ');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-MeasuringComponent', 'D1-MEASRCMP', 'Measuring component');

-- Lookup values the usage processor describes eligibility outcomes with.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USG_CRIT_INSUFF_FLG', 'D1AR', 'Apply rule');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USG_CRIT_INSUFF_FLG', 'D1CK', 'Check next condition');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USG_CRIT_INSUFF_FLG', 'D1DN', 'Do not apply rule');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USG_CRIT_INSUFF_FLG', 'D1ER', 'Error');


-- Measurement conditions (extended lookup values).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('D1-MeasurementConditionLookup', 'Measurement condition');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D1-MeasurementConditionLookup', '100000', 'No read (system)');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D1-MeasurementConditionLookup', '501000', 'Regular');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('D2-UTSQIntvlConditionLookup', 'Service quantity interval condition');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-UTSQIntvlConditionLookup', '100000', 'No read (system)');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-UTSQIntvlConditionLookup', '501000', 'Regular');

-- The scalar rule: the consumption between the start and end reads of the scalar measuring components installed
-- at the subscription's service points (regular reads are conditions 500000 to 599999, estimates 300000 to 399999).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-ScalarRule', 'D1-USAGERULE', 'Scalar usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-ScalarRule', 'D1UR', 10, 'X1-SCALAR');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-SCALAR', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.GetScalarAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-SCALAR', 'X1-SCALAR');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-SCALAR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-SCALAR', DATE '2000-01-01', 1, '300000');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-SCALAR', DATE '2000-01-01', 2, '399999');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-SCALAR', DATE '2000-01-01', 7, 'D2BA');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-SCALAR', DATE '2000-01-01', 8, 'D2BA');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-SCALAR', DATE '2000-01-01', 9, '500000');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-SCALAR', DATE '2000-01-01', 10, '599999');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-ScalarRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <scalarDetails type="group">
    <performMsrmtQualityAssessment lookup="PRFM_MSRMT_QLTY_ASSMT_FLG"/><filterSPDcvConfigAlgorithm/>
    <alwaysUseLatestEndRead lookup="USE_LATEST_END_READ_FLG"/><startEndReadRequired lookup="START_END_READ_REQUIRED_FLG"/>
    <scalarDetailsList type="list"><uom/><tou/><sqi/><isAddedToSQList dataType="boolean"/></scalarDetailsList>
  </scalarDetails>
  <extractToMDSDetails type="group"><measurementDataSnapshotType/></extractToMDSDetails>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');

-- Subscription types as the usage algorithms read them, with how a meter exchange is handled.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USTYPE', 'Usage subscription type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USTYPE', 'D1_US_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageSubscriptionType', 'D1-USTYPE', 'Usage subscription type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageSubscriptionType', '<schema><usType mapField="US_TYPE_CD"/><meterExchangeOption lookup="MTR_EXCHANGE_OPT_FLG"/></schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-UsageSubscriptionTypeLite', 'D1-USTYPE', 'Usage subscription type (lite)');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-UsageSubscriptionTypeLite', '<schema><usType mapField="US_TYPE_CD"/><meterExchangeOption lookup="MTR_EXCHANGE_OPT_FLG"/></schema>');

-- The scalar measuring component type (cumulative kWh register reads).
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, INTERVAL_SCALAR_FLG, CONSUMPTIVE_SUBTRACTIVE_FLG) VALUES ('X1-KWHREG', 'D1PH', 'D1SC', 'D1SU');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, D1_TOU_CD, D1_SQI_CD) VALUES ('X1-KWHREG', 'D1MS', 'KWH', ' ', ' ');
-- How a subscription uses a service point's consumption.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('D1_USAGE_FLG', 'D1AD', 'ADD', 'Add');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('D1_USAGE_FLG', 'D1ST', 'SUBTRACT', 'Subtract');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('D1_USAGE_FLG', 'D1CK', 'CHECK', 'Check');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('MEASR_COMP_USAGE_FLG', '+', 'Additive');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('MSR_PEAK_QTY_FLG', 'D1DP', 'Does not measure peak');

-- Eligibility criteria of usage rules: a criterion compares a field (here an element of the usage transaction)
-- with its value, and says what its true, false or insufficient outcome means for the rule.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USGRULEEC', 'Usage rule eligibility criteria');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USGRULEEC', 'D1_USG_RULE_ELIG_CRIT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageRuleCriterion', 'D1-USGRULEEC', 'Usage rule eligibility criterion');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageRuleCriterion', 'D1UE', 10, 'X1-EVALCRIT');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-EVALCRIT', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-EVALCRIT', 'X1-EVALCRIT');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-UTELEM', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-UTBILLCND', 'X1-UTELEM');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-UTBILLCND', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-UTBILLCND', DATE '2000-01-01', 1, 'billCondition');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USAGE_CRIT_CMP_EVAL_FLG', 'D1TR', 'True');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USAGE_CRIT_CMP_EVAL_FLG', 'D1FL', 'False');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('USAGE_CRIT_CMP_EVAL_FLG', 'D1IN', 'Insufficient data');
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, MSR_PEAK_QTY_FLG) VALUES ('KW', 3, 'D1MP');
