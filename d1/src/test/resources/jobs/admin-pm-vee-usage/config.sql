-- VEE and usage admin types kept through their page maintenances: the services, the maintenance objects and business
-- objects they name, and the rows they refer to (units, times of use, a subscription type, a request type, a factor
-- whose value names a VEE group).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-VEEGRP', 'com.norritec.d1.domain.admin.veeGroup.entities.VeeGroupMaintenance'),
  ('D1-VEERULE', 'com.norritec.d1.domain.admin.veeRule.entities.VeeRuleMaintenance'),
  ('D1-VEEELIGCR', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteriaMaintenance'),
  ('D1-USGGRP', 'com.norritec.d1.domain.admin.usageGroup.entities.UsageGroupMaintenance'),
  ('D1-USGRULE', 'com.norritec.d1.domain.admin.usageRule.entities.UsageRuleMaintenance'),
  ('D1-USGRLELIG', 'com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteriaMaintenance'),
  ('D1-USGCALTYP', 'com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationTypeMaintenance'),
  ('D1-UTEXCPTY', 'com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionTypeMaintenance'),
  ('D1-USQTYTYPE', 'com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityTypeMaintenance'),
  ('D1-SPQTYTYPE', 'com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityTypeMaintenance'),
  ('D1-SQI', 'com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierMaintenance'),
  ('D1-RULE', 'com.norritec.d1.domain.admin.rule.entities.D1AdminRuleMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-UTEXCP', 'Usage transaction exception'), ('D1-USGRULE', 'Usage rule');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-UTEXCP', 'D1_USAGE_EXCP', 'PRIMARY'),
  ('D1-USGRULE', 'D1_USG_RULE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-UsageException', 'D1-UTEXCP', 'Usage exception'),
  ('X-UsageRule', 'D1-USGRULE', 'Usage rule');

INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('E');
INSERT INTO D1_UOM (D1_UOM_CD) VALUES ('KWH'), ('KW');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('PEAK');
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD) VALUES ('SMART');
INSERT INTO D1_US_TYPE (US_TYPE_CD) VALUES ('RESIDENTIAL');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-NOTE', 'ADV', 'Note'), ('X-CLASS', 'ADV', 'VEE class');
INSERT INTO D1_FACTOR (FACTOR_CD, FACTOR_CLASS_FLG, FACTOR_CHAR_TYPE_CD, VERSION) VALUES ('X-VEEBYCLASS', 'D1VG', 'X-CLASS', 1);
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, VERSION) VALUES ('X-VEEBYCLASS', 'X-CLASS', 'RES', 1);
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, VEE_GRP_CD, VERSION) VALUES
  ('X-VEEBYCLASS', 'X-CLASS', 'RES', TIMESTAMP '2024-01-01 00:00:00', 'RES-VEE', 1);
