-- An aggregator's time zone synchronized to its usage subscriptions (after the postal aggregation's input), with
-- multiple time zone support: the aggregators' business object's post-processing algorithm reads each subscription
-- of the changed aggregator through its page maintenance (D1-US) and changes it with the aggregator's time zone.
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG) VALUES ('X-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('X-GENERAL', 'D1MT', 1, 'D1YS');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('US-CENTRAL', 'America/Chicago', 'US Central');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-US', 'com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMaintenance');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Subscription', 'D1-US', 'Usage subscription');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-SYNCTZ', 'com.norritec.d1.domain.aggregation.algorithm.SynchronizeMCTimeZoneAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-SYNCTZ', 'X-SYNCTZ');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AreaAggregator', 'POST_PROCESS', 10, 'X-SYNCTZ');

-- subscriptions 1 and 2 take AGG-02134's values (1 also meter 1's), subscription 3 only AGG-10001's
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD, US_CLASS_FLG) VALUES ('X-RES', 'X-Subscription', 'D1US');
INSERT INTO D1_US_TYPE_VAL_SP_TYPE (US_TYPE_CD, D1_SP_TYPE_CD) VALUES ('X-RES', 'X-ELEC');
INSERT INTO D1_US (US_ID, US_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, TIME_ZONE_CD, VERSION)
  SELECT '11000000000' || X, 'X-RES', 'X-Subscription', 'ACTIVE', TIMESTAMP '2023-06-01 00:00:00', 'US-EAST', 1 FROM SYSTEM_RANGE(1, 3);
INSERT INTO D1_US_MC (US_ID, US_MC_REL_TYPE_FLG, MEASR_COMP_ID) VALUES ('110000000001', 'D2CA', 'AGG-02134'),
  ('110000000001', 'D2SR', '800000000001'), ('110000000002', 'D2CA', 'AGG-02134'), ('110000000003', 'D2CA', 'AGG-10001');;
-- subscription 1's service point and its characteristic, kept as they are by the page's change
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, D1_USAGE_FLG, USE_PERCENT, VERSION) VALUES ('110000000001', '500000000001', TIMESTAMP '2023-06-01 00:00:00', 'D1AD', 100, 1);
INSERT INTO D1_US_SP_CHAR (US_ID, D1_SP_ID, START_DTTM, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, SRCH_CHAR_VAL, VERSION)
  VALUES ('110000000001', '500000000001', TIMESTAMP '2023-06-01 00:00:00', 'X-METER', DATE '2023-06-01', 'Roof', 'ROOF', 1);
