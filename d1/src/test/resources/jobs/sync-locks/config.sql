-- Inbound sync requests of device configurations (after device-add, its configuration pending): awaiting their
-- completion they lock the pending configuration they transform and the composite request they belong to while it
-- awaits completion; leaving error with "clear exceptions" set, one's exceptions are cleared and the flag reset.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-SYNCREQIN', 'Inbound Sync Request');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-SYNCREQIN', 'F1_SYNC_REQ_IN', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-DvcCfgSyncIn', 'F1-SYNCREQIN', 'CM-DvcCfgSyncIn', 'Inbound device configuration sync request');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-DvcCfgSyncIn', 'PENDING', 'F1IN'),
 ('CM-DvcCfgSyncIn', 'AWAIT_COMPL', 'F1IT'), ('CM-DvcCfgSyncIn', 'ERROR', 'F1IT'), ('CM-DvcCfgSyncIn', 'COMPLETE', 'F1FL');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('CM-DvcCfgSyncIn', 'PENDING', 'AWAIT_COMPL', 'Y'),
 ('CM-DvcCfgSyncIn', 'ERROR', 'PENDING', 'Y'), ('CM-DvcCfgSyncIn', 'AWAIT_COMPL', 'COMPLETE', 'Y');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-DvcCfgSyncIn', '<schema>
  <syncRequestId mapField="F1_SYNC_REQ_IN_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <maintenanceObject mapField="MAINT_OBJ_CD"/>
  <relatedCompositeSyncId/>
  <clearExceptions dataType="lookup" lookup="D1_CLEAR_EXCEPTIONS_FLG"/>
  <syncRequestDetails type="group"><transformed type="raw"/></syncRequestDetails>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-LOCKDC', 'com.norritec.d1.domain.syncRequest.algorithms.LockDeviceConfigurationAlgComp'),
 ('D1-LOCKSYNC', 'com.norritec.d1.domain.syncRequest.algorithms.LockSyncRequestAlgComp'),
 ('D1-SYNCCLREX', 'com.norritec.d1.domain.syncRequest.algorithms.SyncRequestClearExceptionsAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-LOCKDC', 'D1-LOCKDC'), ('D1-LOCKSYNC', 'D1-LOCKSYNC'), ('D1-SYNCCLREX', 'D1-SYNCCLREX');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-DvcCfgSyncIn', 'AWAIT_COMPL', 'F1AT', 10, 'D1-LOCKDC'),
 ('CM-DvcCfgSyncIn', 'AWAIT_COMPL', 'F1AT', 20, 'D1-LOCKSYNC'), ('CM-DvcCfgSyncIn', 'ERROR', 'F1EX', 10, 'D1-SYNCCLREX');

-- the composite request awaiting completion; a request in error with two exceptions, to be cleared
INSERT INTO F1_SYNC_REQ_IN (F1_SYNC_REQ_IN_ID, MAINT_OBJ_CD, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('700000000010', 'D1-DVCCONFIG', 'CM-DvcCfgSyncIn', 'AWAIT_COMPL');
INSERT INTO F1_SYNC_REQ_IN (F1_SYNC_REQ_IN_ID, MAINT_OBJ_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA) VALUES ('700000000012', 'D1-DVCCONFIG', 'CM-DvcCfgSyncIn', 'ERROR', '<clearExceptions>D1CL</clearExceptions>');
INSERT INTO F1_SYNC_REQ_IN_EXCP (F1_SYNC_REQ_IN_ID, SEQ_NUM, MESSAGE_CAT_NBR, MESSAGE_NBR) VALUES ('700000000012', 1, 11801, 10419), ('700000000012', 2, 11801, 10423);
