-- Activities, inbound and outbound communications, completion events and device events kept through their page
-- maintenances: the services, the maintenance objects and business objects they name, and the types they refer to.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-ACTIVITY', 'com.norritec.d1.domain.communications.activity.entities.ActivityMaintenance'),
 ('D1-COMMIN', 'com.norritec.d1.domain.communications.communicationIn.entities.CommunicationInMaintenance'),
 ('D1-COMMOUT', 'com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutMaintenance'),
 ('D1-CEVT', 'com.norritec.d1.domain.communications.completionEvent.entities.CompletionEventMaintenance'),
 ('D1-DVCEVENT', 'com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-COMMIN', 'Inbound communication'),
 ('D1-COMMOUT', 'Outbound communication'), ('D1-CEVT', 'Completion event'), ('D1-DVCEVENT', 'Device event'), ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'),
 ('D1-COMMIN', 'D1_COMM_IN', 'PRIMARY'), ('D1-COMMOUT', 'D1_COMM_OUT', 'PRIMARY'), ('D1-CEVT', 'D1_COMPL_EVT', 'PRIMARY'),
 ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY'), ('D1-DEVICE', 'D1_DVC', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-RemoteConnect', 'D1-ACTIVITY', 'Remote connect'),
 ('CM-ConnectResponse', 'D1-COMMIN', 'Connect response'), ('CM-ConnectCommand', 'D1-COMMOUT', 'Connect command'),
 ('CM-ConnectComplete', 'D1-CEVT', 'Connect completion event'), ('CM-PowerOutageEvent', 'D1-DVCEVENT', 'Power outage event'),
 ('CM-Meter', 'D1-DEVICE', 'Meter');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, ACTIVITY_TYPE_CAT_FLG) VALUES ('CM-CONNECT', 'CM-RemoteConnect', 'D1CR');
INSERT INTO D1_COMM_TYPE (COMM_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-CONNECT', 'CM-ConnectCommand');
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, STD_EVT_NAME_FLG, DVC_EVT_CAT_FLG, BUS_OBJ_CD)
  VALUES ('CM-OUTAGE', 'D1AC', 'CM-POWER-OUTAGE', 'D1OU', 'CM-PowerOutageEvent');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('HES1', 'CM-HeadEnd');
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SPR_CD) VALUES ('400000000001', 'CM-Meter', 'ACTIVE', 'HES1');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-NOTE', 'ADV', 'Note');
-- the information lifecycle master configurations (none stored: the defaults apply)
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration'),
 ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');
-- the information lifecycle master configuration keeps command request activities 60 days and outage device events 30
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/>
  <activityRetentionPeriod type="group" mapXML="MST_CONFIG_DATA"/><deviceEventRetentionPeriod type="group" mapXML="MST_CONFIG_DATA"/></schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D1-ILMMSConfig', '<activityRetentionPeriod><activityTypeCategoryRetentionPeriods>
  <activityTypeCategoryRetentionPeriodsList><activityTypeCategory>D1CR</activityTypeCategory><retentionPeriod>60</retentionPeriod></activityTypeCategoryRetentionPeriodsList>
 </activityTypeCategoryRetentionPeriods></activityRetentionPeriod>
 <deviceEventRetentionPeriod><deviceEventCategoryRetentionPeriods>
  <deviceEventCategoryRetentionPeriodsList><deviceEventCategory>D1OU</deviceEventCategory><retentionPeriod>30</retentionPeriod></deviceEventCategoryRetentionPeriodsList>
 </deviceEventCategoryRetentionPeriods></deviceEventRetentionPeriod>');
