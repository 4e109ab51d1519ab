-- Usage transaction aging fact extract (after install-snapshot/config.sql, install-snapshot-consumption/config.sql,
-- install-snapshot-aging/config.sql and install-extract-sp/config.sql): per service point and aging snapshot type of
-- its service point type, a record of the days since the end of the last usage transaction sent to billing, their
-- bucket and the consumption since then in four buckets, written as the aging fact data area to the thread's data file,
-- with a control file per thread.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-UTAGEX', 1, 'Usage transaction aging fact extract');
-- the service point's aging snapshot algorithm writes the extract's records (in place of the download's)
DELETE FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'D1-ServicePoint' AND BO_SEVT_FLG = 'D2UA';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D2UA', 10, 'D1-SPUTAGEX');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-SPUTAGEX', 'com.norritec.d1.domain.installation.servicePoint.algorithms.SPUTAgingSnapshotAlgComp', 'Usage transaction aging fact extract');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-SPUTAGEX', 'D1-SPUTAGEX', 'Usage transaction aging fact extract');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-SPUTAGEX', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPUTAGEX', DATE '2000-01-01', 1, 'CM-SPUTAgingFact');
-- the subscription's type as the service point's information reads it; the usage group of the subscription (none
-- here), as it asks the project's service
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-UsageSubscriptionTypeLite', 'D1-USTYPE', 'Usage subscription type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-UsageSubscriptionTypeLite', '<schema>
  <usType mapField="US_TYPE_CD"/>
  <subscriptionType dataType="lookup" lookup="SUBSCRIPTION_TYPE_FLG"/>
</schema>');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D2-DETSUBPTUSGGROUP', 'com.norritec.d1.domain.usage.usageTransaction.services.DetermineSubscriptionUsageGroupService');

-- the record: each field as wide as its metadata field (the customer information ids, none here, one blank each)
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-SPUTAgingFact', 'Usage transaction aging fact record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-SPUTAgingFact', 'F1DA', '<schema>
  <spId mdField="CM_SNAP_ID"/>
  <deviceId mdField="CM_SNAP_ID"/>
  <usId1 mdField="CM_SNAP_ID"/>
  <snapshotDate mdField="CM_SNAP_DT"/>
  <snapshotType mdField="CM_SNAP_FLAG"/>
  <spUTAgingSnapshotType mdField="CM_SNAP_BUCKET"/>
  <uom mdField="CM_SNAP_STATUS"/>
  <tou mdField="CM_SNAP_REASON"/>
  <sqi mdField="CM_SNAP_REASON"/>
  <daysSinceLastUT mdField="CM_SNAP_DAYS"/>
  <daysSinceLastUTBucket mdField="CM_SNAP_DESCR"/>
  <consumptionSinceLastUTBucket1 mdField="CM_SNAP_DAYS"/>
  <consumptionSinceLastUTBucket1Description mdField="CM_SNAP_DESCR"/>
  <consumptionSinceLastUTBucket2 mdField="CM_SNAP_DAYS"/>
  <consumptionSinceLastUTBucket2Description mdField="CM_SNAP_DESCR"/>
  <consumptionSinceLastUTBucket3 mdField="CM_SNAP_DAYS"/>
  <consumptionSinceLastUTBucket3Description mdField="CM_SNAP_DESCR"/>
  <consumptionSinceLastUTBucket4 mdField="CM_SNAP_DAYS"/>
  <consumptionSinceLastUTBucket4Description mdField="CM_SNAP_DESCR"/>
  <consumptionSinceLastUT mdField="CM_SNAP_DAYS"/>
  <ccbAccountId mdField="CM_SNAP_EXT_ID"/>
  <ccbPremiseId mdField="CM_SNAP_EXT_ID"/>
  <ccbPersonId mdField="CM_SNAP_EXT_ID"/>
  <ccbSAId mdField="CM_SNAP_EXT_ID"/>
  <contactId mdField="CM_SNAP_EXT_ID"/>
  <usageGroup mdField="CM_SNAP_EXT_ID"/>
  <addressId mdField="CM_SNAP_ID"/>
  <parentSPId mdField="CM_SNAP_EXT_ID"/>
  <serviceProvider1 mdField="CM_SNAP_EXT_ID"/>
  <serviceProvider2 mdField="CM_SNAP_EXT_ID"/>
  <updateDateTime mdField="CM_DIM_UPD_DTTM"/>
  <dataSourceIndicator mdField="CM_DIM_DATA_SRC"/>
  <changeType mdField="CM_DIM_CHG_TYPE"/>
</schema>');
