-- VEE exception fact extract (after install-snapshot/config.sql, install-snapshot-vee/config.sql and
-- install-extract-sp/config.sql): per service point and measuring component installed in the week, a record per type
-- of initial measurement (those without and with exceptions) and a record per exception type, severity and rule,
-- written as the VEE exception fact data area to the thread's data file, with a control file per thread.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-VEEEX', 1, 'VEE exception fact extract');
-- the service point's VEE exception snapshot algorithm writes the extract's records (in place of the download's)
DELETE FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'D1-ServicePoint' AND BO_SEVT_FLG = 'D2VX';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D2VX', 10, 'D1-SPVXSNEX');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-SPVXSNEX', 'com.norritec.d1.domain.installation.servicePoint.algorithms.SPVEEExceptionSnapshotAlgComp', 'VEE exception fact extract');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-SPVXSNEX', 'D1-SPVXSNEX', 'VEE exception fact extract');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-SPVXSNEX', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPVXSNEX', DATE '2000-01-01', 1, 'CM-SPVEEExceptionFact');

-- the record: each field as wide as its metadata field (the customer information ids, none here, one blank each)
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-SPVEEExceptionFact', 'VEE exception fact record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-SPVEEExceptionFact', 'F1DA', '<schema>
  <spId mdField="CM_SNAP_ID"/>
  <deviceId mdField="CM_SNAP_ID"/>
  <mcId mdField="CM_SNAP_ID"/>
  <snapshotDate mdField="CM_SNAP_DT"/>
  <snapshotType mdField="CM_SNAP_FLAG"/>
  <imdType mdField="CM_SNAP_TYPE"/>
  <exceptionType mdField="CM_SNAP_CODE"/>
  <exceptionSeverity mdField="CM_SNAP_TYPE"/>
  <veeGroup mdField="CM_SNAP_STATUS"/>
  <veeRule mdField="CM_SNAP_STATUS"/>
  <numberOfIMDNoException mdField="CM_SNAP_DAYS"/>
  <numberOfIMDAtLeast1Exception mdField="CM_SNAP_DAYS"/>
  <numberOfIMDExceptions mdField="CM_SNAP_DAYS"/>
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
