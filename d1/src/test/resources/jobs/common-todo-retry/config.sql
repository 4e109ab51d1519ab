-- A seeder business object whose Error status raises a to do entry and retries the seeder, on the to do job's
-- maintenance object and role (its config.sql runs first): entering Error, the to do entry of the algorithm's type,
-- role and message, drilled to the seeder, is noted in the seeder's log (to dos, with the entry as its characteristic)
-- and the seeder given its retry time (30 minutes on); monitored in Error, the seeder goes back to Pending once its
-- retry time has come, counting its retries, or is discarded when they are spent (one here); leaving Error completes
-- its to do entries.
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMD', 'D1_INIT_MSRMT_DATA_LOG', 'LOG');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-RetrySeeder', 'D1-IMD', 'X-RetrySeeder', 'Retried seeder');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-RetrySeeder', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><boStatus mapField="BO_STATUS_CD"/>
  <statusDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/>
  <validation type="group" mapXML="IMD_BO_DATA_AREA"><deviceKnown/></validation>
  <retryDetails type="group" mapXML="IMD_BO_DATA_AREA"><retryDateTime dataType="dateTime"/><numberOfRetries dataType="number"/>
    <currentErrorState/><isToDoEntrySuppressed dataType="boolean"/></retryDetails>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-RetrySeeder', 'PENDING', 'F1IN', 'Pending'),
  ('X-RetrySeeder', 'ERROR', 'F1IT', 'Error'), ('X-RetrySeeder', 'DISCARDED', 'F1FL', 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
  ('X-RetrySeeder', 'PENDING', 'ERROR', NULL, 'Y'), ('X-RetrySeeder', 'ERROR', 'PENDING', 'OK', 'N'),
  ('X-RetrySeeder', 'ERROR', 'DISCARDED', 'REJECTION', 'N');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('D1-TDCREERR', 'com.norritec.d1.domain.common.toDo.algorithms.ToDoEntryCreationForBOInErrorAlgComp', 'To do for a BO in error'),
  ('D1-REVALERR', 'com.norritec.d1.domain.common.toDo.algorithms.RevalidateBOInErrorAlgComp', 'Revalidate a BO in error');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-TDCREERR', 'D1-TDCREERR', 'To do for a seeder in error'),
  ('X-REVALERR', 'D1-REVALERR', 'Retry a seeder in error once');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-TDCREERR', DATE '2000-01-01'), ('X-REVALERR', DATE '2000-01-01');
-- the to do type and role, the message (category, number), the log's characteristic type, the retry in minutes;
-- the maximum retries, then (3rd) the discard reason when the to do entry is suppressed, (18th) discard once spent
-- and (19th) its reason
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-TDCREERR', DATE '2000-01-01', 1, 'X-SDERR'),
  ('X-TDCREERR', DATE '2000-01-01', 2, 'IMDOPS'), ('X-TDCREERR', DATE '2000-01-01', 5, '11801'),
  ('X-TDCREERR', DATE '2000-01-01', 6, '10945'), ('X-TDCREERR', DATE '2000-01-01', 7, 'F1-TODO'),
  ('X-TDCREERR', DATE '2000-01-01', 8, '30'),
  ('X-REVALERR', DATE '2000-01-01', 1, '1'), ('X-REVALERR', DATE '2000-01-01', 18, 'true'), ('X-REVALERR', DATE '2000-01-01', 19, 'RETRIES');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('X-RetrySeeder', 'PENDING', 'F1AT', 10, 'D1-DVCUNKN'), ('X-RetrySeeder', 'ERROR', 'F1AT', 10, 'X-TDCREERR'),
  ('X-RetrySeeder', 'ERROR', 'F1MN', 10, 'X-REVALERR'), ('X-RetrySeeder', 'ERROR', 'F1EX', 10, 'D1-TDCMPERR');
-- The to do type: drilled to by the seeder, sorted by the time it entered its status.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('X-SDERR', 'Seeders in error');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('X-SDERR', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('X-SDERR', 20, 'In error since');
INSERT INTO CI_ROLE (ROLE_ID, DESCR) VALUES ('IMDOPS', 'IMD operations');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1-TODO', 'FOREIGN_KEY_VALUE', 'To Do entry');
-- F1-AddMOLog, the host's service that adds a log entry to a maintenance object's log table: the entry of the
-- object the first key value names, its type, message and characteristic, after the entries it has.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('F1-AddMOLog', '<schema><mo/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/>
  <messageCategory dataType="number"/><messageNumber dataType="number"/><pkValue1/><pkValue2/><pkValue3/>
  <messageParm1/><messageParm2/><messageParm3/><characteristicType/><fkValue1/></schema>');
-- An open to do entry of the type and message, drilled to a third seeder, raised before it comes in.
INSERT INTO CI_TD_ENTRY (TD_ENTRY_ID, TD_TYPE_CD, ROLE_ID, ENTRY_STATUS_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR) VALUES
  ('90000000000023', 'X-SDERR', 'IMDOPS', 'OPEN', 11801, 10945);
INSERT INTO CI_TD_DRLKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES ('90000000000023', 10, '400000000023');
