-- TOU map services and the TOU map's life cycle algorithms, on the time of use job's configuration: maps of the
-- working day template (through their type, one in New York time, or their own), multiple time zones supported,
-- and the map business object's monitor (creates a day of data ahead) and delete pre-processing (drops its data).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-DetermineTOUMap', 'com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService'),
  ('D1-ProfileTimeConversion', 'com.norritec.d1.domain.usage.timeOfUseMap.services.ProfileBasedTimeConversionService');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('NY', 'America/New_York', 'New York');
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG) VALUES ('X1-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('X1-GENERAL', 'D1MT', 1, 'D1YS');

INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, SEC_PER_INTRVL, BUS_OBJ_CD, TOU_MAP_TMPLT_CD, TIME_ZONE_CD) VALUES ('X1-HOURLY-NY', 3600, 'X1-TOUMapType', 'X1-WORKDAY', 'NY');
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_TOU_MAP_TYPE_CD, TOU_MAP_TMPLT_CD, CRE_DTTM) VALUES
  ('500000000011', 'X1-TOUMap', 'ACTIVE', 'X1-HOURLY', ' ', TIMESTAMP '2024-01-01 00:00:00'),
  ('500000000012', 'X1-TOUMap', 'ACTIVE', 'X1-HOURLY-NY', ' ', TIMESTAMP '2024-01-02 00:00:00'),
  ('500000000013', 'X1-TOUMap', 'ACTIVE', 'X1-HOURLY', 'X1-WORKDAY', TIMESTAMP '2024-01-03 00:00:00');

-- The map's life cycle: while active its monitor creates its data a day ahead; deleting it deletes its data.
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-TOUMap', 'ACTIVE', 'F1MN', 10, 'X1-GENTMD');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-GENTMD', 'com.norritec.d1.domain.usage.timeOfUseMap.algorithms.GenerateTOUMapDataAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-GENTMD', 'X1-GENTMD');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-GENTMD', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-GENTMD', DATE '2000-01-01', 1, '1');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-TOUMap', 'PREPROCESS', 10, 'X1-DELTMD');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-DELTMD', 'com.norritec.d1.domain.usage.timeOfUseMap.algorithms.DeleteTOUMapDataAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-DELTMD', 'X1-DELTMD');
-- The map's log, where the monitor notes what it created.
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOUMAP', 'D1_TOU_MAP_LOG', 'LOG');
-- The map and its data kept through their page maintenances.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-TOUMAP', 'com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapMaintenance'),
  ('D1-TOUMAPDATA', 'com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
