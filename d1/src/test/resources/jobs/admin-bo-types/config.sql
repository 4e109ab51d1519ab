-- Activity, device event and communication types kept as business objects: their maintenance objects and those of
-- the transactions they describe, the type business objects with their schemas (the activity type's validation of
-- its usage groups excluded from usage transaction correction), and business objects of the transactions.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTTYPE', 'Activity type'), ('D1-ACTIVITY', 'Activity'),
 ('D1-DVCEVTTYP', 'Device event type'), ('D1-DVCEVENT', 'Device event'),
 ('D1-COMMTYP', 'Communication type'), ('D1-COMMIN', 'Inbound communication'), ('D1-COMMOUT', 'Outbound communication');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY'),
 ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'), ('D1-DVCEVTTYP', 'D1_DVC_EVT_TYPE', 'PRIMARY'), ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY'),
 ('D1-COMMTYP', 'D1_COMM_TYPE', 'PRIMARY'), ('D1-COMMIN', 'D1_COMM_IN', 'PRIMARY'), ('D1-COMMOUT', 'D1_COMM_OUT', 'PRIMARY');

-- the transactions' business objects
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UTCorrection', 'D1-ACTIVITY', 'Usage transaction correction'),
 ('X1-OutageEvent', 'D1-DVCEVENT', 'Power outage event'), ('X1-DisconnectCommand', 'D1-COMMOUT', 'Remote disconnect command');

-- activity type
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X1-UTCPVAL',
 'com.norritec.d1.domain.admin.activityType.algorithms.ValidateUTCorrectionProcessorActivityTypeAlgComp', 'Validate UT correction activity type');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X1-UTCPVAL', 'X1-UTCPVAL', 'Validate UT correction activity type');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UTCorrectionType', 'D1-ACTTYPE', 'UT correction activity type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UTCorrectionType', 'VALIDATE', 10, 'X1-UTCPVAL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X1-UTCorrectionType', 'BO', '<schema>
  <activityType mapField="ACTIVITY_TYPE_CD"/><bo mapField="BUS_OBJ_CD"/><relatedTransactionBO mapField="TRANS_BUS_OBJ_CD"/>
  <activityTypeStatus mapField="ACTIVITY_TYPE_STAT_FLG" lookup="ACTIVITY_TYPE_STAT_FLG"/>
  <activityTypeCategory mapField="ACTIVITY_TYPE_CAT_FLG" lookup="ACTIVITY_TYPE_CAT_FLG"/>
  <excludedUsageGroups type="group"><excludedUsageGroupsList type="list"><usageGroup/>
    <excludedMeasuringComponentTypes type="group"><measuringComponentType/></excludedMeasuringComponentTypes></excludedUsageGroupsList></excludedUsageGroups>
</schema>');

-- device event type
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-DeviceEventType', 'D1-DVCEVTTYP', 'Device event type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X1-DeviceEventType', 'BO', '<schema>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/><bo mapField="BUS_OBJ_CD"/><relatedTransactionBO mapField="TRANS_BUS_OBJ_CD"/>
  <deviceEventTypeStatus mapField="DVC_EVT_TYPE_STAT_FLG" lookup="DVC_EVT_TYPE_STAT_FLG"/><eventPriority dataType="number"/>
</schema>');

-- communication type
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-CommunicationType', 'D1-COMMTYP', 'Communication type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X1-CommunicationType', 'BO', '<schema>
  <communicationType mapField="COMM_TYPE_CD"/><bo mapField="BUS_OBJ_CD"/><relatedTransactionBO mapField="TRANS_BUS_OBJ_CD"/>
  <communicationFlow mapField="COMM_FLOW_FLG" lookup="COMM_FLOW_FLG"/>
  <communicationTypeStatus mapField="COMM_TYPE_STAT_FLG" lookup="COMM_TYPE_STAT_FLG"/><responseTimeoutMinutes dataType="number"/>
</schema>');
