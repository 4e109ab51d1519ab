-- Usage rule algorithms, each a rule of usage groups of this job's own, run by the usage processor (service
-- D1-UsageProcessor, admin-svc-usage-calc's config) on the usage transaction data each request gives, over the
-- usage calculation's setup (usage-host, usage-calc config and data first).

-- Usage transaction exception types the rules raise.
INSERT INTO D1_USAGE_EXCP_TYPE (USAGE_EXCP_TYPE_CD, BUS_OBJ_CD) VALUES ('X2-NODEVICE', ' ');
INSERT INTO D1_USAGE_EXCP_TYPE (USAGE_EXCP_TYPE_CD, BUS_OBJ_CD) VALUES ('X2-TOOMANY', ' ');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('EXCP_SEVERITY_FLG', 'D1IS', 'Issue');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('EXCP_SEVERITY_FLG', 'D1TM', 'Terminate');

-- The group: the installed device check, the exception threshold, then the energy group X1-KWH referred to (the
-- rules' codes sort in their execution order, the order the group's rule list comes in).
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-CHECKS', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-CHECKS', 'ENG', 'Checked energy');

-- Check existence of installed device: the subscription's service points must have a device installed over the
-- period; if not, an exception of the validation type (here an issue, so the group goes on).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-CheckDeviceRule', 'D1-USAGERULE', 'Check existence of installed device');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-CheckDeviceRule', 'D1UR', 10, 'X2-CHKDVC');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-CHKDVC', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.CheckExistenceofInstalledDeviceAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-CHKDVC', 'X2-CHKDVC');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-CheckDeviceRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <validation type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></validation>
</schema>');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-CHECKS', '10-DEVICE', 10, 'D1UC', 'X2-CheckDeviceRule',
 '<validation><exceptionType>X2-NODEVICE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></validation>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-CHECKS', '10-DEVICE', 'ENG', 'Device installed');

-- Usage rule exception handler: when the exceptions so far meet its criteria (here one of the no device type),
-- a terminating exception of its own type.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-ExceptionHandlerRule', 'D1-USAGERULE', 'Usage rule exception handler');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-ExceptionHandlerRule', 'D1UR', 10, 'X2-EXCPHDL');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-EXCPHDL', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionHandlerAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-EXCPHDL', 'X2-EXCPHDL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ExceptionHandlerRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <exceptionType/><overrideToDoType/><overrideToDoRole/>
  <exceptionCriteria type="list"><exceptionCriterion type="group"><exceptionType/><numberOfExceptions dataType="number"/>
    <exceptionCriteriaRelationship lookup="EXCP_CRIT_REL_FLG"/></exceptionCriterion></exceptionCriteria>
</schema>');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-CHECKS', '20-LIMIT', 20, 'D1UC', 'X2-ExceptionHandlerRule',
 '<exceptionType>X2-TOOMANY</exceptionType><overrideToDoRole>BILLING</overrideToDoRole><exceptionCriteria><exceptionCriterion><exceptionType>X2-NODEVICE</exceptionType><numberOfExceptions>1</numberOfExceptions><exceptionCriteriaRelationship>D2AD</exceptionCriteriaRelationship></exceptionCriterion></exceptionCriteria>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-CHECKS', '20-LIMIT', 'ENG', 'Exception threshold');

-- Apply usage rule of a referred usage group: the energy group's rules run within this group.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-ReferredGroupRule', 'D1-USAGERULE', 'Apply a referred usage group');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-ReferredGroupRule', 'D1UR', 10, 'X2-REFGRP');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-REFGRP', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleReferredUsageGroupAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-REFGRP', 'X2-REFGRP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ReferredGroupRule', '<schema><usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/></schema>');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REFERRED_USG_GRP_CD) VALUES ('X2-CHECKS', '30-ENERGY', 30, 'D1UC', 'X2-ReferredGroupRule', 'X1-KWH');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-CHECKS', '30-ENERGY', 'ENG', 'Energy group');

-- A second subscription, on a service point with no device installed.
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES ('100000000002', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_US_USG_GRP (US_ID, EFF_DTTM, USG_GRP_CD) VALUES ('100000000002', TIMESTAMP '2023-01-01 00:00:00', 'X2-CHECKS');
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD, TIME_ZONE_CD) VALUES ('400000000002', 'ACTIVE', 'UTC');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, D1_USAGE_FLG, USE_PERCENT) VALUES ('100000000002', '400000000002', TIMESTAMP '2023-01-01 00:00:00', 'D1AD', 100);
-- The service points' type: metered (not multi-item).
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, SP_CATEGORY_FLG) VALUES ('X2-METERED', 'D1MT');
UPDATE D1_SP SET D1_SP_TYPE_CD = 'X2-METERED' WHERE D1_SP_ID IN ('400000000001', '400000000002');

-- Identify business flag holds: a business flag of a listed type on the subscription's service point, raised in the
-- type's historical window before the period's end (and of a listed priority and confidence), places a hold: an
-- exception of the rule's hold exception type. A calculation window hold past its threshold is only traced.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('D1_BUS_FLG_HOLD_TYPE', 'D1IN', 'Indefinite hold');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('D1_BUS_FLG_HOLD_TYPE', 'D1CW', 'Calculation window hold');
INSERT INTO D1_USAGE_EXCP_TYPE (USAGE_EXCP_TYPE_CD, BUS_OBJ_CD) VALUES ('X2-HOLD', ' ');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-BusinessFlagHoldRule', 'D1-USAGERULE', 'Identify business flag holds');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-BusinessFlagHoldRule', 'D1UR', 10, 'X2-BFHOLDS');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-BFHOLDS', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.IdentifyBusinessFlagHoldsAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-BFHOLDS', 'X2-BFHOLDS');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-BusinessFlagHoldRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <businessFlagTypeHolds type="group"><businessFlagTypeHoldsList type="list">
    <businessFlagType/><historicalWindowDays dataType="number"/><holdType lookup="D1_BUS_FLG_HOLD_TYPE"/><calWinRelThresholdHours dataType="number"/>
    <includedBusinessFlagPriorities type="group"><includedBusinessFlagPrioritiesList type="list"><businessFlagPriority lookup="BUS_FLG_PRIORITY_FLG"/></includedBusinessFlagPrioritiesList></includedBusinessFlagPriorities>
    <includedBusinessFlagConfidences type="group"><includedBusinessFlagConfidencesList type="list"><confidence lookup="BUS_FLG_CONF_FLG"/></includedBusinessFlagConfidencesList></includedBusinessFlagConfidences>
  </businessFlagTypeHoldsList></businessFlagTypeHolds>
  <businessFlagHoldException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></businessFlagHoldException>
</schema>');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-HOLDS', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-HOLDS', 'ENG', 'Held energy');
-- Tamper flags of the last 30 days hold indefinitely; a theft flag's calculation window hold lapses 2 hours before
-- the period's end.
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-HOLDS', '10-HOLDS', 10, 'D1UC', 'X2-BusinessFlagHoldRule',
 '<businessFlagTypeHolds><businessFlagTypeHoldsList><businessFlagType>X2-THEFT</businessFlagType><historicalWindowDays>30</historicalWindowDays><holdType>D1CW</holdType><calWinRelThresholdHours>2</calWinRelThresholdHours></businessFlagTypeHoldsList>
  <businessFlagTypeHoldsList><businessFlagType>X2-TAMPER</businessFlagType><historicalWindowDays>30</historicalWindowDays><holdType>D1IN</holdType>
  <includedBusinessFlagPriorities><includedBusinessFlagPrioritiesList><businessFlagPriority>F1HI</businessFlagPriority></includedBusinessFlagPrioritiesList></includedBusinessFlagPriorities></businessFlagTypeHoldsList></businessFlagTypeHolds>
  <businessFlagHoldException><exceptionType>X2-HOLD</exceptionType><exceptionSeverity>D1TM</exceptionSeverity></businessFlagHoldException>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-HOLDS', '10-HOLDS', 'ENG', 'Business flag holds');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REFERRED_USG_GRP_CD) VALUES ('X2-HOLDS', '20-ENERGY', 20, 'D1UC', 'X2-ReferredGroupRule', 'X1-KWH');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-HOLDS', '20-ENERGY', 'ENG', 'Energy group');
-- Business flags on the service points: a high priority tamper on 20 December at the first, a low priority one at
-- the second.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('X2-BusinessFlag', 'Business flag');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X2-BusinessFlag', 'ACTIVE', 'F1IN', 'Active');
UPDATE F1_BUS_OBJ SET LIFE_CYCLE_BO_CD = BUS_OBJ_CD WHERE BUS_OBJ_CD = 'X2-BusinessFlag';
INSERT INTO F1_BUS_FLG (BUS_FLG_ID, BUS_FLG_TYPE_CD, PK_VALUE1, BUS_FLG_PRIORITY_FLG, BUS_FLG_CONF_FLG, BUS_FLG_DTTM, BUS_OBJ_CD, BO_STATUS_CD) VALUES
 ('500000000001', 'X2-TAMPER', '400000000001', 'F1HI', 'F1CO', TIMESTAMP '2023-12-20 10:00:00', 'X2-BusinessFlag', 'ACTIVE'),
 ('500000000002', 'X2-TAMPER', '400000000002', 'F1LO', 'F1CO', TIMESTAMP '2023-12-20 10:00:00', 'X2-BusinessFlag', 'ACTIVE');
INSERT INTO D1_US_USG_GRP (US_ID, EFF_DTTM, USG_GRP_CD) VALUES ('100000000002', TIMESTAMP '2023-06-01 00:00:00', 'X2-HOLDS');
-- The same holds over a window of 5 days, which the first service point's tamper flag of 20 December lies before.
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-HOLDS5', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-HOLDS5', 'ENG', 'Energy held by recent flags');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REFERRED_USG_GRP_CD, BO_DATA_AREA)
SELECT 'X2-HOLDS5', USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REFERRED_USG_GRP_CD,
 REPLACE(BO_DATA_AREA, '<historicalWindowDays>30<', '<historicalWindowDays>5<') FROM D1_USG_RULE WHERE USG_GRP_CD = 'X2-HOLDS';
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100)
SELECT 'X2-HOLDS5', USG_RULE_CD, LANGUAGE_CD, DESCR100 FROM D1_USG_RULE_L WHERE USG_GRP_CD = 'X2-HOLDS';
-- The same holds with the tamper flags' entry left without its hold type.
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-HOLDSU', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REFERRED_USG_GRP_CD, BO_DATA_AREA)
SELECT 'X2-HOLDSU', USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REFERRED_USG_GRP_CD,
 REPLACE(BO_DATA_AREA, '<holdType>D1IN</holdType>', '') FROM D1_USG_RULE WHERE USG_GRP_CD = 'X2-HOLDS';
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100)
SELECT 'X2-HOLDSU', USG_RULE_CD, LANGUAGE_CD, DESCR100 FROM D1_USG_RULE_L WHERE USG_GRP_CD = 'X2-HOLDS';

-- Filter by device configuration type (the service point device configuration filter of a scalar rule, called as
-- the rule finds the device configurations installed at the subscription's service points): the meter's
-- configuration is a register meter's; a rule keeping register meters gets its reads, one keeping smart meters none.
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD, BUS_OBJ_CD) VALUES ('X2-REGISTER', ' ');
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD, BUS_OBJ_CD) VALUES ('X2-SMART', ' ');
UPDATE D1_DVC_CFG SET DEVICE_CONFIG_TYPE_CD = 'X2-REGISTER' WHERE DEVICE_CONFIG_ID = '700000000001';
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-DCFILTER', 'com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter.FilterByDeviceConfigurationTypeAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-REGONLY', 'X2-DCFILTER');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X2-REGONLY', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X2-REGONLY', DATE '2000-01-01', 1, 'X2-SMART,X2-REGISTER');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-SMARTONLY', 'X2-DCFILTER');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X2-SMARTONLY', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X2-SMARTONLY', DATE '2000-01-01', 1, 'X2-SMART');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-BADFILTER', 'X2-DCFILTER');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X2-BADFILTER', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X2-BADFILTER', DATE '2000-01-01', 1, 'X2-GAS');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-FILTERED', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-FILTERED', 'ENG', 'Energy of register meters');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-FILTERED', '10-REGISTER', 10, 'D1UC', 'X1-ScalarRule',
 '<scalarDetails><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment><filterSPDcvConfigAlgorithm>X2-REGONLY</filterSPDcvConfigAlgorithm><scalarDetailsList><uom>KWH</uom><isAddedToSQList>true</isAddedToSQList></scalarDetailsList></scalarDetails><extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-FILTERED', '10-REGISTER', 'ENG', 'Register meters');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-FILTERED', '20-SMART', 20, 'D1UC', 'X1-ScalarRule',
 '<scalarDetails><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment><filterSPDcvConfigAlgorithm>X2-SMARTONLY</filterSPDcvConfigAlgorithm><scalarDetailsList><uom>KWH</uom><isAddedToSQList>true</isAddedToSQList></scalarDetailsList></scalarDetails><extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-FILTERED', '20-SMART', 'ENG', 'Smart meters');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-FILTERED', '30-GAS', 30, 'D1UC', 'X1-ScalarRule',
 '<scalarDetails><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment><filterSPDcvConfigAlgorithm>X2-BADFILTER</filterSPDcvConfigAlgorithm><scalarDetailsList><uom>KWH</uom><isAddedToSQList>true</isAddedToSQList></scalarDetailsList></scalarDetails><extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-FILTERED', '30-GAS', 'ENG', 'Gas meters');

-- Profile service quantity: the scalar kWh of the subscription's service point (the reads rule before it) spread over
-- the period's intervals in a straight line (no profile factor), kept at the intervals that end a demand response
-- event of the dynamic option type (hourly) as a correlated service quantity; a rule with neither a profile factor
-- nor the straight line is refused.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-ProfileRule', 'D1-USAGERULE', 'Profile service quantity');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-ProfileRule', 'D1UR', 10, 'X2-PROFILE');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-PROFILE', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.ProfileServiceQuantityAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-PROFILE', 'X2-PROFILE');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ProfileRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <serviceQuantityDetails type="group"><uom/><tou/><sqi/></serviceQuantityDetails>
  <profileFactor/><fallbackToStraightLine lookup="FALLBACK_TO_STRAIGHT_LINE_FLG"/><dynamicOptionType/>
  <profileNotFoundException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></profileNotFoundException>
  <dynamicOptionNotFoundException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></dynamicOptionNotFoundException>
</schema>');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-PROFILE', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-PROFILE', 'ENG', 'Profiled energy');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-PROFILE', '10-READS', 10, 'D1UC', 'X1-ScalarRule',
 '<scalarDetails><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment><scalarDetailsList><uom>KWH</uom><isAddedToSQList>true</isAddedToSQList></scalarDetailsList></scalarDetails><extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-PROFILE', '10-READS', 'ENG', 'Energy between reads');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-PROFILE', '20-PROFILE', 20, 'D1UC', 'X2-ProfileRule',
 '<serviceQuantityDetails><uom>KWH</uom></serviceQuantityDetails><fallbackToStraightLine>D2YS</fallbackToStraightLine><dynamicOptionType>X2-DR</dynamicOptionType>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-PROFILE', '20-PROFILE', 'ENG', 'Demand response intervals');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-PROFILE', '30-NOPROFILE', 30, 'D1UC', 'X2-ProfileRule',
 '<serviceQuantityDetails><uom>KWH</uom></serviceQuantityDetails><fallbackToStraightLine>D2NO</fallbackToStraightLine>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-PROFILE', '30-NOPROFILE', 'ENG', 'No profile');
INSERT INTO D1_DYN_OPT_TYPE (DYN_OPT_TYPE_CD, BUS_OBJ_CD, SEC_PER_INTRVL, TIME_ZONE_CD) VALUES ('X2-DR', ' ', 3600, 'UTC');
INSERT INTO D1_DYN_OPT (DYN_OPT_ID, BUS_OBJ_CD, BO_STATUS_CD, DYN_OPT_TYPE_CD, START_DT, CRE_DTTM) VALUES ('520000000001', ' ', 'ACTIVE', 'X2-DR', DATE '2024-01-01', TIMESTAMP '2023-12-01 00:00:00');
INSERT INTO D1_DYN_OPT_EVENT (DYN_OPT_EVENT_ID, DYN_OPT_ID, START_DTTM, END_DTTM) VALUES
 ('530000000001', '520000000001', TIMESTAMP '2024-01-15 17:00:00', TIMESTAMP '2024-01-15 18:00:00'),
 ('530000000002', '520000000001', TIMESTAMP '2024-01-16 17:00:00', TIMESTAMP '2024-01-16 18:00:00');

-- Slop application, highest contributor (settlement usage groups): each interval of the slop vector service
-- quantity (its UOM/TOU/SQI) is added to the target array service quantity (its UOM/TOU/SQI) whose interval at that
-- time is the largest, whose total is then summed again. The settlement transaction carries its service
-- quantities' intervals (sqDataList).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X2-SettlementTransaction', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Settlement usage transaction');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-SettlementTransaction', '<schema>
  <usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/><usId mapField="US_ID"/><usageGroup mapField="USG_GRP_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <isTraceOn lookup="TRACE_ON_FLG"/>
  <usagePeriods type="group"><usagePeriodsList type="list">
    <sequence dataType="number"/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><usageType lookup="USAGE_TYPE_FLG"/>
    <SQs type="group"><SQsList type="list">
      <sqSequence dataType="number"/><sqType lookup="USAGE_SQ_TYPE_FLG"/><uom/><tou/><sqi/><quantity dataType="number"/><usageGroup/><usageRule/><spId/><measuringComponentId/>
      <sqDataList type="group"><mL type="list"><ps dataType="number"/><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/></mL></sqDataList>
    </SQsList></SQs>
  </usagePeriodsList></usagePeriods>
</schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-SlopRule', 'D1-USAGERULE', 'Slop application, highest contributor');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-SlopRule', 'D1UR', 10, 'X2-SLOP');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-SLOP', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.SlopApplicationHighestContributorAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-SLOP', 'X2-SLOP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-SlopRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <inputSlopVector type="group"><uom/><tou/><sqi/></inputSlopVector>
  <targetArray type="group"><uom/><tou/><sqi/></targetArray>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
</schema>');
INSERT INTO D1_SQI (D1_SQI_CD) VALUES ('SLOP');
INSERT INTO D1_SQI (D1_SQI_CD) VALUES ('RETAIL');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-SETTLE', 'D1ST', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-SETTLE', 'ENG', 'Settlement');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-SETTLE', '10-SLOP', 10, 'D1UC', 'X2-SlopRule',
 '<inputSlopVector><uom>KWH</uom><sqi>SLOP</sqi></inputSlopVector><targetArray><uom>KWH</uom><sqi>RETAIL</sqi></targetArray>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-SETTLE', '10-SLOP', 'ENG', 'Slop to the highest retailer');

-- Subtractive interval adjustment: the subtractive interval channels of the device configurations installed at the
-- subscription's service points give the period's quantity from their intervals between the start and end reads
-- (their readings' difference kept in the scalar details). The meter's hourly subtractive channel: reads 5000 at
-- midnight to 5006 at 03:00, its intervals 2, 3 and 1.5 kWh.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-SubtractiveRule', 'D1-USAGERULE', 'Subtractive interval adjustment');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-SubtractiveRule', 'D1UR', 10, 'X2-SUBINTVL');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-SUBINTVL', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.SubtractiveIntervalAdjustmentAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-SUBINTVL', 'X2-SUBINTVL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-SubtractiveRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <subtractiveIntervalDetails type="group"><uom/><tou/><sqi/><performMsrmtQualityAssessment lookup="PRFM_MSRMT_QLTY_ASSMT_FLG"/>
    <alwaysUseLatestEndRead lookup="USE_LATEST_END_READ_FLG"/></subtractiveIntervalDetails>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
</schema>');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-SUBTRACT', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-SUBTRACT', 'ENG', 'Subtractive interval energy');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-SUBTRACT', '10-SUBTRACT', 10, 'D1UC', 'X2-SubtractiveRule',
 '<subtractiveIntervalDetails><uom>KWH</uom><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment></subtractiveIntervalDetails>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-SUBTRACT', '10-SUBTRACT', 'ENG', 'Subtractive intervals');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('VALUE_ID_TYPE_FLG', 'D1MS', 'MEASUREMENT', 'Measurement');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, CONSUMPTIVE_SUBTRACTIVE_FLG) VALUES ('X2-SUBKWH60', 'D1PH', 3600, 'D1IN', 'D1SU');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, D1_TOU_CD, D1_SQI_CD) VALUES ('X2-SUBKWH60', 'D1MS', 'KWH', ' ', ' ');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, DEVICE_CONFIG_ID, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000006', 'X1-MeasuringComponent', 'ACTIVE', 'X2-SUBKWH60', '700000000001', '+', 'UTC');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, READING_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000006', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-01-01 00:00:00', 0, 5000, '501000', ' ', 'OK'),
 ('200000000006', TIMESTAMP '2024-01-01 01:00:00', TIMESTAMP '2024-01-01 01:00:00', 2, 5002, '501000', ' ', 'OK'),
 ('200000000006', TIMESTAMP '2024-01-01 02:00:00', TIMESTAMP '2024-01-01 02:00:00', 3, 5005, '501000', ' ', 'OK'),
 ('200000000006', TIMESTAMP '2024-01-01 03:00:00', TIMESTAMP '2024-01-01 03:00:00', 1.5, 5006, '501000', ' ', 'OK');

-- Alignment and delay: the transaction's alignment date time is the latest time through which every interval channel
-- installed at the subscription's service points has high quality data (conditions above the low quality range)
-- between the interval end's from and to; here the meter's hourly channels reach 04:00 and 03:00.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-AlignmentRule', 'D1-USAGERULE', 'Alignment and delay');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-AlignmentRule', 'D1UR', 10, 'X2-ALIGN');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-ALIGN', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.AlignmentAndDelayAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-ALIGN', 'X2-ALIGN');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-AlignmentRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <commonParameters type="group"><checkPerformed lookup="CHECK_PERFORMED_FLG"/><attemptHighQualityDataFirst lookup="ATTEMPT_HIGH_QLTY_DATA_FLG"/>
    <frequentScalarsReadsValue/><frequentlyReadScalarOffsetHours dataType="timeInterval"/>
    <lowQualityBottomRangeCondition/><lowQualityTopRangeCondition/><initialClosingReadOption/></commonParameters>
  <delayParameters type="group"><recentLowQualityDataNumberOfHours/><hoursForReleasePriorRetryDate/>
    <percentageOfLowQualityDataAllowedWithoutDelay/><percentageOfRecentLowQualityDataAllowedWithoutDelay/></delayParameters>
  <excludedMCTypes type="group"/>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <alignmentException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></alignmentException>
  <delayException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></delayException>
</schema>');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-ALIGN', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-ALIGN', 'ENG', 'Aligned energy');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-ALIGN', '10-ALIGN', 10, 'D1UC', 'X2-AlignmentRule',
 '<commonParameters><checkPerformed>D2AO</checkPerformed><attemptHighQualityDataFirst>D2YS</attemptHighQualityDataFirst><lowQualityBottomRangeCondition>000000</lowQualityBottomRangeCondition><lowQualityTopRangeCondition>499999</lowQualityTopRangeCondition></commonParameters>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-ALIGN', '10-ALIGN', 'ENG', 'Align to high quality data');
-- The measuring component types' read method as the alignment reads it (the register is read by hand, so its
-- scalar reads are left out).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-ReadMethodRegisterTypeLite', 'D1-MCTYPE', 'Register type read method');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-ReadMethodRegisterTypeLite', '<schema><measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><readMethod lookup="READ_MTHD_FLG"/></schema>');
UPDATE D1_MEASR_COMP_TYPE SET BO_DATA_AREA = '<readMethod>D1MR</readMethod>' WHERE MEASR_COMP_TYPE_CD = 'X1-KWHREG';

-- Get item counts and consumption: the items of the subscription's multi-item service points (here street lamps whose
-- installation gives an override of 4 kWh a day) become item service quantities, the daily quantity times the
-- days of the period. The item consumption comes from the project's page service (X2-CALCITEM) through the
-- business service D1-CalcItemConsumption that the rule calls, supplied here as the host's business service would
-- be: its input and output named as the rule reads them. The multi-item installation's SQI is the quantity's.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('X2-CALCITEM', 'com.norritec.d1.domain.admin.usageRule.services.CalculateItemConsumptionService');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-CalcItemConsumption', '<schema>
  <input type="group"><usId/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><usageType lookup="USAGE_TYPE_FLG"/>
    <restrictToItemType/><filterSPDeviceConfAlg/></input>
  <output type="group">
    <item type="group"><itemList type="list"><itemId/><itemType/><uom/><itemCount dataType="number"/><spId/><quantity dataType="number"/>
      <startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><dailyServiceQuantity dataType="number"/><overrideQuantity lookup="OVRD_QTY_FLG"/></itemList></item>
    <dateQuantity type="group"><dateQuantityList type="list"><dateQuantityValue/></dateQuantityList></dateQuantity>
    <dateSQI type="group"><dateSQIList type="list"><dateSQIValue/></dateSQIList></dateSQI>
  </output>
</schema>');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('D1-CalcItemConsumption', '// D1-CalcItemConsumption as this run supplies it: the item consumption page service X2-CALCITEM on the input, its lists as the output.
import org.dom4j.DocumentHelper
import com.norritec.base.support.runtime.Services
def root = document.rootElement
def input = root.element("input")
def page = DocumentHelper.createDocument().addElement("X2-CALCITEM")
[US_ID: "usId", START_DTTM: "startDateTime", END_DTTM: "endDateTime", USAGE_TYPE_FLG: "usageType", DEVICE_TYPE_CD: "restrictToItemType",
 SP_DC_FLTR_ALG_CD: "filterSPDeviceConfAlg"].each { field, name -> def v = input?.elementTextTrim(name); if (v) page.addElement(field).text = v }
Services.instance("X2-CALCITEM", page.document, null)
root.remove(root.element("output") ?: root.addElement("output"))
def output = root.addElement("output")
def items = output.addElement("item")
page.elements("ITEM_LIST").each { row ->
  def item = items.addElement("itemList")
  [itemId: "D1_DEVICE_ID", itemType: "DEVICE_TYPE_CD", uom: "D1_UOM_CD", itemCount: "ITEM_COUNT", spId: "USG_SP", quantity: "QUANTITY",
   startDateTime: "START_DTTM", endDateTime: "END_DTTM", dailyServiceQuantity: "DAILY_SERVICE_QUANTITY", overrideQuantity: "OVRD_QTY_FLG"].each { name, field ->
    def v = row.elementTextTrim(field); if (v) item.addElement(name).text = v }
}
def quantities = output.addElement("dateQuantity")
page.elements("DATE_QTY_LIST").each { row -> quantities.addElement("dateQuantityList").addElement("dateQuantityValue").text = row.elementTextTrim("DATE_QTY_VAL") }
def sqis = output.addElement("dateSQI")
page.elements("DATE_SQI_LIST").each { row -> sqis.addElement("dateSQIList").addElement("dateSQIValue").text = row.elementTextTrim("DATE_SQI_VAL") }');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePointMultiItemLITE', 'D1-SP', 'Service point multi items');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePointMultiItemLITE', '<schema><spId mapField="D1_SP_ID"/>
  <multiItems type="group"><multiItemsList type="list"><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
    <installationOverrideQuantity dataType="number"/><uom/><sqi/>
    <multiItemCounts type="group"><multiItemCountsList type="list"><itemType/><count dataType="number"/></multiItemCountsList></multiItemCounts>
  </multiItemsList></multiItems></schema>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, SP_CATEGORY_FLG) VALUES ('X2-LIGHTS', 'D1MI');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD, D1_UOM_CD) VALUES ('X2-LAMP', ' ', 'KWH');
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD, TIME_ZONE_CD, D1_SP_TYPE_CD, BO_DATA_AREA) VALUES ('400000000003', 'ACTIVE', 'UTC', 'X2-LIGHTS',
 '<multiItems><multiItemsList><startDateTime>2023-06-01-00.00.00</startDateTime><installationOverrideQuantity>4</installationOverrideQuantity><uom>KWH</uom><sqi>LIGHTS</sqi>
  <multiItemCounts><multiItemCountsList><itemType>X2-LAMP</itemType><count>10</count></multiItemCountsList></multiItemCounts></multiItemsList></multiItems>');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES ('100000000003', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, D1_USAGE_FLG, USE_PERCENT) VALUES ('100000000003', '400000000003', TIMESTAMP '2023-06-01 00:00:00', 'D1AD', 100);
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-ItemRule', 'D1-USAGERULE', 'Get item counts and consumption');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-ItemRule', 'D1UR', 10, 'X2-ITEMS');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-ITEMS', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.GetItemCountsAndConsumptionAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-ITEMS', 'X2-ITEMS');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ItemRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/><restrictToItemType/><filterSPDcvConfigAlgorithm/>
  <sqiMapping type="group"><sqiMappingList type="list"><itemType/><sqi/></sqiMappingList></sqiMapping>
  <extractToMDSDetails type="group"><measurementDataSnapshotType/></extractToMDSDetails>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');
INSERT INTO D1_SQI (D1_SQI_CD) VALUES ('LIGHTS');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-ITEMS', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-ITEMS', 'ENG', 'Item energy');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-ITEMS', '10-ITEMS', 10, 'D1UC', 'X2-ItemRule',
 '<extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-ITEMS', '10-ITEMS', 'ENG', 'Street lamps');
INSERT INTO D1_US_USG_GRP (US_ID, EFF_DTTM, USG_GRP_CD) VALUES ('100000000003', TIMESTAMP '2023-01-01 00:00:00', 'X2-ITEMS');
-- The item transaction: a usage transaction whose usage periods carry their item details.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X2-ItemTransaction', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Item usage transaction');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ItemTransaction', '<schema>
  <usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/><usId mapField="US_ID"/><usageGroup mapField="USG_GRP_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <isTraceOn lookup="TRACE_ON_FLG"/><alignmentDateTime dataType="dateTime"/>
  <scalarMC type="group"><startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/></scalarMC>
  <usagePeriods type="group"><usagePeriodsList type="list">
    <sequence dataType="number"/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><usageType lookup="USAGE_TYPE_FLG"/>
    <SQs type="group"><SQsList type="list">
      <sqSequence dataType="number"/><sqType lookup="USAGE_SQ_TYPE_FLG"/><uom/><tou/><sqi/><quantity dataType="number"/><usageGroup/><usageRule/><spId/>
    </SQsList></SQs>
    <itemDetails type="group"><itemDetailsList type="list">
      <itemDetailsSeq dataType="number"/><itemId/><itemType/><itemCount dataType="number"/><quantity dataType="number"/><dailyServiceQuantity dataType="number"/>
      <uom/><spId/><overrideQuantity lookup="OVRD_QTY_FLG"/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><usageRule/>
    </itemDetailsList></itemDetails>
  </usagePeriodsList></usagePeriods>
</schema>');

-- Dynamic profile accumulation: the transaction's hourly kWh service quantity (the source vector) plus the curves of
-- the profile measuring components its profile factors name (here a residential profile, the channel 200000000001)
-- give a service quantity of the accumulated curve.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACTOR', 'Factor');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-ProfileFactor', 'D1-FACTOR', 'Profile factor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ProfileFactor', '<schema><factor mapField="FACTOR_CD"/><factorClass mapField="FACTOR_CLASS_FLG"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-FCRETRV', 'com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorSystemEventRetrieveValuesAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-FCRETRV', 'X2-FCRETRV');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-ProfileFactor', 'D1RV', 10, 'X2-FCRETRV');
INSERT INTO D1_FACTOR (FACTOR_CD, VAL_IN_US_FLG, FACTOR_CLASS_FLG, BUS_OBJ_CD, FACTOR_CHAR_TYPE_CD, VERSION) VALUES ('X2-PROFILE', 'D1NS', 'D1PR', 'X2-ProfileFactor', 'X2-CLASS', 1);
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, VERSION) VALUES ('X2-PROFILE', 'X2-CLASS', 'RES', 1);
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, MEASR_COMP_ID, VERSION) VALUES ('X2-PROFILE', 'X2-CLASS', 'RES', TIMESTAMP '2023-01-01 00:00:00', '200000000001', 1);
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X2-AccumulationRule', 'D1-USAGERULE', 'Dynamic profile accumulation');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X2-AccumulationRule', 'D1UR', 10, 'X2-ACCUM');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X2-ACCUM', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.DynamicProfileAccumulationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X2-ACCUM', 'X2-ACCUM');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-AccumulationRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <vectorSourceConfiguration type="group"><profileAccumulationVectorType lookup="PROFILE_ACC_VECTOR_TYPE_FLG"/><uom/><tou/><sqi/>
    <targetSPI dataType="timeInterval"/></vectorSourceConfiguration>
  <resultStorageConfiguration type="group"><shouldInsertSQEntry lookup="INSERT_SQ_ENTRY_FLG"/><sqi/><shouldSaveDerivedVector lookup="SAVE_DERIVED_VECTOR_FLG"/>
    <shouldExtractIntervalData lookup="EXTRACT_INTRVL_DATA_FLG"/><conditionCodeOption/></resultStorageConfiguration>
  <resultProcessingConfiguration type="group"><shouldApplyTOUMapToDerivedVector lookup="APPLY_TOU_MAP_DRV_VEC_FLG"/></resultProcessingConfiguration>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');
INSERT INTO D1_SQI (D1_SQI_CD) VALUES ('ACCUM');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X2-ACCUM', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-ACCUM', 'ENG', 'Accumulated profile');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X2-ACCUM', '10-ACCUM', 10, 'D1UC', 'X2-AccumulationRule',
 '<vectorSourceConfiguration><profileAccumulationVectorType>D2UT</profileAccumulationVectorType><uom>KWH</uom></vectorSourceConfiguration>
  <resultStorageConfiguration><shouldInsertSQEntry>D2YS</shouldInsertSQEntry><sqi>ACCUM</sqi><shouldSaveDerivedVector>D2YS</shouldSaveDerivedVector></resultStorageConfiguration>
  <resultProcessingConfiguration/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X2-ACCUM', '10-ACCUM', 'ENG', 'Accumulate the profiles');
-- The accumulation transaction: its service quantities carry their interval size and intervals, and it names its
-- profile factors.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X2-ProfileTransaction', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Profiled usage transaction');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X2-ProfileTransaction', '<schema>
  <usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/><usId mapField="US_ID"/><usageGroup mapField="USG_GRP_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <isTraceOn lookup="TRACE_ON_FLG"/><billCondition lookup="BILL_COND_FLG"/>
  <intervalMC type="group"><startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/></intervalMC>
  <usageAdjustmentProfileFactors type="group"><profileFactorsList type="list"><profileFactor/><value/></profileFactorsList></usageAdjustmentProfileFactors>
  <usagePeriods type="group"><usagePeriodsList type="list">
    <sequence dataType="number"/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><usageType lookup="USAGE_TYPE_FLG"/>
    <SQs type="group"><SQsList type="list">
      <sqSequence dataType="number"/><sqType lookup="USAGE_SQ_TYPE_FLG"/><uom/><tou/><sqi/><quantity dataType="number"/><usageGroup/><usageRule/>
      <secondsPerInterval dataType="timeInterval"/><intervalData lookup="INTRVL_DATA_FLG"/><touMapId/>
      <intervals type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><c extendedLookup="D1-MeasurementConditionLookup"/></mL></intervals>
    </SQsList></SQs>
  </usagePeriodsList></usagePeriods>
</schema>');
