-- Measurements for service orders (after imd-setup/host.sql, imd-setup/devices.sql, meas-history/config.sql and the
-- communications job's configuration): a service start at the meter's service point checks, entering CHECKREAD, for a
-- register read around its start (its activity type's search: within the day, else 3 days either side); a read found
-- gives the start its event date-time; a non-final initial measurement of the register instead adds an activity that
-- waits for the measurement (the start waits); neither, at a service point without a measurement cycle, is logged and
-- held in EXCEPTION; a service point that is not metered is only logged. The waiting activity's monitor looks for the
-- read again and, found on another day than the service's, has it prorated to the service's date-time by a proration
-- completion event, marking the start's measurement found.
-- an activity's type (its field, optional) leads to its administration business object
UPDATE CI_MD_MO SET TYPE_FLD_NAME = 'ACTIVITY_TYPE_CD' WHERE MAINT_OBJ_CD = 'D1-ACTIVITY';
UPDATE CI_MD_TBL_FLD SET REQUIRED_SW = 'N' WHERE TBL_NAME = 'D1_ACTIVITY' AND FLD_NAME = 'ACTIVITY_TYPE_CD';
MERGE INTO CI_MD_FLD (FLD_NAME, PROPERTY_NAME) KEY (FLD_NAME) VALUES ('ACTIVITY_TYPE_CD', 'activityType');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTTYPE', 'Activity type'), ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY'),
 ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-CEVT', 'FK', 'Completion event');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data messages');

-- the service points: the meter's is metered; another one is not
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, SP_CATEGORY_FLG) VALUES ('CM-METERED', 'D1MT'), ('CM-UNMETERED', 'D1IT');
UPDATE D1_SP SET D1_SP_TYPE_CD = 'CM-METERED' WHERE D1_SP_ID = '500000000001';
INSERT INTO D1_SP (D1_SP_ID, TIME_ZONE_CD, BO_STATUS_CD, D1_SP_TYPE_CD) VALUES ('500000000002', 'UTC', 'ACTIVE', 'CM-UNMETERED');

-- the meter's type (no head-end reads it) and its install event's business object (installed and on)
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-BASIC', 'CM-DeviceType');
UPDATE D1_DVC SET DEVICE_TYPE_CD = 'CM-BASIC' WHERE D1_DEVICE_ID = '100000000001';
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-INSTLEVT', 'Install event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-INSTLEVT', 'D1_INSTALL_EVT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-InstallEvent', 'D1-INSTLEVT', 'CM-InstallEvent', 'Install event');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-InstallEvent', 'ON', 'F1IN', 'Installed, on');
UPDATE D1_INSTALL_EVT SET BUS_OBJ_CD = 'CM-InstallEvent', BO_STATUS_CD = 'ON' WHERE INSTALL_EVT_ID = '600000000001';

-- the meter's channels add up (neither is a check channel); the register's type is read manually; a non-final initial measurement of the register up to 15 April
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ReadMethodRegisterTypeLITE', 'D1-MCTYPE', 'Read method of a register type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ReadMethodRegisterTypeLITE', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><readMethod lookup="READ_MTHD_FLG"/>
</schema>');
UPDATE D1_MEASR_COMP SET MEASR_COMP_USAGE_FLG = '+' WHERE DEVICE_CONFIG_ID = '200000000001';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('REGISTER-TYPE', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><readMethod lookup="READ_MTHD_FLG"/>
</schema>');
UPDATE D1_MEASR_COMP_TYPE SET BO_DATA_AREA = '<readMethod>D1MR</readMethod>' WHERE MEASR_COMP_TYPE_CD = 'KWH-REG';
UPDATE F1_BUS_OBJ SET LIFE_CYCLE_BO_CD = BUS_OBJ_CD WHERE BUS_OBJ_CD = 'IMD-SCALAR';
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM) VALUES
 ('700000000001', 'IMD-SCALAR', 'PENDING', '300000000002', TIMESTAMP '2024-04-01 00:00:00', TIMESTAMP '2024-04-15 00:00:00');

-- the service start's type: reads within 3 days of the service, prorated to its date-time
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ServiceStartType', 'D1-ACTTYPE', 'Service start type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ServiceStartType', '<schema>
  <activityType mapField="ACTIVITY_TYPE_CD"/><bo mapField="BUS_OBJ_CD"/>
  <externalActivityTypeIdentifier mapField="EXT_ACTIVITY_TYPE_FLG" extendedLookup="CM-ExternalActivityTypeLookup"/>
  <searchWithinDay lookup="LOOK_MSRMT_WITHIN_DAY_FLG"/><minimumOffsetDays/><maximumOffsetDays/>
  <fieldReadOption lookup="FIELD_READ_OPTION"/><prorateReadFailAction lookup="PRORATE_FAIL_ACTION"/>
</schema>');

-- the service start: checked for a read as it enters CHECKREAD; waiting for its read's activity, or in exception
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-CHKMSR', 'com.norritec.d1.domain.communications.activity.algorithms.CheckForMeasurementAlgComp'),
 ('CM-CHKPROR', 'com.norritec.d1.domain.communications.activity.algorithms.CheckForMeasurementsAndProrateAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-CHKMSR', 'CM-CHKMSR'), ('CM-CHKPROR', 'CM-CHKPROR');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-CHKMSR', DATE '2000-01-01'), ('CM-CHKPROR', DATE '2000-01-01');
-- CheckForMeasurement: the activity waiting for a measurement, the field read, its task, the scheduled read, the
-- on-demand read, the normal conditions' range, the bottom range, interval channels not checked
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-CHKMSR', DATE '2000-01-01', 1, 'CM-WaitForRead'), ('CM-CHKMSR', DATE '2000-01-01', 2, 'CM-FieldRead'),
 ('CM-CHKMSR', DATE '2000-01-01', 3, 'READ'), ('CM-CHKMSR', DATE '2000-01-01', 4, 'CM-WaitForRead'),
 ('CM-CHKMSR', DATE '2000-01-01', 5, 'CM-FieldRead'), ('CM-CHKMSR', DATE '2000-01-01', 6, '500000'),
 ('CM-CHKMSR', DATE '2000-01-01', 7, '599999'), ('CM-CHKMSR', DATE '2000-01-01', 8, '400000'),
 ('CM-CHKMSR', DATE '2000-01-01', 9, 'true'),
 ('CM-CHKPROR', DATE '2000-01-01', 1, 'true'), ('CM-CHKPROR', DATE '2000-01-01', 2, 'true');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-FieldTaskTypeLookup', 'F1-EXTLOOKUP', 'Field task type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-FieldTaskTypeLookup', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><description mapField="DESCR"/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-FieldTaskTypeLookup', 'READ', 'F1AC', 'Read the meter');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('CM-ServiceStart', 'D1-ACTIVITY', 'CM-ServiceStart', 'Service start'), ('CM-FieldRead', 'D1-ACTIVITY', 'CM-FieldRead', 'Field read');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ServiceStart', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <statusDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/><version mapField="VERSION"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><spId/><deviceId/>
  <eventDateTime dataType="dateTime"/><isMeasurementFound lookup="IS_MSRMT_FOUND_FLG"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-ServiceStart', 'PENDING', 'F1IN', 'Pending'), ('CM-ServiceStart', 'CHECKREAD', 'F1IT', 'Checking for a read'),
 ('CM-ServiceStart', 'WAITING', 'F1IT', 'Waiting for a read'), ('CM-ServiceStart', 'EXCEPTION', 'F1IT', 'Exception'),
 ('CM-FieldRead', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-ServiceStart', 'PENDING', 'CHECKREAD', NULL), ('CM-ServiceStart', 'CHECKREAD', 'WAITING', 'D1AC'),
 ('CM-ServiceStart', 'CHECKREAD', 'EXCEPTION', 'EXCEPTION');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-ServiceStart', 'CHECKREAD', 'F1AT', 10, 'CM-CHKMSR');

-- the activity waiting for a measurement: its monitor looks for the read and has it prorated
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-WaitForRead', 'D1-ACTIVITY', 'CM-WaitForRead', 'Wait for a read');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-WaitForRead', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <statusDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/><version mapField="VERSION"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><spId/><deviceId/><parentActivityId/>
  <eventDateTime dataType="dateTime"/><isMeasurementFound lookup="IS_MSRMT_FOUND_FLG"/>
  <referenceDateTimeForMeasurement dataType="dateTime"/><includeFirstIntervalMeasurement lookup="INC_FIRST_INT_MSRMT_FLG"/>
  <lookMeasurementsWithinDayScalar lookup="LOOK_MSRMT_WITHIN_DAY_FLG"/><beforeNumberDaysScalar dataType="number"/>
  <afterNumberDaysScalar dataType="number"/><startRangeNormalMeasurementCondition/><endRangeNormalMeasurementCondition/>
  <minimumRangeBottomMeasurementCondition/><findIMDMethod lookup="FIND_IMD_FOR_MC_FLG"/><skipCheckForDemandMC dataType="boolean"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-WaitForRead', 'WAITING', 'F1IN', 'Waiting for the read'), ('CM-WaitForRead', 'COMPLETED', 'F1FL', 'Completed'),
 ('CM-WaitForRead', 'EXCEPTION', 'F1IT', 'Exception');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-WaitForRead', 'WAITING', 'COMPLETED', 'OK'), ('CM-WaitForRead', 'WAITING', 'EXCEPTION', 'EXCEPTION');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-WaitForRead', 'WAITING', 'F1MN', 10, 'CM-CHKPROR');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, EXT_ACTIVITY_TYPE_FLG, BO_DATA_AREA) VALUES
 ('CM-WAITREAD', 'CM-ServiceStartType', 'StartService', NULL),
 ('CM-SVCSTART', 'CM-ServiceStartType', 'StartService', '<searchWithinDay>D1TR</searchWithinDay><minimumOffsetDays>3</minimumOffsetDays><maximumOffsetDays>3</maximumOffsetDays><fieldReadOption>D1PR</fieldReadOption><prorateReadFailAction>D1FR</prorateReadFailAction>');

-- the proration completion event
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D1-ProrateMeasurement', 'D1-CEVT', 'D1-ProrateMeasurement', 'Prorate a measurement');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ProrateMeasurement', '<schema>
  <completionEventId mapField="COMPL_EVT_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityId mapField="D1_ACTIVITY_ID"/><sequence mapField="SEQNO"/><eventDateTime mapXML="COMPL_EVT_DATA_AREA" dataType="dateTime"/>
  <measurementFoundDateTime mapXML="COMPL_EVT_DATA_AREA" dataType="dateTime"/><eventType mapXML="COMPL_EVT_DATA_AREA" lookup="FIND_MSRMT_EVENT"/>
  <deviceId mapXML="COMPL_EVT_DATA_AREA"/><skipCheckForDemandMC mapXML="COMPL_EVT_DATA_AREA" dataType="boolean"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('D1-ProrateMeasurement', 'PENDING', 'F1IN');
-- the service agreements' event types, by whose names the service order helper's messages call them
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('SA_EVENT_TYPE', 'D1ST', 'START', 'Start'),
 ('SA_EVENT_TYPE', 'D1SP', 'STOP', 'Stop');
