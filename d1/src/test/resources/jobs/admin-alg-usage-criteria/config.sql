-- Usage rule eligibility criteria on elements of the subscription's service point, its type, the usage subscription
-- and its type, and the check that a measuring component of the subscription's device configurations measures a
-- unit (and time of use, service quantity identifier) as interval or scalar data (run after usage-host/host.sql,
-- usage-calc/config.sql and usage-calc/data.sql). The usage group's math rules each total the hourly curve times
-- their own factor; each rule has one criterion, applied when it is true, not applied when it is false.

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point'), ('D1-SPTYPE', 'Service point type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY'),
 ('D1-SPTYPE', 'D1_SP_TYPE', 'PRIMARY');

-- The business objects the criteria fields read each element through.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('X2-CritSP', 'D1-SP', 'Criteria view of service point'),
 ('X2-CritSPType', 'D1-SPTYPE', 'Criteria view of service point type'),
 ('X2-CritUS', 'D1-US', 'Criteria view of usage subscription');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X2-CritUS', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES
 ('X2-CritSP', '<schema><spId mapField="D1_SP_ID"/><city mapField="CITY"/></schema>'),
 ('X2-CritSPType', '<schema><spType mapField="D1_SP_TYPE_CD"/><voltage/></schema>'),
 ('X2-CritUS', '<schema><usId mapField="US_ID"/><billCycle mapField="D1_BILL_CYC_CD"/></schema>');

-- The criteria field algorithms: the element's path and the business object to read.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X2-SPELEM', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp', 'An element of each service point'),
 ('X2-SPTELEM', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldServicePointTypeElementEvaluationAlgComp', 'An element of the service point type'),
 ('X2-USELEM', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldUsageSubscriptionElementEvaluationAlgComp', 'An element of the usage subscription'),
 ('X2-USTELEM', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldUsageSubscriptionTypeElementEvaluationAlgComp', 'An element of the usage subscription type'),
 ('X2-UOMCHECK', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp', 'A measuring component measures the unit');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('X2-SPCITY', 'X2-SPELEM', 'The service points'' city'),
 ('X2-SPTVOLT', 'X2-SPTELEM', 'The service point type''s voltage'),
 ('X2-USBILLCYC', 'X2-USELEM', 'The usage subscription''s bill cycle'),
 ('X2-USTMTREXC', 'X2-USTELEM', 'The usage subscription type''s meter exchange option'),
 ('X2-UOMCHECK', 'X2-UOMCHECK', 'A measuring component measures the unit');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X2-SPCITY', DATE '2000-01-01'), ('X2-SPTVOLT', DATE '2000-01-01'),
 ('X2-USBILLCYC', DATE '2000-01-01'), ('X2-USTMTREXC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('X2-SPCITY', DATE '2000-01-01', 1, 'city'), ('X2-SPCITY', DATE '2000-01-01', 2, 'X2-CritSP'),
 ('X2-SPTVOLT', DATE '2000-01-01', 1, 'voltage'), ('X2-SPTVOLT', DATE '2000-01-01', 2, 'X2-CritSPType'),
 ('X2-USBILLCYC', DATE '2000-01-01', 1, 'billCycle'), ('X2-USBILLCYC', DATE '2000-01-01', 2, 'X2-CritUS'),
 ('X2-USTMTREXC', DATE '2000-01-01', 1, 'meterExchangeOption'), ('X2-USTMTREXC', DATE '2000-01-01', 2, 'X1-UsageSubscriptionType');

-- The criterion whose business object checks the unit, time of use and service quantity identifier of the measuring
-- components instead of comparing a field.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-UomCriterion', 'D1-USGRULEEC', 'Usage rule criterion on measured units');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-UomCriterion', 'D1UE', 10, 'X2-UOMCHECK');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-UomCriterion', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/><criteriaSequence mapField="CRIT_SEQ" dataType="number"/>
  <criteriaComparison type="group"><uom/><tou/><sqi/></criteriaComparison>
  <intervalScalarIndicator lookup="INTERVAL_SCALAR_FLG"/>
</schema>');

-- The usage group: one math rule per criterion, the hourly curve (1 and 1.5 kWh) times the rule's factor.
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-CRIT', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-CRIT', 'ENG', 'Energy by criteria');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA)
SELECT 'X2-CRIT', R.CD, R.SEQ, 'D1UC', 'X1-MathRule',
 '<vectorMathDetails><vectors><vectorsList><seq>1</seq><type>D2SM</type><uom>KWH</uom><measuringComponentId>200000000001</measuringComponentId><shouldUsePrimaryMeasurement>D2YS</shouldUsePrimaryMeasurement></vectorsList></vectors>
  <vectorProcessing><vectorFormulaSource>D2SV</vectorFormulaSource><simpleVectorFormula>IV1*' || R.SEQ / 10 || '</simpleVectorFormula></vectorProcessing>
  <result><usagePeriodTypeOption>D2IN</usagePeriodTypeOption><shouldInsertSQEntry>D2YS</shouldInsertSQEntry><sqEntryQuantitySource>D2DV</sqEntryQuantitySource><setFunctionAgainstDerivedVector>D2TL</setFunctionAgainstDerivedVector><uom>KWH</uom></result></vectorMathDetails>'
FROM (VALUES ('SP', 10), ('SPTYPE', 20), ('US', 30), ('USTYPE', 40), ('SCALAR', 50), ('INTERVAL', 60)) R(CD, SEQ);
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100)
SELECT 'X2-CRIT', CD, 'ENG', 'Energy when ' || CD FROM (VALUES ('SP'), ('SPTYPE'), ('US'), ('USTYPE'), ('SCALAR'), ('INTERVAL')) R(CD);
-- Their criteria: the service point in Springfield, a low or medium voltage service point type, the monthly bill
-- cycle, a subscription type not handling a meter exchange by D1CU (it does, so not applied), a scalar kWh
-- register on the subscription's meters (there is one) and an interval kWh channel on them (there is none).
INSERT INTO D1_USG_RULE_ELIG_CRIT (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, BUS_OBJ_CD, CRIT_FLD_ALG_CD, USG_CRIT_CMP_OPR_FLG, CRIT_CMP_VAL,
  USG_CRIT_TRUE_FLG, USG_CRIT_FALSE_FLG, USG_CRIT_INSUFF_FLG, BO_DATA_AREA) VALUES
 ('X2-CRIT', 'SP', 10, 'X1-UsageRuleCriterion', 'X2-SPCITY', 'D1EQ', 'SPRINGFIELD', 'D1AR', 'D1DN', 'D1DN', ' '),
 ('X2-CRIT', 'SPTYPE', 10, 'X1-UsageRuleCriterion', 'X2-SPTVOLT', 'D1IN', 'LOW,MEDIUM', 'D1AR', 'D1DN', 'D1DN', ' '),
 ('X2-CRIT', 'US', 10, 'X1-UsageRuleCriterion', 'X2-USBILLCYC', 'D1EQ', 'MONTHLY', 'D1AR', 'D1DN', 'D1DN', ' '),
 ('X2-CRIT', 'USTYPE', 10, 'X1-UsageRuleCriterion', 'X2-USTMTREXC', 'D1NE', 'D1CU', 'D1AR', 'D1DN', 'D1DN', ' '),
 ('X2-CRIT', 'SCALAR', 10, 'X2-UomCriterion', ' ', ' ', ' ', 'D1AR', 'D1DN', 'D1DN',
  '<criteriaComparison><uom>KWH</uom></criteriaComparison><intervalScalarIndicator>D1SC</intervalScalarIndicator>'),
 ('X2-CRIT', 'INTERVAL', 10, 'X2-UomCriterion', ' ', ' ', ' ', 'D1AR', 'D1DN', 'D1DN',
  '<criteriaComparison><uom>KWH</uom></criteriaComparison><intervalScalarIndicator>D1IN</intervalScalarIndicator>');
INSERT INTO D1_USG_RULE_ELIG_CRIT_L (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, LANGUAGE_CD, DESCR100)
SELECT 'X2-CRIT', CD, 10, 'ENG', 'Criterion of ' || CD FROM (VALUES ('SP'), ('SPTYPE'), ('US'), ('USTYPE'), ('SCALAR'), ('INTERVAL')) R(CD);

-- The elements read: the service point's city and type, the type's voltage, the subscription's bill cycle (the
-- stand-in reads a stored instance through its own business object, so the subscription is one of the view's).
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-RES', 'X2-CritSPType', '<voltage>LOW</voltage>');
UPDATE D1_SP SET CITY = 'SPRINGFIELD', D1_SP_TYPE_CD = 'X2-RES' WHERE D1_SP_ID = '400000000001';
UPDATE D1_US SET D1_BILL_CYC_CD = 'MONTHLY', BUS_OBJ_CD = 'X2-CritUS' WHERE US_ID = '100000000001';

-- A subscription on no service point, calculated by a group of the service point rule and one of the service point
-- type rule: each criterion's field algorithm finds no service point.
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES
 ('100000000002', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-SITE', 'D1US', 'X1-UsageGroup'), ('X2-SITETYPE', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-SITE', 'ENG', 'Energy by site'), ('X2-SITETYPE', 'ENG', 'Energy by site type');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA)
SELECT CASE USG_RULE_CD WHEN 'SP' THEN 'X2-SITE' ELSE 'X2-SITETYPE' END, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA
FROM D1_USG_RULE WHERE USG_GRP_CD = 'X2-CRIT' AND USG_RULE_CD IN ('SP', 'SPTYPE');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100)
SELECT CASE USG_RULE_CD WHEN 'SP' THEN 'X2-SITE' ELSE 'X2-SITETYPE' END, USG_RULE_CD, LANGUAGE_CD, DESCR100
FROM D1_USG_RULE_L WHERE USG_GRP_CD = 'X2-CRIT' AND USG_RULE_CD IN ('SP', 'SPTYPE');
INSERT INTO D1_USG_RULE_ELIG_CRIT (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, BUS_OBJ_CD, CRIT_FLD_ALG_CD, USG_CRIT_CMP_OPR_FLG, CRIT_CMP_VAL,
  USG_CRIT_TRUE_FLG, USG_CRIT_FALSE_FLG, USG_CRIT_INSUFF_FLG, BO_DATA_AREA)
SELECT CASE USG_RULE_CD WHEN 'SP' THEN 'X2-SITE' ELSE 'X2-SITETYPE' END, USG_RULE_CD, CRIT_SEQ, BUS_OBJ_CD, CRIT_FLD_ALG_CD,
  USG_CRIT_CMP_OPR_FLG, CRIT_CMP_VAL, USG_CRIT_TRUE_FLG, USG_CRIT_FALSE_FLG, USG_CRIT_INSUFF_FLG, BO_DATA_AREA
FROM D1_USG_RULE_ELIG_CRIT WHERE USG_GRP_CD = 'X2-CRIT' AND USG_RULE_CD IN ('SP', 'SPTYPE');
INSERT INTO D1_USG_RULE_ELIG_CRIT_L (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, LANGUAGE_CD, DESCR100)
SELECT CASE USG_RULE_CD WHEN 'SP' THEN 'X2-SITE' ELSE 'X2-SITETYPE' END, USG_RULE_CD, CRIT_SEQ, LANGUAGE_CD, DESCR100
FROM D1_USG_RULE_ELIG_CRIT_L WHERE USG_GRP_CD = 'X2-CRIT' AND USG_RULE_CD IN ('SP', 'SPTYPE');
