-- Host configuration of initial measurement snapshots (IMS, over the IMD setup): their maintenance object, the
-- import business object (D1-InitMsrmtSnapImport) and its life cycle with the application's IMS algorithms, the To Do
-- type an IMS in error raises (the host's service that adds a maintenance object's log entries, F1MOLOGP, is the stand-in's).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-IMS', 'Initial measurement snapshot');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMS', 'D1_INIT_MSRMT_SNAP', 'PRIMARY');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMS-LOGEN', 'com.norritec.d1.domain.initialMeasurementSnapshot.algorithms.LogIMSEntriesAlgComp', 'Log the IMS entries'),
 ('IMS-TODO', 'com.norritec.d1.domain.initialMeasurementSnapshot.algorithms.CreateIMSToDoAlgComp', 'Create the IMS To Do'),
 ('IMS-RETRY', 'com.norritec.d1.domain.initialMeasurementSnapshot.algorithms.IMSRetryAlgComp', 'Retry the IMS'),
 ('IMS-TDCMP', 'com.norritec.d1.domain.initialMeasurementSnapshot.algorithms.CompleteIMSToDoAlgComp', 'Complete the IMS To Do entries');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('IMS-LOGEN', 'IMS-LOGEN', 'Log the entries an IMS comes with'),
 ('IMS-TODO', 'IMS-TODO', 'To Do for an IMS in error, retried for two days'),
 ('IMS-RETRY', 'IMS-RETRY', 'Retry an IMS in error'),
 ('IMS-TDCMP', 'IMS-TDCMP', 'Complete the To Do entries of an IMS leaving error');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMS-TODO', DATE '2000-01-01'), ('IMS-RETRY', DATE '2000-01-01');
-- CreateIMSToDo: the To Do type and role; no message of its own (the IMS's exception log entry gives it); the next
-- retry 0 minutes on; retried until 2 days on. IMSRetry: the condition a retry takes.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMS-TODO', DATE '2000-01-01', 1, 'IMS-EXCP'),
 ('IMS-TODO', DATE '2000-01-01', 2, 'IMS-ROLE'),
 ('IMS-TODO', DATE '2000-01-01', 6, '0'),
 ('IMS-TODO', DATE '2000-01-01', 7, '2'),
 ('IMS-RETRY', DATE '2000-01-01', 1, 'OK');

-- The life cycle: pending (its entries logged), error (a To Do; monitored by the host's monitoring, retried back to
-- reprocessing or discarded once past its retry time; its To Do entries completed as it leaves).
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('IMS-MON', 1, 'IMS monitor');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-InitMsrmtSnapImport', 'D1-IMS', 'Initial measurement snapshot import');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES
 ('D1-InitMsrmtSnapImport', 'PENDING', 'F1IN', NULL, 'Pending'),
 ('D1-InitMsrmtSnapImport', 'ERROR', NULL, 'IMS-MON', 'Error'),
 ('D1-InitMsrmtSnapImport', 'REPROCESS', NULL, NULL, 'To reprocess'),
 ('D1-InitMsrmtSnapImport', 'DISCARDED', 'F1FL', NULL, 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('D1-InitMsrmtSnapImport', 'PENDING', 'ERROR', 'EXCEPTION', 'N'),
 ('D1-InitMsrmtSnapImport', 'ERROR', 'REPROCESS', 'OK', 'N'),
 ('D1-InitMsrmtSnapImport', 'ERROR', 'DISCARDED', 'REJECTION', 'N'),
 ('D1-InitMsrmtSnapImport', 'REPROCESS', 'ERROR', 'EXCEPTION', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('D1-InitMsrmtSnapImport', 'PENDING', 'F1AT', 10, 'IMS-LOGEN'),
 ('D1-InitMsrmtSnapImport', 'ERROR', 'F1AT', 10, 'IMS-TODO'),
 ('D1-InitMsrmtSnapImport', 'ERROR', 'F1MN', 10, 'IMS-RETRY'),
 ('D1-InitMsrmtSnapImport', 'ERROR', 'F1EX', 10, 'IMS-TDCMP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-InitMsrmtSnapImport', 'BO', '<schema>
  <initialMeasurementSnapshotId mapField="INIT_MSRMT_SNAP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <imdExternalId mapField="IMD_EXT_ID"/>
  <isAutomatedRetry mapXML="BO_XML_DATA_AREA" lookup="IMD_AUTO_RETRY_FLG"/>
  <nextRetryDateTime mapXML="BO_XML_DATA_AREA" dataType="dateTime"/>
  <retryUntilDateTime mapXML="BO_XML_DATA_AREA" dataType="dateTime"/>
  <logs type="group" mapXML="BO_XML_DATA_AREA">
    <logsList type="list">
      <logsEntry type="group">
        <logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><messageCategory dataType="number"/><messageNumber dataType="number"/>
        <messageParm1/><messageParm2/><logMessage/>
      </logsEntry>
    </logsList>
  </logs>
</schema>');

-- The To Do of an IMS in error: its drill key the IMS, its sort key what the IMS is of; the role that works it; the
-- characteristic type a log entry refers to its To Do by.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('IMS-EXCP', 'Initial measurement snapshot in error');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('IMS-EXCP', 10, 'INIT_MSRMT_SNAP_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('IMS-EXCP', 10, 'Snapshot of');
INSERT INTO CI_ROLE (ROLE_ID, DESCR) VALUES ('IMS-ROLE', 'Snapshot import');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1-TODO', 'FOREIGN_KEY_VALUE', 'To Do entry');
-- the user the host runs as (the session's user name), whom the log entries name
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));

