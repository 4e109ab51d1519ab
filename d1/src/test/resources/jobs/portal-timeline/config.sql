-- The 360 portal's timeline zones of device events and of activities (after portal-display and event-outage: the
-- host's zone service, the time zone, the device events' business objects, the head-end and its meter).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-SP', 'Service point'), ('D1-US', 'Usage subscription'),
 ('D1-CONTACT', 'Contact'), ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'), ('D1-SP', 'D1_SP', 'PRIMARY'),
 ('D1-DEVICE', 'D1_DVC', 'PRIMARY');
-- each entity described through its maintenance object's foreign key reference
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-DVCEVT', 'D1_DVC_EVT', 'Device event'), ('D1-ACT', 'D1_ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-DVCEVENT', 'FOREIGN_KEY_REFERENCE', 1, 'D1-DVCEVT'),
 ('D1-ACTIVITY', 'FOREIGN_KEY_REFERENCE', 1, 'D1-ACT');

-- a device event is described by the device event maintenance object's information algorithm: its type (the standard
-- event name's override description, or for reader remarks the type's own), its time in its own zone, its status
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-DEVTINFO', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.DeviceEventInformationAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-DEVTINFO', 'D1-DEVTINFO');
INSERT INTO CI_MD_MO_ALG (MAINT_OBJ_CD, MO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-DVCEVENT', 'INFO', 10, 'D1-DEVTINFO');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-StdEventNameLookup', 'F1-EXTLOOKUP', 'Standard event name');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-StdEventNameLookup', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><description mapField="DESCR"/>
  <overrideDescription mapXML="BO_DATA_AREA"/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR, BO_DATA_AREA) VALUES
 ('D1-StdEventNameLookup', 'CM-POWER-OUTAGE', 'F1AC', 'Power outage', '<overrideDescription>Outage at the meter</overrideDescription>');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCEVTTYP', 'Device event type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCEVTTYP', 'D1_DVC_EVT_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DvcEventTypePhysicalBO', 'D1-DVCEVTTYP', 'Device event type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DvcEventTypePhysicalBO', '<schema>
  <bo/><deviceEventType mapField="DVC_EVT_TYPE_CD"/><description mapChild="D1_DVC_EVT_TYPE_L" mapField="DESCR100" rowFilter="LANGUAGE_CD = ''ENG''"/>
</schema>');
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, STD_EVT_NAME_FLG, DVC_EVT_CAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD)
  VALUES ('CM-REMARK', 'D1AC', 'CM-POWER-OUTAGE', 'D1RR', 'CM-PowerOutageEvent', 'D1-DvcEventTypePhysicalBO');
INSERT INTO D1_DVC_EVT_TYPE_L (DVC_EVT_TYPE_CD, LANGUAGE_CD, DESCR100) VALUES ('CM-OUTAGE', 'ENG', 'Power outage event'), ('CM-REMARK', 'ENG', 'Reader remark');
UPDATE F1_BUS_OBJ_STATUS SET DESCR = 'Pending' WHERE BUS_OBJ_CD = 'CM-DeviceEvent';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-DeviceEvent', 'CLOSED', 'F1FL', 'Closed');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('NY', 'America/New_York', 'New York');

-- the service point where the head-end's meter is, and a contact
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD) VALUES ('210000000001', 'ACTIVE');

-- device events of the meter at the service point: an outage in New York time, a closed reader remark, an outage after the window
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, BO_STATUS_CD, DVC_EVT_TYPE_CD, D1_DEVICE_ID, D1_SPR_CD, DVC_EVT_DTTM, BO_DATA_AREA) VALUES
 ('510000000001', 'CM-PowerOutageEvent', 'PENDING', 'CM-OUTAGE', '400000000001', 'HES1', TIMESTAMP '2024-03-05 14:00:00', '<eventInformation><timeZone>NY</timeZone></eventInformation>'),
 ('510000000002', 'CM-PowerOutageEvent', 'CLOSED', 'CM-REMARK', '400000000001', 'HES1', TIMESTAMP '2024-03-06 09:30:00', NULL),
 ('510000000003', 'CM-PowerOutageEvent', 'PENDING', 'CM-OUTAGE', '400000000001', 'HES1', TIMESTAMP '2024-03-09 09:30:00', NULL);
INSERT INTO D1_DVC_EVT_REL_OBJ (DVC_EVT_ID, MAINT_OBJ_CD, DVC_EVT_REL_OBJ_TYPE_FLG, PK_VALUE1) VALUES
 ('510000000001', 'D1-SP', 'D1RO', '210000000001'), ('510000000002', 'D1-SP', 'D1RO', '210000000001'), ('510000000003', 'D1-SP', 'D1RO', '210000000001');
-- the zone of device events: its label, colours of open and closed events, only the outages and reader remarks
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (90000, 110, 'Device events'), (90000, 120, 'Activities');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-TLDVCEVT', 'com.norritec.d1.domain.portal360.timelineZone.ShowDeviceEventsAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-TLDVCEVT', 'D1-TLDVCEVT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-TLDVCEVT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-TLDVCEVT', DATE '2000-01-01', 1, '90000'),
 ('D1-TLDVCEVT', DATE '2000-01-01', 2, '110'), ('D1-TLDVCEVT', DATE '2000-01-01', 3, '2024-01-01'), ('D1-TLDVCEVT', DATE '2000-01-01', 4, 'N'),
 ('D1-TLDVCEVT', DATE '2000-01-01', 5, '#FF0000'), ('D1-TLDVCEVT', DATE '2000-01-01', 6, '#FFFFFF'), ('D1-TLDVCEVT', DATE '2000-01-01', 7, '#C0C0C0'),
 ('D1-TLDVCEVT', DATE '2000-01-01', 8, '#000000'), ('D1-TLDVCEVT', DATE '2000-01-01', 9, 'Y'), ('D1-TLDVCEVT', DATE '2000-01-01', 10, 'CM-OUTAGE'),
 ('D1-TLDVCEVT', DATE '2000-01-01', 12, 'CM-REMARK');

-- activities of the meter: a completed remote connect and one still pending, a read (not of the zone's types)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-RemoteConnect', 'D1-ACTIVITY', 'CM-RemoteConnect', 'Remote connect');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-RemoteConnect', 'PENDING', 'F1IN', 'Pending'),
 ('CM-RemoteConnect', 'COMPLETED', 'F1FL', 'Completed');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-CONNECT', 'CM-RemoteConnect'), ('CM-READ', 'CM-RemoteConnect');
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, BUS_OBJ_CD, BO_STATUS_CD, ACTIVITY_TYPE_CD, START_DTTM) VALUES
 ('520000000001', 'CM-RemoteConnect', 'COMPLETED', 'CM-CONNECT', TIMESTAMP '2024-03-05 15:00:00'),
 ('520000000002', 'CM-RemoteConnect', 'PENDING', 'CM-CONNECT', TIMESTAMP '2024-03-07 08:00:00'),
 ('520000000003', 'CM-RemoteConnect', 'PENDING', 'CM-READ', TIMESTAMP '2024-03-06 08:00:00');
INSERT INTO D1_ACTIVITY_REL_OBJ (D1_ACTIVITY_ID, MAINT_OBJ_CD, ACTIVITY_REL_OBJ_TYPE_FLG, PK_VALUE1) VALUES
 ('520000000001', 'D1-DEVICE', 'D1RO', '400000000001'), ('520000000001', 'D1-SP', 'D1RO', '210000000001'),
 ('520000000002', 'D1-DEVICE', 'D1RO', '400000000001'), ('520000000003', 'D1-DEVICE', 'D1RO', '400000000001');
-- the zone of activities: remote connects only, final ones left out of one run
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-TLACT', 'com.norritec.d1.domain.portal360.timelineZone.ShowActivityEventsAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-TLACT', 'D1-TLACT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-TLACT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-TLACT', DATE '2000-01-01', 1, '90000'),
 ('D1-TLACT', DATE '2000-01-01', 2, '120'), ('D1-TLACT', DATE '2000-01-01', 3, 'N'), ('D1-TLACT', DATE '2000-01-01', 4, '#00FF00'),
 ('D1-TLACT', DATE '2000-01-01', 5, '#000000'), ('D1-TLACT', DATE '2000-01-01', 6, '#808080'), ('D1-TLACT', DATE '2000-01-01', 7, '#FFFFFF'),
 ('D1-TLACT', DATE '2000-01-01', 8, 'Y'), ('D1-TLACT', DATE '2000-01-01', 9, 'CM-CONNECT');
