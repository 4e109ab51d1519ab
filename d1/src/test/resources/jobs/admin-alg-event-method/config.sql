-- Processing methods by device event type (`MethodDiffersByDeviceEventTypeAlgComp`, run after
-- event-outage/config.sql): the head-end's method of sending device events picks, for an event's category, the
-- business object an override names for its event type, else the category's default; an override may say the type
-- is not processed, and a category the method does not list is not processed either. The same method stands as the
-- head-end's device event mapping, which the device event's identification algorithm asks for the business object of
-- the names of an event that comes by its external name.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-PROCMTHD', 'Processing Method'), ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-PROCMTHD', 'D1_PROC_MTHD', 'PRIMARY'),
  ('D1-DEVICE', 'D1_DVC', 'PRIMARY');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DetermineSPAndMethods',
  'com.norritec.d1.domain.admin.serviceProvider.services.DetermineServiceProvidersAndMethodsService');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('X4-EVTMTHD', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.MethodDiffersByDeviceEventTypeAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X4-EVTMTHD', 'X4-EVTMTHD');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X4-EventMethod', 'D1-PROCMTHD', 'Device event processing by event type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X4-EventMethod', 'D1PM', 10, 'X4-EVTMTHD');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X4-EventMethod', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <deviceEventCategories type="group"><deviceEventCategoriesList type="list">
    <deviceEventCategory/><defaultBusinessObject/><defaultBatchControl/><defaultOutboundMessageType/>
    <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list">
      <deviceEventType/><bo/><batchControl/><outboundMessageType/><shouldProcess dataType="boolean"/>
    </overrideProcessingMethodsList></overrideProcessingMethods>
  </deviceEventCategoriesList></deviceEventCategories>
</schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-OutageNotice', 'D1-DVCEVENT', 'Outage notice'),
  ('CM-RestoreNotice', 'D1-DVCEVENT', 'Restoration notice');
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA)
VALUES ('HES1', 'D1SD', 'D1AC', 'X4-EventMethod', '<deviceEventCategories><deviceEventCategoriesList><deviceEventCategory>D1OU</deviceEventCategory>
  <defaultBusinessObject>CM-OutageNotice</defaultBusinessObject><overrideProcessingMethods>
  <overrideProcessingMethodsList><deviceEventType>CM-RESTORE</deviceEventType><bo>CM-RestoreNotice</bo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><deviceEventType>CM-OUTAGE-TEST</deviceEventType><shouldProcess>false</shouldProcess></overrideProcessingMethodsList>
  </overrideProcessingMethods></deviceEventCategoriesList></deviceEventCategories>');
-- As the device event mapping it is handed the event's device (its type is what the mapping is for): its first
-- category's business object holds the head-end's event names, each with its standard event name.
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA)
VALUES ('HES1', 'D1DM', 'D1AC', 'X4-EventMethod', '<deviceEventCategories><deviceEventCategoriesList><deviceEventCategory>D1OU</deviceEventCategory>
  <defaultBusinessObject>CM-HeadEndEventNames</defaultBusinessObject></deviceEventCategoriesList></deviceEventCategories>');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-HeadEndEventNames', 'F1-EXTLOOKUP', 'Head-end event names'),
  ('CM-StandardEventNames', 'F1-EXTLOOKUP', 'Standard event names');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-HeadEndEventNames', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><standardEventName/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, BO_DATA_AREA, DESCR) VALUES
  ('CM-HeadEndEventNames', 'PWR-FAIL', '<standardEventName>CM-POWER-OUTAGE</standardEventName>', 'Power failure'),
  ('CM-StandardEventNames', 'CM-POWER-OUTAGE', ' ', 'Power outage');

-- Events of the meter: an outage, a restoration, a test outage and a tamper.
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, STD_EVT_NAME_FLG, DVC_EVT_CAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD) VALUES
  ('CM-RESTORE', 'D1AC', 'CM-POWER-RESTORE', 'D1OU', 'CM-PowerOutageEvent', 'CM-PowerOutageEvent'),
  ('CM-OUTAGE-TEST', 'D1AC', 'CM-POWER-TEST', 'D1OU', 'CM-PowerOutageEvent', 'CM-PowerOutageEvent'),
  ('CM-TAMPER', 'D1AC', 'CM-TAMPER', 'D1TA', 'CM-PowerOutageEvent', 'CM-PowerOutageEvent');
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SPR_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES
  ('500000000011', 'CM-DeviceEvent', 'PENDING', 'HES1', '400000000001', 'CM-OUTAGE', TIMESTAMP '2024-03-05 02:14:00'),
  ('500000000012', 'CM-DeviceEvent', 'PENDING', 'HES1', '400000000001', 'CM-RESTORE', TIMESTAMP '2024-03-05 03:40:00'),
  ('500000000013', 'CM-DeviceEvent', 'PENDING', 'HES1', '400000000001', 'CM-OUTAGE-TEST', TIMESTAMP '2024-03-05 04:00:00'),
  ('500000000014', 'CM-DeviceEvent', 'PENDING', 'HES1', '400000000001', 'CM-TAMPER', TIMESTAMP '2024-03-05 05:00:00');
