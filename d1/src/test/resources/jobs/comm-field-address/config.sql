-- Field activities and their field work system address (over the external requests' configuration): as one comes in
-- its address is derived (the service point's when it brings none or the same one; without a service point its address
-- or geocodes concatenated), entering PENDING it is compared with the service point's (a different one logged and sent
-- to EXCEPTION), and a change to an address the service point does not have is refused.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-DERADDR', 'com.norritec.d1.domain.communications.activity.algorithms.DeriveAddressConstituentsAlgComp'),
 ('CM-CMPADDR', 'com.norritec.d1.domain.communications.activity.algorithms.CompareAddressConstituentsAlgComp'),
 ('CM-CMPADDRU', 'com.norritec.d1.domain.communications.activity.algorithms.CompareAddressConstituentsOnUpdateAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-DERADDR', 'CM-DERADDR'), ('CM-CMPADDR', 'CM-CMPADDR'), ('CM-CMPADDRU', 'CM-CMPADDRU');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1CONADR', 'ADV', 'Concatenated address');

-- the address group, as the activity and the comparison's data area hold it
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('D1-FieldWorkSystemAddress', 'Field work system address');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-FieldWorkSystemAddress', 'F1DA', '<schema>
  <fieldWorkSystemAddress type="group">
    <address1/><address2/><address3/><address4/><crossStreet/><city/><county/><postal/><state/><country/>
    <geocodeLatitude dataType="number"/><geocodeLongitude dataType="number"/>
  </fieldWorkSystemAddress>
</schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-FieldActivity', 'D1-ACTIVITY', 'CM-FieldActivity', 'Field activity');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-FieldActivity', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <fieldTaskType mapField="FIELD_TASK_TYPE"/>
  <spId/>
  <deviceId/>
  <concatenatedAddress mapChild="D1_ACTIVITY_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D1CONADR''"/>
  <fieldWorkSystemAddress type="group">
    <address1/><address2/><address3/><address4/><crossStreet/><city/><county/><postal/><state/><country/>
    <geocodeLatitude dataType="number"/><geocodeLongitude dataType="number"/>
  </fieldWorkSystemAddress>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-FieldActivity', 'PENDING', 'F1IN', 'Pending'), ('CM-FieldActivity', 'EXCEPTION', 'F1IT', 'Exception'),
 ('CM-FieldActivity', 'COMPLETED', 'F1FL', 'Completed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-FieldActivity', 'PENDING', 'EXCEPTION', 'EXCEPTION'), ('CM-FieldActivity', 'PENDING', 'COMPLETED', NULL),
 ('CM-FieldActivity', 'EXCEPTION', 'PENDING', NULL);
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-FieldActivity', 'PREPROCESS', 10, 'CM-DERADDR'), ('CM-FieldActivity', 'VALIDATE', 10, 'CM-CMPADDRU');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-FieldActivity', 'PENDING', 'F1AT', 10, 'CM-CMPADDR');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-FIELD', 'CM-FieldActivity');

-- the service point's address
UPDATE D1_SP SET ADDRESS1 = '1 Main Street', ADDRESS2 = 'Flat 2', CITY = 'Springfield', POSTAL = '12345', STATE = 'IL',
 COUNTY = 'Sangamon', NUM1 = '1', D1_GEO_LAT = 39.781721, D1_GEO_LONG = -89.650148 WHERE D1_SP_ID = '430000000001';
