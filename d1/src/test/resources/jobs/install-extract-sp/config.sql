-- Service point snapshot extract (after install-snapshot/config.sql): each service point's snapshot of the week written
-- as a fixed-position record of the snapshot data area to the thread's data file (its status, connection, installed
-- meter and that meter's on/off state, the days since its last regular measurement and their bucket), with a control
-- file per thread.
UPDATE F1_INSTALLATION SET ENV_ID = 708915;
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-SPSEX', 1, 'Service point snapshot extract');
-- the service point's snapshot algorithm writes the extract's record (in place of the download's)
DELETE FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'D1-ServicePoint' AND BO_SEVT_FLG = 'D1SS';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D1SS', 10, 'D1-SPSNEX');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-SPSNEX', 'com.norritec.d1.domain.installation.servicePoint.algorithms.ServicePointSnapshotSystemEventAlgComp', 'Service point snapshot extract');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-SPSNEX', 'D1-SPSNEX', 'Service point snapshot extract');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-SPSNEX', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPSNEX', DATE '2000-01-01', 1, 'D1-ServicePoint');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPSNEX', DATE '2000-01-01', 2, 'D1-InstallEvent');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPSNEX', DATE '2000-01-01', 3, 'CM-SPSnapshot');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPSNEX', DATE '2000-01-01', 15, '500000');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPSNEX', DATE '2000-01-01', 16, '599999');

-- the service point and install event as the snapshot reads them; the service point's life cycle (its own)
UPDATE F1_BUS_OBJ SET LIFE_CYCLE_BO_CD = BUS_OBJ_CD WHERE BUS_OBJ_CD = 'D1-ServicePoint';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ServicePoint', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ServicePoint', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePoint', '<schema>
  <spId mapField="D1_SP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <spSourceStatus mapField="SP_SRC_STAT_FLG" dataType="lookup" lookup="SP_SRC_STAT_FLG"/>
  <creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
</schema>');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-InstallEvent', '<schema>
  <installEventId mapField="INSTALL_EVT_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <installDateTime mapField="D1_INSTALL_DTTM" dataType="dateTime"/>
</schema>');

-- the BI master configurations: the service point's information without market relationship or subscription types;
-- the extract files' character encoding
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-BIMasterConfig', 'F1-MSTCONFIG', 'BI master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-BIMasterConfig', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <marketRelationshipType1 dataType="lookup" lookup="MKT_REL_TYPE_FLG"/>
  <marketRelationshipType2 dataType="lookup" lookup="MKT_REL_TYPE_FLG"/>
  <subscriptionType1 dataType="lookup" lookup="SUBSCRIPTION_TYPE_FLG"/>
  <subscriptionType2 dataType="lookup" lookup="SUBSCRIPTION_TYPE_FLG"/>
  <ccbSubscriptionType dataType="lookup" lookup="SUBSCRIPTION_TYPE_FLG"/>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D1-BIMasterConfig', ' ');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-BIGeneralMasterConfig', 'F1-MSTCONFIG', 'BI general master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('F1-BIGeneralMasterConfig', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <generalMasterConfiguration type="group" mapXML="MST_CONFIG_DATA"><characterEncoding/></generalMasterConfiguration>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('F1-BIGeneralMasterConfig', '<generalMasterConfiguration><characterEncoding>UTF-8</characterEncoding></generalMasterConfiguration>');

-- service point 1's reading of 2024-03-13 is regular here: its last regular reading is 3 days before the week's end, the
-- upper threshold of the first bucket, which holds it
UPDATE D1_MSRMT SET MSRMT_COND_FLG = '501000' WHERE MEASR_COMP_ID = '320000000001' AND MSRMT_DTTM = TIMESTAMP '2024-03-13 00:00:00';

-- the record: each field as wide as its metadata field (the customer information ids, none here, one blank each; the
-- address is the service point's own)
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-SPSnapshot', 'Service point snapshot record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-SPSnapshot', 'F1DA', '<schema>
  <spId mdField="CM_SNAP_ID"/>
  <snapshotDate mdField="CM_SNAP_DT"/>
  <snapshotType mdField="CM_SNAP_FLAG"/>
  <boStatus mdField="CM_SNAP_STATUS"/>
  <statusReason mdField="CM_SNAP_REASON"/>
  <servicePointConnectionStatus mdField="CM_SNAP_DESCR"/>
  <installEventBo mdField="CM_SNAP_CODE"/>
  <installEventBoStatus mdField="CM_SNAP_STATUS"/>
  <installEventBoStatusReason mdField="CM_SNAP_REASON"/>
  <deviceId mdField="CM_SNAP_ID"/>
  <deviceOnOffStatus mdField="CM_SNAP_DESCR"/>
  <daysSinceLastNormalMeasurement mdField="CM_SNAP_DAYS" dataType="number"/>
  <daysSinceLastNormalMeasurementBucket mdField="CM_SNAP_BUCKET"/>
  <neverReceivedMeasurement mdField="CM_SNAP_FLAG"/>
  <ccbAccountId mdField="CM_SNAP_EXT_ID"/>
  <ccbPremiseId mdField="CM_SNAP_EXT_ID"/>
  <ccbPersonId mdField="CM_SNAP_EXT_ID"/>
  <ccbSAId mdField="CM_SNAP_EXT_ID"/>
  <usId1 mdField="CM_SNAP_EXT_ID"/>
  <usId2 mdField="CM_SNAP_EXT_ID"/>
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
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_ID', 13);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_DT', 9);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_FLAG', 2);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_STATUS', 9);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_REASON', 4);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_TYPE', 5);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_DESCR', 14);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_CODE', 16);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_DAYS', 3);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_BUCKET', 9);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_EXT_ID', 1);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_UPD_DTTM', 21);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_DATA_SRC', 7);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_CHG_TYPE', 16);

-- the service points' status history: 3 was deactivated after the week
INSERT INTO D1_SP_LOG (D1_SP_ID, SEQNO, BO_STATUS_CD, LOG_DTTM, LOG_ENTRY_TYPE_FLG) VALUES ('200000000001', 1, 'ACTIVE', TIMESTAMP '2024-01-01 00:00:00', 'F1CR');
INSERT INTO D1_SP_LOG (D1_SP_ID, SEQNO, BO_STATUS_CD, LOG_DTTM, LOG_ENTRY_TYPE_FLG) VALUES ('200000000002', 1, 'ACTIVE', TIMESTAMP '2024-01-01 00:00:00', 'F1CR');
INSERT INTO D1_SP_LOG (D1_SP_ID, SEQNO, BO_STATUS_CD, LOG_DTTM, LOG_ENTRY_TYPE_FLG) VALUES ('200000000003', 1, 'ACTIVE', TIMESTAMP '2024-01-01 00:00:00', 'F1CR');
INSERT INTO D1_SP_LOG (D1_SP_ID, SEQNO, BO_STATUS_CD, LOG_DTTM, LOG_ENTRY_TYPE_FLG) VALUES ('200000000003', 2, 'INACTIVE', TIMESTAMP '2024-03-20 10:00:00', 'F1ST');
