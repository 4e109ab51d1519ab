-- Host configuration of usage subscriptions: the business object, its life cycle (ACTIVE until the end date has
-- passed, then INACTIVE, checked by the auto-transition batch X1-USAT), its validations, and what they read.

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US_LOG', 'LOG');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X1-UsageSubscription', 'D1-US', 'X1-UsageSubscription', 'Usage subscription');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES ('X1-UsageSubscription', 'ACTIVE', 'F1IN', 'X1-USAT', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageSubscription', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X1-UsageSubscription', 'ACTIVE', 'INACTIVE', 'OK', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('X1-UsageSubscription', 'ACTIVE', 'STATE_CONDITION', 10, 'D1AC');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('X1-UsageSubscription', 'INACTIVE', 'STATE_CONDITION', 10, 'D1IN');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageSubscription', 'ACTIVE', 'F1MN', 10, 'X1-USEND');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageSubscription', 'VALIDATE', 10, 'X1-USUGDT');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageSubscription', 'VALIDATE', 20, 'X1-USSPDT');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X1-USAT', 1);
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageSubscription', '<schema>
  <usId mapField="US_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <usType mapField="US_TYPE_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <usageGroups type="group">
    <usageGroupsList type="list"><usageGroup/><effectiveDateTime dataType="dateTime"/><expirationDateTime dataType="dateTime"/></usageGroupsList>
  </usageGroups>
  <sps type="group">
    <spsList type="list"><spId/><startDateTime dataType="dateTime"/><stopDateTime dataType="dateTime"/>
      <overrideStartDateTime dataType="dateTime"/><overrideStopDateTime dataType="dateTime"/></spsList>
  </sps>
</schema>');

-- Validations: the usage groups' and service points' dates within the subscription's.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-USUGDT', 'com.norritec.d1.domain.usage.usageSubscription.algorithms.UsageSubscriptionUGDateValidationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-USUGDT', 'X1-USUGDT');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-USSPDT', 'com.norritec.d1.domain.usage.usageSubscription.algorithms.UsageSubscriptionSPDateValidationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-USSPDT', 'X1-USSPDT');

-- The monitor: once its end date has passed, a subscription is logged and leaves ACTIVE (condition OK).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-USEND', 'com.norritec.d1.domain.communications.activity.algorithms.WaitTimeOutAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-USEND', 'X1-USEND');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-USEND', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-USEND', DATE '2000-01-01', 3, 'endDateTime');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-USEND', DATE '2000-01-01', 5, 'OK');


-- Subscription types and usage groups.
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD, US_CLASS_FLG) VALUES ('X1-RES', 'X1-UsageSubscription', 'D1US');
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG) VALUES ('X1-KWH', 'D1US');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-KWH', 'ENG', 'Energy');
