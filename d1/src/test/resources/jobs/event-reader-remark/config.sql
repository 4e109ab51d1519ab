-- Reader remarks (over the IMD setup's meter and the power outage job's head-end): an initial measurement the
-- head-end sends with remarks of its reader (a device event type each) raises, as it is added, a reader remark device
-- event of each type for the meter of its measuring component, unless one of that type is still open for the meter.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-RDRRMK', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.CreateReaderRemarkAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-RDRRMK', 'CM-RDRRMK');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ReadWithRemarks', 'D1-IMD', 'CM-ReadWithRemarks', 'Read with reader remarks');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ReadWithRemarks', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/>
  <toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <serviceProvider mapXML="IMD_BO_DATA_AREA"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <deviceEventTypes type="group"><deviceEventTypesList type="list"><deviceEventType/></deviceEventTypesList></deviceEventTypes>
  </processData>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ReadWithRemarks', 'PENDING', 'F1IN');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-ReadWithRemarks', 'PENDING', 'F1AT', 10, 'CM-RDRRMK');

-- the reader remark device event: open until worked, related to its meter
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ReaderRemark', 'D1-DVCEVENT', 'CM-ReaderRemark', 'Reader remark');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ReaderRemark', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/>
  <sender mapField="D1_SPR_CD"/>
  <deviceId mapChild="D1_DVC_EVT_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-DEVICE'' AND DVC_EVT_REL_OBJ_TYPE_FLG = ''D1RD''"/>
  <readerRemarkDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
  <initialMeasurementDataId/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ReaderRemark', 'OPEN', 'F1IN'),
 ('CM-ReaderRemark', 'CLOSED', 'F1FL');
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, DVC_EVT_CAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD) VALUES
 ('CM-DOGS', 'D1AC', 'D1RR', 'CM-ReaderRemark', 'CM-ReaderRemark'), ('CM-NOACCESS', 'D1AC', 'D1RR', 'CM-ReaderRemark', 'CM-ReaderRemark');
