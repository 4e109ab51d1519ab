-- SP consumption fact extract (after install-snapshot/config.sql, install-snapshot-consumption/config.sql and
-- install-extract-sp/config.sql): per service point, measuring component installed in the week, consumption snapshot
-- type of its service point type, time of use and measurement condition, a record of the week's consumption, written
-- as the consumption fact data area to the thread's data file, with a control file per thread.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-CONSEX', 1, 'SP consumption fact extract');
-- the service point's consumption snapshot algorithm writes the extract's records (in place of the download's)
DELETE FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'D1-ServicePoint' AND BO_SEVT_FLG = 'D2CS';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D2CS', 10, 'D1-SPCONSEX');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-SPCONSEX', 'com.norritec.d1.domain.installation.servicePoint.algorithms.SPConsumptionSnapshotAlgComp', 'SP consumption fact extract');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-SPCONSEX', 'D1-SPCONSEX', 'SP consumption fact extract');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-SPCONSEX', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPCONSEX', DATE '2000-01-01', 1, 'CM-SPConsumptionFact');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPCONSEX', DATE '2000-01-01', 2, '501000');

-- service point 2's on-peak reading of 2024-03-12 (8.5 kWh) has no condition: the extract counts it as regular
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES ('320000000002', TIMESTAMP '2024-03-12 10:00:00', ' ', 'D1US', 8.5, 'D1-Measurement');

-- the record: each field as wide as its metadata field (the customer information ids, none here, one blank each; the
-- consumption, its number of measurements and of minutes their own fields)
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-SPConsumptionFact', 'SP consumption fact record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-SPConsumptionFact', 'F1DA', '<schema>
  <spId mdField="CM_SNAP_ID"/>
  <deviceId mdField="CM_SNAP_ID"/>
  <mcId mdField="CM_SNAP_ID"/>
  <snapshotDate mdField="CM_SNAP_DT"/>
  <snapshotType mdField="CM_SNAP_FLAG"/>
  <consumptionSnapshotType mdField="CM_SNAP_CODE"/>
  <tou mdField="CM_SNAP_REASON"/>
  <measurementCondition mdField="CM_SNAP_STATUS"/>
  <uom mdField="CM_SNAP_STATUS"/>
  <measurementValue mdField="CM_SNAP_MSRMT_VAL"/>
  <numberOfMeasurements mdField="CM_SNAP_MSRMT_CNT"/>
  <numberOfMinutes mdField="CM_SNAP_MINS"/>
  <ccbAccountId mdField="CM_SNAP_EXT_ID"/>
  <ccbPremiseId mdField="CM_SNAP_EXT_ID"/>
  <ccbPersonId mdField="CM_SNAP_EXT_ID"/>
  <ccbSAId mdField="CM_SNAP_EXT_ID"/>
  <usId1 mdField="CM_SNAP_EXT_ID"/>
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
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_MSRMT_VAL', 10);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_MSRMT_CNT', 5);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_SNAP_MINS', 6);
