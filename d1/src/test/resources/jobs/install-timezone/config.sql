-- A service point's time zone changed where several time zones are supported (after device-add and install-event,
-- the meter installed at service point 200000000001): the service point's validation warns of what the change
-- also moves, and its post-processing moves its child service point, its usage subscription and the installed
-- device configuration to the new time zone.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('EST', 'America/New_York', 'Eastern time');
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG, DESCR) VALUES ('CM-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION', 'General system configuration');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('CM-GENERAL', 'D1MT', 1, 'D1YS');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePoint', 'D1-SP', 'Service point');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ServicePoint', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePoint', '<schema>
  <spId mapField="D1_SP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-VALSPTZ', 'com.norritec.d1.domain.installation.servicePoint.algorithms.ValidateServicePointTimeZoneAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-VALSPTZ', 'D1-VALSPTZ');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-SYNCSPTZ', 'com.norritec.d1.domain.installation.servicePoint.algorithms.SynchronizeServicePointTimeZonesAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-SYNCSPTZ', 'D1-SYNCSPTZ');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'VALIDATE', 10, 'D1-VALSPTZ');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'POST_PROCESS', 10, 'D1-SYNCSPTZ');

-- a child service point and a usage subscription of the service point, both in its time zone
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD) VALUES ('E-RES');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SP_TYPE_CD, TIME_ZONE_CD) VALUES ('200000000002', 'D1-ServicePoint', 'ACTIVE', 'E-RES', 'CET');
INSERT INTO D1_SP_REL (D1_SP_ID, SP_REL_TYPE_FLG, REL_SP_ID) VALUES ('200000000002', 'D1PR', '200000000001');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-US', 'D1-US', 'Usage subscription');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-US', '<schema>
  <usId mapField="US_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
</schema>');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_STAT_COND_FLG, TIME_ZONE_CD, START_DTTM) VALUES ('800000000001', 'CM-US', 'ACTIVE', 'D1AC', 'CET', TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM) VALUES ('800000000001', '200000000001', TIMESTAMP '2024-01-01 00:00:00');
