-- Device event times (after device-add, install-event with its meter installed, and event-outage): a head-end's events
-- shifted to standard time as they come in, the time zone of an event sent out, an event's time shown in its zone.
-- Several time zones are supported; the meter's service point is in New York, the installation in CET; the meter
-- type's head-end sends its times as they are (not shifted).
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG, DESCR) VALUES ('CM-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION', 'General system configuration');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('CM-GENERAL', 'D1MT', 1, 'D1YS');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('NY', 'America/New_York', 'New York');
UPDATE D1_SP SET TIME_ZONE_CD = 'NY' WHERE D1_SP_ID = '200000000001';
UPDATE D1_DVC_TYPE SET IN_DATA_SHIFT_FLG = 'D1NS' WHERE DEVICE_TYPE_CD = 'E-METER';
UPDATE D1_DVC SET D1_SPR_CD = 'HES1' WHERE D1_DEVICE_ID = '300000000001';

-- the head-end's events: shifted to standard time in the installation's zone as they are added (an error if the
-- meter is not installed at the event's time), logged in their process data
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-SHEVTDTTM', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.ShiftEventDateTimesToStandardAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-SHEVTDTTM', 'CM-SHEVTDTTM');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-SHEVTDTTM', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-SHEVTDTTM', DATE '2000-01-01', 1, 'Yes');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-HeadEndEvent', 'D1-DVCEVENT', 'CM-HeadEndEvent', 'Device event from the head-end');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-HeadEndEvent', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <sender mapField="D1_SPR_CD"/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/>
  <eventDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
  <eventEndDateTime mapField="DVC_EVT_END_DTTM" dataType="dateTime"/>
  <externalTimeZone/>
  <eventInformation type="group" mapXML="BO_DATA_AREA">
    <sourceTimeZone/><timeZone/><externalStatusDateTime dataType="dateTime"/><dateTimesInStandard lookup="DATE_TIME_STANDARD_FLG"/>
  </eventInformation>
  <processData type="group" mapXML="BO_DATA_AREA">
    <dateTimesInStandard lookup="DATE_TIME_STANDARD_FLG"/><isShiftCorrectedStartEnd lookup="STEN_SHIFT_CRCTD_FLG"/><errorEncountered lookup="ERROR_ENCTR_FLG"/>
    <logs type="group">
      <logsList type="list">
        <logsEntry type="group"><mo/><sequence/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><logDateTime/><boStatus/><user/><messageCategory/><messageNumber/></logsEntry>
      </logsList>
    </logs>
  </processData>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-HeadEndEvent', 'PENDING', 'F1IN');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-HeadEndEvent', 'PREPROCESS', 10, 'CM-SHEVTDTTM');

-- an event sent out to an external system names the time zone of the meter's service point where its message leaves
-- it out (the installation's zone when several time zones are not supported)
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-COMMOUT', 'Outbound communication');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-COMMOUT', 'D1_COMM_OUT', 'PRIMARY');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-RTVEVTTZ', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.RetrieveTimeZoneForDeviceEventAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-RTVEVTTZ', 'CM-RTVEVTTZ');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-RTVEVTTZ', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-RTVEVTTZ', DATE '2000-01-01', 1, 'deviceId'),
 ('CM-RTVEVTTZ', DATE '2000-01-01', 2, 'eventDateTime'), ('CM-RTVEVTTZ', DATE '2000-01-01', 3, 'eventInformation/timeZone');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-EventNotice', 'D1-COMMOUT', 'CM-EventNotice', 'Device event sent out');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-EventNotice', '<schema>
  <communicationId mapField="D1_COMM_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <sendDetails type="group" mapXML="BO_DATA_AREA">
    <transaction type="group">
      <deviceId/><eventDateTime/><eventName/>
      <eventInformation type="group"><timeZone/></eventInformation>
    </transaction>
  </sendDetails>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-EventNotice', 'SENT', 'F1IN');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-EventNotice', 'PREPROCESS', 10, 'CM-RTVEVTTZ');

-- an event's time shown in its own zone: the zone the event names, else that of its meter's service point
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('CM-FormatEventTime', 'com.norritec.d1.domain.communications.deviceEvent.services.FormatDeviceEventDateTimeService');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DeviceEventTZLITE', 'D1-DVCEVENT', 'Device event time zone');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ActivityTimeZoneLITE', 'D1-ACTIVITY', 'Activity time zone');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ActivityTimeZoneLITE', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><initiatingDeviceEvent mapXML="BO_DATA_AREA"/>
  <deviceId mapXML="BO_DATA_AREA"/><spId mapXML="BO_DATA_AREA"/>
</schema>');
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, BO_DATA_AREA) VALUES
 ('540000000001', 'D1-ActivityTimeZoneLITE', 'PENDING', TIMESTAMP '2024-07-02 09:00:00', '<deviceId>300000000001</deviceId>');
