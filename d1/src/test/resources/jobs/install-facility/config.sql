-- Facilities and network locations: a substation added through its business object, a feeder network location at
-- it, the feeder's network nodes added through the network location's maintenance (each new node takes the next
-- sequence of its location).
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('CET', 'Europe/Berlin', 'Central European time');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('E', 'D1-ServiceType');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACILITY', 'Facility');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACILITY', 'D1_FACILITY', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-Substation', 'D1-FACILITY', 'Substation');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-Substation', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-Substation', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-Substation', 'ACTIVE', 'INACTIVE', 'Y');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-Substation', '<schema>
  <facilityId mapField="FACILITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <facilityType mapField="FACILITY_TYPE_FLG"/>
  <serviceType mapField="D1_SVC_TYPE_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <description mapField="DESCR"/>
  <voltageLevel mapXML="FACILITY_DATA_AREA"/>
</schema>');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-NWLOC', 'Network location');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-NWLOC', 'D1_NW_LOC', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-Feeder', 'D1-NWLOC', 'Feeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-Feeder', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-Feeder', '<schema>
  <networkLocationId mapField="NETWORK_LOCATION_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <facilityId mapField="FACILITY_ID"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <feederName mapXML="NETWORK_LOCATION_DATA_AREA"/>
</schema>');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-NWLOCMAINT', 'com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationMaintenance');
