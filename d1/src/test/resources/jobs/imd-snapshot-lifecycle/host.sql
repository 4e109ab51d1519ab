-- Host configuration of initial measurement snapshots (IMS, over the IMD setup): their maintenance object, the
-- import business object (D1-InitMsrmtSnapImport) and its life cycle with the application's IMS algorithms, the To Do
-- type an IMS in error raises, and the host's service that adds a maintenance object's log entries (F1MOLOGP).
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

-- F1MOLOGP, the host's adder of a maintenance object's log entry: a row of the log of the MO's entity (the next
-- sequence unless given), its message parameters in the log's parameter list; an entry needs its type.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('F1MOLOGP', 'import com.norritec.base.support.runtime.*
def page = document.rootElement
def text = { e, n -> def v = e.elementText(n); v == null || v.trim().isEmpty() ? null : v.trim() }
if (!text(page, "LOG_ENTRY_TYPE_FLG")) {
  throw new com.norritec.shared.common.ApplicationError(com.norritec.base.domain.StandardMessages.fieldMissing("LOG_ENTRY_TYPE_FLG"))
}
def primary = Store.query("SELECT TBL_NAME FROM CI_MD_MO_TBL WHERE MAINT_OBJ_CD = ? AND MO_TBL_ROLE_FLG = ''PRIMARY''",
    [text(page, "MAINT_OBJ_CD")])[0].TBL_NAME.trim()
def log = MaintenanceObjects.log(EntityMeta.ofTable(primary))
def keys = log.keyColumns()
def row = [:]
(0..<keys.size() - 1).each { row[keys[it]] = text(page, "PK_VALUE" + (it + 1)) }
def seq = text(page, "SEQNO") as Integer
if (!seq) {
  def parent = row.keySet().collect { it + " = ?" }.join(" AND ")
  seq = (Store.query("SELECT MAX(" + keys[-1] + ") M FROM " + log.table + " WHERE " + parent, row.values() as List)[0].M ?: 0) + 1
}
row[keys[-1]] = seq
["LOG_ENTRY_TYPE_FLG", "BO_STATUS_CD", "DESCRLONG", "USER_ID", "CHAR_TYPE_CD", "CHAR_VAL", "ADHOC_CHAR_VAL", "CHAR_VAL_FK1",
 "CHAR_VAL_FK2", "CHAR_VAL_FK3", "CHAR_VAL_FK4", "CHAR_VAL_FK5", "MESSAGE_CAT_NBR", "MESSAGE_NBR"].each { if (text(page, it)) row[it] = text(page, it) }
row.LOG_DTTM = com.norritec.base.api.datatypes.SqlValues.toSql(Persister.session().getProcessDateTime())
row.VERSION = 1
Store.update("INSERT INTO " + log.table + " (" + row.keySet().join(", ") + ") VALUES (" + row.keySet().collect { "?" }.join(", ") + ")", row.values() as List)
def parameters = MaintenanceObjects.log(log)
def parmKeys = parameters.keyColumns()
page.elements("MSG_PARMS").each { p ->
  def parm = [:]
  (0..<keys.size()).each { parm[parmKeys[it]] = row[keys[it]] }
  parm[parmKeys[-1]] = text(p, "SEQNO") as Integer
  parm.MSG_PARM_VAL = text(p, "MSG_PARM_VAL")
  parm.MSG_PARM_TYP_FLG = text(p, "MSG_PARM_TYP_FLG")
  parm.VERSION = 1
  Store.update("INSERT INTO " + parameters.table + " (" + parm.keySet().join(", ") + ") VALUES (" + parm.keySet().collect { "?" }.join(", ") + ")", parm.values() as List)
}');
