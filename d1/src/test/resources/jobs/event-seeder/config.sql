-- Device event seeders (over the power outage job's head-end, meter and event type): the seeder business object,
-- identified by the device event's pre-processing algorithms, and its life cycle with the application's seeder
-- algorithms: pending (the entries it comes with logged), error (a To Do raised from its exception entry, its retry
-- times set; monitored, retried to reprocessing while they last, else discarded; its To Do completed as it leaves),
-- reprocess (a new device event made of it).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-DELOG', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.LogDeviceEventSeederEntriesAlgComp'),
 ('CM-DETODO', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.CreateDeviceEventToDoAlgComp'),
 ('CM-DERETRY', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.DeviceEventRetryAlgComp'),
 ('CM-DETDCMP', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.CompleteDeviceEventToDoAlgComp'),
 ('CM-DEREPRO', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.ReprocessDeviceEventAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-DELOG', 'CM-DELOG'), ('CM-DETODO', 'CM-DETODO'), ('CM-DERETRY', 'CM-DERETRY'),
 ('CM-DETDCMP', 'CM-DETDCMP'), ('CM-DEREPRO', 'CM-DEREPRO');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-DETODO', DATE '2000-01-01'), ('CM-DERETRY', DATE '2000-01-01');
-- CreateDeviceEventToDo: the To Do type and role, no message of its own (the exception entry gives it), the next retry
-- 0 minutes on, retried until 2 days on; DeviceEventRetry: the condition a retry takes.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-DETODO', DATE '2000-01-01', 1, 'CM-DEVTE'),
 ('CM-DETODO', DATE '2000-01-01', 2, 'CM-EVTROLE'),
 ('CM-DETODO', DATE '2000-01-01', 6, '0'),
 ('CM-DETODO', DATE '2000-01-01', 7, '2'),
 ('CM-DERETRY', DATE '2000-01-01', 1, 'OK');

INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('CM-DEMON', 1, 'Device event seeder monitor');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-EventSeeder', 'D1-DVCEVENT', 'CM-EventSeeder', 'Device event seeder'),
 ('D1-DeviceEventRetry', 'D1-DVCEVENT', NULL, 'Device event retry times');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-EventSeeder', 'PREPROCESS', 10, 'CM-SPRID'),
 ('CM-EventSeeder', 'PREPROCESS', 20, 'CM-DEVICEID'), ('CM-EventSeeder', 'PREPROCESS', 30, 'CM-DETBOID');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES
 ('CM-EventSeeder', 'PENDING', 'F1IN', NULL, 'Pending'),
 ('CM-EventSeeder', 'ERROR', NULL, 'CM-DEMON', 'Error'),
 ('CM-EventSeeder', 'REPROCESS', NULL, NULL, 'Reprocessed'),
 ('CM-EventSeeder', 'DISCARDED', 'F1FL', NULL, 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('CM-EventSeeder', 'PENDING', 'ERROR', 'EXCEPTION', 'N'),
 ('CM-EventSeeder', 'ERROR', 'REPROCESS', 'OK', 'N'),
 ('CM-EventSeeder', 'ERROR', 'DISCARDED', 'REJECTION', 'N'),
 ('CM-EventSeeder', 'REPROCESS', 'ERROR', 'EXCEPTION', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-EventSeeder', 'PENDING', 'F1AT', 10, 'CM-DELOG'),
 ('CM-EventSeeder', 'ERROR', 'F1AT', 10, 'CM-DETODO'),
 ('CM-EventSeeder', 'ERROR', 'F1MN', 10, 'CM-DERETRY'),
 ('CM-EventSeeder', 'ERROR', 'F1EX', 10, 'CM-DETDCMP'),
 ('CM-EventSeeder', 'REPROCESS', 'F1AT', 10, 'CM-DEREPRO');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-EventSeeder', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <statusUpdateDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/>
  <version mapField="VERSION"/>
  <bo/>
  <sender mapField="D1_SPR_CD"/>
  <externalSenderId/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <deviceIdentifierNumber/>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/>
  <eventDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
  <nextRetryDateTime dataType="dateTime"/>
  <retryUntilDateTime dataType="dateTime"/>
  <newDeviceEvent/>
  <processData type="group">
    <errorEncountered lookup="ERROR_ENCTR_FLG"/>
    <logs type="group">
      <logsList type="list">
        <logsEntry type="group"><mo/><sequence dataType="number"/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><logDateTime dataType="dateTime"/><boStatus/><user/>
          <messageCategory dataType="number"/><messageNumber dataType="number"/><messageParm1/><messageParm2/><messageParm3/><logMessage/></logsEntry>
      </logsList>
    </logs>
  </processData>
</schema>');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DeviceEventRetry', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <nextRetryDateTime dataType="dateTime"/>
  <retryUntilDateTime dataType="dateTime"/>
</schema>');

-- The To Do of a device event in error: its drill and sort key the event; the role that works it; the characteristic
-- type a log entry refers to its To Do by; the host user whom log entries name.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('CM-DEVTE', 'Device event in error');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('CM-DEVTE', 10, 'DVC_EVT_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('CM-DEVTE', 10, 'Device event');
INSERT INTO CI_ROLE (ROLE_ID, DESCR) VALUES ('CM-EVTROLE', 'Device event handling');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1-TODO', 'FOREIGN_KEY_VALUE', 'To Do entry');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data messages');
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));
