-- Duplicator services: a usage group with its rules and their eligibility criteria, a usage rule into another group,
-- and a service provider, each copied through its business object; a service provider's date-based characteristics
-- replaced and read back.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-UsageGroupDuplicator', 'com.norritec.d1.domain.admin.usageGroup.services.UsageGroupDuplicatorService'),
  ('D1-UsageRuleDuplicator', 'com.norritec.d1.domain.admin.usageRule.services.UsageRuleDuplicatorService'),
  ('D1-ServiceProviderDuplicator', 'com.norritec.d1.domain.admin.serviceProvider.services.ServiceProviderDuplicatorService'),
  ('D1-SPRDateChars', 'com.norritec.d1.domain.admin.serviceProvider.services.ServiceProviderDateBasedCharacteristicsService');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USAGEGRP', 'Usage group'), ('D1-USAGERULE', 'Usage rule'),
  ('D1-USGRULEEC', 'Usage rule eligibility criteria'), ('D1-SPR', 'Service provider');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGEGRP', 'D1_USG_GRP', 'PRIMARY'),
  ('D1-USAGERULE', 'D1_USG_RULE', 'PRIMARY'), ('D1-USGRULEEC', 'D1_USG_RULE_ELIG_CRIT', 'PRIMARY'), ('D1-SPR', 'D1_SPR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-UsageGroup', 'D1-USAGEGRP', 'Usage group'),
  ('X-UsageRule', 'D1-USAGERULE', 'Usage rule'), ('X-UsageCriterion', 'D1-USGRULEEC', 'Usage rule eligibility criterion'),
  ('X-HeadEnd', 'D1-SPR', 'Head-end system');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES
  ('X-UsageGroup', '<schema><usageGroup mapField="USG_GRP_CD"/><usageGroupClass mapField="USG_GRP_CLASS_FLG"/><notes/></schema>'),
  ('X-UsageRule', '<schema><usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
    <executionSequence mapField="EXE_SEQ" dataType="number"/><usageRuleCategory mapField="USG_RULE_CAT_FLG"/><unitOfMeasure/></schema>'),
  ('X-UsageCriterion', '<schema><usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
    <criteriaSequence mapField="CRIT_SEQ" dataType="number"/><comparisonValue mapField="CRIT_CMP_VAL"/></schema>'),
  ('X-HeadEnd', '<schema><serviceProvider mapField="D1_SPR_CD"/><externalReference mapField="SPR_EXT_REF_ID"/><endpoint/></schema>');

INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD, BO_DATA_AREA, VERSION)
  VALUES ('X-RES', 'D1US', 'X-UsageGroup', '<notes>Residential</notes>', 1), ('X-COM', 'D1US', 'X-UsageGroup', ' ', 1);
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA, VERSION) VALUES
  ('X-RES', 'KWH-TOTAL', 10, 'D1CA', 'X-UsageRule', '<unitOfMeasure>KWH</unitOfMeasure>', 1),
  ('X-RES', 'KW-PEAK', 20, 'D1CA', 'X-UsageRule', '<unitOfMeasure>KW</unitOfMeasure>', 1);
INSERT INTO D1_USG_RULE_ELIG_CRIT (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, CRIT_CMP_VAL, BUS_OBJ_CD, VERSION) VALUES
  ('X-RES', 'KW-PEAK', 10, 'DEMAND', 'X-UsageCriterion', 1);
INSERT INTO D1_SPR (D1_SPR_CD, SPR_EXT_REF_ID, BUS_OBJ_CD, BO_DATA_AREA, VERSION)
  VALUES ('X-HES1', 'HES-EAST', 'X-HeadEnd', '<endpoint>http://localhost:7001/hes</endpoint>', 1);
INSERT INTO D1_SPR_DT_CHAR (D1_SPR_CD, CHAR_TYPE_CD, EFFDT, CHAR_VAL, ADHOC_CHAR_VAL, CHAR_VAL_FK1, CHAR_VAL_FK2, CHAR_VAL_FK3, CHAR_VAL_FK4, CHAR_VAL_FK5)
  VALUES ('X-HES1', 'X-PROTO', DATE '2020-01-01', ' ', 'MODBUS', ' ', ' ', ' ', ' ', ' ');
