-- Usage transaction aging fact download (after install-snapshot/config.sql and install-snapshot-consumption/config.sql):
-- per service point and aging snapshot type of its service point type, the days since the end of the last usage
-- transaction sent to billing and their bucket, and the consumption since then in four buckets of days back from the
-- week's end (the buckets, their descriptions and the subscription type as the service point type configures them).
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-UTAGDL', 1, 'Usage transaction aging snapshot download');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D2UA', 10, 'D1-SPUNRSNDL');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-SPUNRSNDL', 'com.norritec.d1.domain.installation.servicePoint.algorithms.SPUnreportedUsageSnapshotDownloadAlgComp', 'Usage transaction aging snapshot download');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-SPUNRSNDL', 'D1-SPUNRSNDL', 'Usage transaction aging snapshot download');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-SPUNRSNDL', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPUNRSNDL', DATE '2000-01-01', 1, 'D1-SPUTAgingSnapshotDownload');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPUNRSNDL', 'SP usage transaction aging snapshot download');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPUNRSNDL', 'D1_SP_UNR_USG_SNAP_DL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SPUTAgingSnapshotDownload', 'D1-SPUNRSNDL', 'SP usage transaction aging snapshot download');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-SPUTAgingSnapshotDownload', '<schema>
  <servicePointId mapField="D1_SP_ID"/>
  <snapshotDateTime mapField="SNAPSHOT_DTTM" dataType="dateTime"/>
  <snapshotType mapField="SNAPSHOT_TYPE_FLG" dataType="lookup" lookup="SNAPSHOT_TYPE_FLG"/>
  <unreportedUsageAnalysisSnapshotType mapField="UNR_USG_SNAPSHOT_TYPE_FLG" dataType="lookup" extendedLookup="D2-SPUTAgingSnapshotTypeLookup"/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <usageSubscriptionId mapField="US_ID"/>
  <uom mapField="D1_UOM_CD"/>
  <tou mapField="D1_TOU_CD"/>
  <sqi mapField="D1_SQI_CD"/>
  <consumptionSinceLastUTBucket1 mapField="CONS_SINCE_LAST_UT_BKT1" dataType="number"/>
  <consumptionSinceLastUTBucket1Description mapField="CONS_SINCE_LAST_UT_BKT1_DESCR"/>
  <consumptionSinceLastUTBucket2 mapField="CONS_SINCE_LAST_UT_BKT2" dataType="number"/>
  <consumptionSinceLastUTBucket2Description mapField="CONS_SINCE_LAST_UT_BKT2_DESCR"/>
  <consumptionSinceLastUTBucket3 mapField="CONS_SINCE_LAST_UT_BKT3" dataType="number"/>
  <consumptionSinceLastUTBucket3Description mapField="CONS_SINCE_LAST_UT_BKT3_DESCR"/>
  <consumptionSinceLastUTBucket4 mapField="CONS_SINCE_LAST_UT_BKT4" dataType="number"/>
  <consumptionSinceLastUTBucket4Description mapField="CONS_SINCE_LAST_UT_BKT4_DESCR"/>
  <totalConsumptionSinceLastUT mapField="TOT_CONS_SINCE_LAST_UT" dataType="number"/>
  <totalDaysSinceLastUT mapField="TOT_DAYS_SINCE_LAST_UT" dataType="number"/>
  <totalDaysSinceLastUTBucket mapField="TOT_DAYS_SINCE_LAST_UT_BKT_CD"/>
</schema>');

-- the aging snapshot type and the buckets of days (extendable lookups)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-SPUTAgingSnapshotTypeLookup', 'F1-EXTLOOKUP', 'SP usage transaction aging snapshot type');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-SPUTAgingSnapshotTypeLookup', 'CIS-KWH', 'kWh not yet billed');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-DaysSinceLastUTLookup', 'F1-EXTLOOKUP', 'Days since the last usage transaction');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-DaysSinceLastUTLookup', 'UP-TO-3', 'Up to 3 days');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-DaysSinceLastUTLookup', 'UP-TO-7', 'Up to a week');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-DaysSinceLastUTLookup', 'UP-TO-30', 'Up to a month');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-DaysSinceLastUTLookup', 'OVER-30', 'Over a month');

-- a billing (CIS) usage subscription of service point 2 since February; its usage transactions: one sent to billing
-- ending 2024-03-10, a later one not sent yet
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('SUBSCRIPTION_TYPE_FLG', 'D1CS', 'CIS');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USTYPE', 'Usage subscription type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USTYPE', 'D1_US_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-UsageSubscriptionType', 'D1-USTYPE', 'Usage subscription type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsageSubscriptionType', '<schema>
  <usType mapField="US_TYPE_CD"/>
  <subscriptionType dataType="lookup" lookup="SUBSCRIPTION_TYPE_FLG"/>
</schema>');
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('BILLING', 'D2-UsageSubscriptionType', '<subscriptionType>D1CS</subscriptionType>');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, START_DTTM) VALUES ('800000000001', 'D1-UsageSubscription', 'ACTIVE', 'BILLING', TIMESTAMP '2024-02-01 00:00:00');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM) VALUES ('800000000001', '200000000002', TIMESTAMP '2024-02-01 00:00:00');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USGTRAN', 'Usage transaction');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USGTRAN', 'D1_USAGE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-UsageTransaction', 'D1-USGTRAN', 'Usage transaction');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-UsageTransaction', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-UsageTransaction', 'SENT', 'F1FL', 'Sent');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('D1-UsageTransaction', 'SENT', 'STATE_CONDITION', 10, 'D2ST');
INSERT INTO D1_USAGE (D1_USAGE_ID, US_ID, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, END_DTTM) VALUES ('10000000000001', '800000000001', 'D1-UsageTransaction', 'SENT', TIMESTAMP '2024-02-10 00:00:00', TIMESTAMP '2024-03-10 00:00:00');
INSERT INTO D1_USAGE (D1_USAGE_ID, US_ID, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, END_DTTM) VALUES ('10000000000002', '800000000001', 'D1-UsageTransaction', 'PENDING', TIMESTAMP '2024-03-10 00:00:00', TIMESTAMP '2024-03-14 00:00:00');
