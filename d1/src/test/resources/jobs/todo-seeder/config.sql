-- To do entries: an initial measurement seeder that enters the Error status raises a to do entry for it (drill key: the
-- seeder's id); leaving Error completes the open to do entries of the seeder.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-IMD', 'Initial measurement data');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D1-IMDSeeder', 'D1-IMD', 'D1-IMDSeeder', 'Initial measurement data seeder');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-IMDSeeder', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA"/>
  <validation type="group"><deviceKnown/></validation>
</schema>');
-- Life cycle: a new seeder for a device the head end does not know goes to Error, where it waits until someone resolves it.
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-IMDSeeder', 'PENDING', 'F1IN', 'Pending'),
  ('D1-IMDSeeder', 'ERROR', 'F1IT', 'Error'), ('D1-IMDSeeder', 'RESOLVED', 'F1FL', 'Resolved');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES
  ('D1-IMDSeeder', 'PENDING', 'ERROR', 'Y'), ('D1-IMDSeeder', 'ERROR', 'RESOLVED', 'N');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('D1-BYPASS', 'com.norritec.d1.domain.common.algorithms.GenericBypassMonitorAlgComp', 'Move on when an element has a value'),
  ('D1-IMDSDTD', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateIMDSeederToDoAlgComp', 'Create a seeder to do'),
  ('D1-TDCMPERR', 'com.norritec.d1.domain.common.toDo.algorithms.ToDoEntryCompletionForBOInErrorAlgComp', 'Complete to dos of a BO leaving error');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-DVCUNKN', 'D1-BYPASS', 'Seeder of an unknown device'), ('D1-IMDSDTD', 'D1-IMDSDTD', 'Create a seeder to do'),
  ('D1-TDCMPERR', 'D1-TDCMPERR', 'Complete to dos of a BO leaving error');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-IMDSDTD', DATE '2000-01-01'), ('D1-DVCUNKN', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-IMDSDTD', DATE '2000-01-01', 1, 'D1-IMDTD'),
  ('D1-IMDSDTD', DATE '2000-01-01', 2, 'IMDOPS'), ('D1-DVCUNKN', DATE '2000-01-01', 1, 'validation/deviceKnown'),
  ('D1-DVCUNKN', DATE '2000-01-01', 2, 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('D1-IMDSeeder', 'PENDING', 'F1AT', 10, 'D1-DVCUNKN'), ('D1-IMDSeeder', 'ERROR', 'F1AT', 10, 'D1-IMDSDTD'), ('D1-IMDSeeder', 'ERROR', 'F1EX', 10, 'D1-TDCMPERR');
-- The to do type: drilled to by the seeder's id, sorted by it.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('D1-IMDTD', 'Initial measurement seeders in error');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('D1-IMDTD', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('D1-IMDTD', 10, 'Initial measurement');
-- The information lifecycle master configurations initial measurements read when they are added (none is stored here).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'Information lifecycle master configuration'),
  ('F1-ILMMSConfig', 'F1-MSTCFG', 'Framework information lifecycle master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
  ('D1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/><activityRetentionPeriod type="group" mapXML="MST_CONFIG_DATA"/></schema>'),
  ('F1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/><generalMasterConfiguration type="group" mapXML="MST_CONFIG_DATA"/></schema>');
