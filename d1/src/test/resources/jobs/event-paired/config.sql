-- Paired device events (over the power outage job's head-end and meter): events of the paired device event life
-- cycle (D1-PairedDeviceEvent) wait in pending, held by HoldPairedDeviceEventAlgComp for an hour after they entered
-- it (their pair may still come), and leave it by the paired device event batch, which moves each meter's events on
-- in event time order.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-HOLDPAIR', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.HoldPairedDeviceEventAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-HOLDPAIR', 'CM-HOLDPAIR');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-HOLDPAIR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-HOLDPAIR', DATE '2000-01-01', 1, '3600');

INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-PDEAT', 1, 'Paired device event auto-transition');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('D1-PairedDeviceEvent', 'D1-DVCEVENT', 'D1-PairedDeviceEvent', 'Paired device event'),
 ('CM-OutageStart', 'D1-DVCEVENT', 'D1-PairedDeviceEvent', 'Outage start, paired with its restoration');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES
 ('D1-PairedDeviceEvent', 'PENDING', 'F1IN', 'D1-PDEAT', 'Pending'),
 ('D1-PairedDeviceEvent', 'PROCESSED', 'F1FL', NULL, 'Processed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('D1-PairedDeviceEvent', 'PENDING', 'PROCESSED', NULL, 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('D1-PairedDeviceEvent', 'PENDING', 'F1MN', 10, 'CM-HOLDPAIR');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-OutageStart', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <statusUpdateDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/>
  <eventDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
  <device mapChild="D1_DVC_EVT_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-DEVICE'' AND DVC_EVT_REL_OBJ_TYPE_FLG = ''D1PR''"/>
</schema>');

-- a second meter of the head-end
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SPR_CD) VALUES ('400000000002', 'CM-Meter', 'ACTIVE', 'HES1');
