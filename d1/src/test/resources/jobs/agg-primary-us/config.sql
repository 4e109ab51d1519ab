-- The primary usage subscription of a service point: the audit algorithm of the settlement subscriptions' business
-- object (parameter: the subscription type D1ST, settlements) makes a subscription of that type the primary one of each
-- service point newly added to its list, from that service point's start, where the service point has none, where its
-- primary is from another date, or where its primary of the same date is of another subscription type.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription'), ('D1-USTYPE', 'Usage subscription type'), ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY'), ('D1-USTYPE', 'D1_US_TYPE', 'PRIMARY'),
  ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Subscription', 'D1-US', 'Usage subscription'),
  ('D2-UsageSubscriptionType', 'D1-USTYPE', 'Usage subscription type'), ('D2-SPPrimaryUSLite', 'D1-SP', 'Service point primary subscription');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Subscription', '<schema>
  <usId mapField="US_ID"/>
  <usType mapField="US_TYPE_CD"/>
  <sps type="group">
    <spsList type="list"><spId/><startDateTime dataType="dateTime"/></spsList>
  </sps>
</schema>'), ('D2-UsageSubscriptionType', '<schema>
  <usType mapField="US_TYPE_CD"/>
  <subscriptionType lookup="SUBSCRIPTION_TYPE_FLG"/>
</schema>'), ('D2-SPPrimaryUSLite', '<schema>
  <spId mapField="D1_SP_ID"/>
  <primaryUsId/>
  <effectiveDate dataType="date"/>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-PRIMUS', 'com.norritec.d1.domain.aggregation.algorithm.UpdatePrimaryUSOnServicePointAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-PRIMUS', 'X-PRIMUS');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-PRIMUS', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-PRIMUS', DATE '2000-01-01', 1, 'D1ST');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-Subscription', 'F1AD', 10, 'X-PRIMUS');

-- subscription types: settlements and CIS, each valid for electric service points
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD, US_CLASS_FLG, BO_DATA_AREA) VALUES
  ('X-SETTLE', 'D2-UsageSubscriptionType', 'D1US', '<subscriptionType>D1ST</subscriptionType>'),
  ('X-CIS', 'D2-UsageSubscriptionType', 'D1US', '<subscriptionType>D1CS</subscriptionType>');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD, VERSION) VALUES ('E', 1);
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, VERSION) VALUES ('X-ELEC', 'E', 1);
INSERT INTO D1_US_TYPE_VAL_SP_TYPE (US_TYPE_CD, D1_SP_TYPE_CD) VALUES ('X-SETTLE', 'X-ELEC'), ('X-CIS', 'X-ELEC');

-- service points 1 to 3; 2's primary subscription is 3 (CIS) from 2024-01-01. Subscriptions 1 and 2 of settlements,
-- 3 of CIS, with no service points yet.
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, BUS_OBJ_CD, VERSION) SELECT '50000000000' || X, 'X-ELEC', 'D2-SPPrimaryUSLite', 1 FROM SYSTEM_RANGE(1, 3);
UPDATE D1_SP SET BO_DATA_AREA = '<primaryUsId>110000000003</primaryUsId><effectiveDate>2024-01-01</effectiveDate>' WHERE D1_SP_ID = '500000000002';
INSERT INTO D1_US (US_ID, US_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, VERSION)
  SELECT '11000000000' || X, CASE WHEN X = 3 THEN 'X-CIS' ELSE 'X-SETTLE' END, 'X-Subscription', 'ACTIVE', TIMESTAMP '2024-01-01 00:00:00', 1
  FROM SYSTEM_RANGE(1, 3);
