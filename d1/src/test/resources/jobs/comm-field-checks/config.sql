-- Field work checks (over the field activities' addresses): entering PENDING, a field work activity gets the meter
-- installed at its service point on its start date-time (one naming another meter is logged and sent to EXCEPTION)
-- and its field task type is checked against the other open field work at its service point, or at its concatenated
-- address without one (a duplicate or a conflicting task type within the hours its lookup value allows is logged and
-- sent to EXCEPTION); a change of the meter, or of the start date-time onto a duplicate, is refused.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-FADVC', 'com.norritec.d1.domain.communications.activity.algorithms.ValidateDeviceForFieldActivityAlgComp'),
 ('CM-FADVCU', 'com.norritec.d1.domain.communications.activity.algorithms.ValidateDeviceOnUpdateAlgComp'),
 ('CM-FATASK', 'com.norritec.d1.domain.communications.activity.algorithms.ValidateFieldTaskTypesOnTransitionAlgComp'),
 ('CM-FATASKU', 'com.norritec.d1.domain.communications.activity.algorithms.ValidateFieldTaskTypesOnUpdatesAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-FADVC', 'CM-FADVC'), ('CM-FADVCU', 'CM-FADVCU'), ('CM-FATASK', 'CM-FATASK'),
 ('CM-FATASKU', 'CM-FATASKU');

-- the field task types: an exchange duplicates another within 24 hours and conflicts with a disconnect within 48
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-FieldTaskTypeLookup', 'F1-EXTLOOKUP', 'Field task type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-FieldTaskTypeLookup', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><description mapField="DESCR"/>
  <duplicateTypes type="group">
    <allowDuplicates lookup="ALLOW_DUPLICATES_FLG"/><maximumHoursWithinScheduleDate dataType="number"/>
    <fieldTaskTypes type="group"><fieldTaskTypeList type="list"><fieldTaskType/></fieldTaskTypeList></fieldTaskTypes>
  </duplicateTypes>
  <conflictingTypes type="group">
    <allowConflicts lookup="ALLOW_CONFLICTS_FLG"/><maximumHoursWithinScheduleDate dataType="number"/>
    <fieldTaskTypes type="group"><fieldTaskTypeList type="list"><fieldTaskType/></fieldTaskTypeList></fieldTaskTypes>
  </conflictingTypes>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR, BO_DATA_AREA) VALUES
 ('D1-FieldTaskTypeLookup', 'EXCHANGE', 'F1AC', 'Meter exchange',
  '<duplicateTypes><allowDuplicates>D1NO</allowDuplicates><maximumHoursWithinScheduleDate>24</maximumHoursWithinScheduleDate><fieldTaskTypes><fieldTaskTypeList><fieldTaskType>EXCHANGE</fieldTaskType></fieldTaskTypeList></fieldTaskTypes></duplicateTypes><conflictingTypes><allowConflicts>D1NO</allowConflicts><maximumHoursWithinScheduleDate>48</maximumHoursWithinScheduleDate><fieldTaskTypes><fieldTaskTypeList><fieldTaskType>DISCONNECT</fieldTaskType></fieldTaskTypeList></fieldTaskTypes></conflictingTypes>'),
 ('D1-FieldTaskTypeLookup', 'DISCONNECT', 'F1AC', 'Disconnect',
  '<duplicateTypes><allowDuplicates>D1NO</allowDuplicates><maximumHoursWithinScheduleDate>24</maximumHoursWithinScheduleDate><fieldTaskTypes><fieldTaskTypeList><fieldTaskType>DISCONNECT</fieldTaskType></fieldTaskTypeList></fieldTaskTypes></duplicateTypes><conflictingTypes><allowConflicts>D1NO</allowConflicts><maximumHoursWithinScheduleDate>48</maximumHoursWithinScheduleDate><fieldTaskTypes><fieldTaskTypeList><fieldTaskType>EXCHANGE</fieldTaskType></fieldTaskTypeList></fieldTaskTypes></conflictingTypes>');

-- field work: its service point a related object; pending (checked as it enters), in exception or completed
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-FieldWork', 'D1-ACTIVITY', 'CM-FieldWork', 'Field work');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-FieldWork', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <fieldTaskType mapField="FIELD_TASK_TYPE"/>
  <spId mapChild="D1_ACTIVITY_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-SP'' AND ACTIVITY_REL_OBJ_TYPE_FLG = ''D1RO''"/>
  <deviceId/>
  <concatenatedAddress mapChild="D1_ACTIVITY_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D1CONADR''"/>
  <fieldWorkSystemAddress type="group">
    <address1/><address2/><address3/><address4/><crossStreet/><city/><county/><postal/><state/><country/>
    <geocodeLatitude dataType="number"/><geocodeLongitude dataType="number"/>
  </fieldWorkSystemAddress>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-FieldWork', 'PENDING', 'F1IN', 'Pending'), ('CM-FieldWork', 'EXCEPTION', 'F1IT', 'Exception'),
 ('CM-FieldWork', 'COMPLETED', 'F1FL', 'Completed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-FieldWork', 'PENDING', 'EXCEPTION', 'EXCEPTION'), ('CM-FieldWork', 'PENDING', 'COMPLETED', NULL);
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-FieldWork', 'PREPROCESS', 10, 'CM-DERADDR'), ('CM-FieldWork', 'VALIDATE', 10, 'CM-FADVCU'),
 ('CM-FieldWork', 'VALIDATE', 20, 'CM-FATASKU');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-FieldWork', 'PENDING', 'F1AT', 10, 'CM-FATASK'), ('CM-FieldWork', 'PENDING', 'F1AT', 20, 'CM-FADVC');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-WORK', 'CM-FieldWork');
