-- Payload upload (SGGFileUploadProcess): host configuration a site sets up for its head-end files.
-- The batch control of the upload.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-SGGUP', 1, 'Head-end file upload');

-- The service provider (head end) the files come from.
INSERT INTO D1_SPR (D1_SPR_CD, SPR_EXT_REF_ID, SPR_TYPE_FLG, BUS_OBJ_CD, VERSION) VALUES ('HEAD-END', 'HE1', 'D1HE', 'D1-HeadEnd', 1);

-- Maintenance objects: extended lookup values, initial measurement data, device events, activities.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value'), ('D1-IMD', 'Initial measurement data'),
  ('D1-DVCEVENT', 'Device event'), ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY'),
  ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'PRIMARY'), ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY'), ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');

-- The payload processing configuration: an extended lookup whose values each name a payload handler.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SGGPayloadProcessing', 'F1-EXTLOOKUP', 'Payload processing configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-SGGPayloadProcessing', 'BO', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <lookupValue mapField="F1_EXT_LOOKUP_VALUE"/>
  <description mapField="DESCR"/>
  <usage mapField="F1_EXT_LOOKUP_USAGE_FLG" lookup="F1_EXT_LOOKUP_USAGE_FLG"/>
  <processingDetails type="group">
    <payloadHandlerClass/>
    <serviceProvider/>
    <imdSeederIntBO/>
    <imdSeederScalarBO/>
    <deviceEventSeederBO/>
    <populateRAW dataType="boolean"/>
    <filterIMD dataType="boolean"/>
    <filterDeviceEvents dataType="boolean"/>
  </processingDetails>
  <dynamicParameters type="group">
    <parameter type="list"><name/><value/></parameter>
  </dynamicParameters>
  <userExitInterceptors type="group">
    <userExit type="list"><userExitType lookup="D1_PLPR_UX_TYPE_FLG"/><groovyLibraryScript/><groovyMethod/></userExit>
  </userExitInterceptors>
</schema>');
-- One value for each head-end format: the payload handler of its files.
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR, BO_DATA_AREA) VALUES
 ('D1-SGGPayloadProcessing', 'LG', 'F1AC', 'Landis+Gyr usage', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d3.processing.LGUsagePayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'MV90', 'F1AC', 'MV90 usage', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d5.processing.MV90PayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails><dynamicParameters><parameter><name>MV90DateFormat</name><value>MMDDYYhhmm</value></parameter></dynamicParameters>'),
 ('D1-SGGPayloadProcessing', 'SENSUS', 'F1AC', 'Sensus usage', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d6.processing.SensusUsagePayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'SSN', 'F1AC', 'Silver Spring XML', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d7.processing.SSNXMLPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'ITRON', 'F1AC', 'Itron XML', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d8.processing.ItronXMLPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails><dynamicParameters><parameter><name>intervalValueDecPlaces</name><value>2</value></parameter></dynamicParameters>'),
 ('D1-SGGPayloadProcessing', 'CSV', 'F1AC', 'Generic CSV', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.dg.processing.CSVPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'XML', 'F1AC', 'Generic XML', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.dg.processing.XMLPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>');

-- The seeders: initial measurement data and device events as the handlers give them.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-IMDSeeder', 'D1-IMD', 'Initial measurement data seeder'),
  ('D1-DeviceEventSeeder', 'D1-DVCEVENT', 'Device event seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-IMDSeeder', 'PENDING', 'F1IN', 'Pending'),
  ('D1-DeviceEventSeeder', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-IMDSeeder', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA"/>
  <serviceProviderExternalId mapXML="IMD_BO_DATA_AREA"/>
  <rawData mapXML="RAW_BO_DATA_AREA"/>
</schema>'), ('D1-DeviceEventSeeder', 'BO', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <eventDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
</schema>');

-- Payload statistics, summaries and error notifications are activities.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-PayloadStatistics', 'D1-ACTIVITY', 'Payload statistics'),
  ('D1-PayloadSummary', 'D1-ACTIVITY', 'Payload summary'), ('D1-PayloadErrorNotif', 'D1-ACTIVITY', 'Payload error notification');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-PayloadActivityType', 'D1-ACTTYPE', 'Payload activity type');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES
  ('D1-PayloadStatistics', 'RELATED_ADMINISTRATION_B_O', 1, 'D1-PayloadActivityType'),
  ('D1-PayloadSummary', 'RELATED_ADMINISTRATION_B_O', 1, 'D1-PayloadActivityType'),
  ('D1-PayloadErrorNotif', 'RELATED_ADMINISTRATION_B_O', 1, 'D1-PayloadActivityType');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, ACTIVITY_TYPE_STAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD, VERSION) VALUES
  ('PAYLOAD-STATS', 'D1AC', 'D1-PayloadStatistics', 'D1-PayloadActivityType', 1),
  ('PAYLOAD-SUMM', 'D1AC', 'D1-PayloadSummary', 'D1-PayloadActivityType', 1),
  ('PAYLOAD-ERROR', 'D1AC', 'D1-PayloadErrorNotif', 'D1-PayloadActivityType', 1);
-- Each payload activity takes its activity type from the types for its business object.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-DETACTTY', 'com.norritec.d1.domain.communications.activity.algorithms.DetermineActivityType', 'Determine activity type');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-DETACTTY', 'D1-DETACTTY', 'Determine activity type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-PayloadStatistics', 'PREPROCESS', 10, 'D1-DETACTTY'),
  ('D1-PayloadSummary', 'PREPROCESS', 10, 'D1-DETACTTY'), ('D1-PayloadErrorNotif', 'PREPROCESS', 10, 'D1-DETACTTY');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-PayloadStatistics', 'BO', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><activityType mapField="ACTIVITY_TYPE_CD"/></schema>'),
 ('D1-PayloadSummary', 'BO', '<schema><activityId mapField="D1_ACTIVITY_ID"/><activityType mapField="ACTIVITY_TYPE_CD"/></schema>'),
 ('D1-PayloadErrorNotif', 'BO', '<schema><activityId mapField="D1_ACTIVITY_ID"/><activityType mapField="ACTIVITY_TYPE_CD"/></schema>');
-- The information lifecycle master configuration activities read when they are added (none is stored here).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'Information lifecycle master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/><activityRetentionPeriod type="group" mapXML="MST_CONFIG_DATA"/></schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Framework information lifecycle master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('F1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/><generalMasterConfiguration type="group" mapXML="MST_CONFIG_DATA"/></schema>');
