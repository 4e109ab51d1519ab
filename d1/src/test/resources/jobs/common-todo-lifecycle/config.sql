-- To do completion as a business object enters a status, on the to do job's seeders (its config.sql runs first): a
-- seeder business object whose Error status raises its to do entry (as the to do job's does) and whose Resolved status
-- completes the open to do entries drilled to the seeder (except those of a type marked to be kept) and the current
-- and previous to do entries the seeder names.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-ReviewSeeder', 'D1-IMD', 'X-ReviewSeeder', 'Reviewed seeder');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-ReviewSeeder', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><boStatus mapField="BO_STATUS_CD"/>
  <validation type="group" mapXML="IMD_BO_DATA_AREA"><deviceKnown/></validation><currentToDoId/><previousToDoId/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-ReviewSeeder', 'PENDING', 'F1IN', 'Pending'),
  ('X-ReviewSeeder', 'ERROR', 'F1IT', 'Error'), ('X-ReviewSeeder', 'RESOLVED', 'F1FL', 'Resolved');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES
  ('X-ReviewSeeder', 'PENDING', 'ERROR', 'Y'), ('X-ReviewSeeder', 'ERROR', 'RESOLVED', 'N');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('D1-TDCMPENT', 'com.norritec.d1.domain.common.toDo.algorithms.ToDoCompletionForBOEnterAlgComp', 'Complete to dos of a BO entering a status'),
  ('D1-TDCMPOUT', 'com.norritec.d1.domain.common.toDo.algorithms.CompleteOutstandingToDoAlgComp', 'Complete the current and previous to do');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-TDCMPENT', 'D1-TDCMPENT', 'Complete the seeder''s to dos'),
  ('X-TDCMPOUT', 'D1-TDCMPOUT', 'Complete the seeder''s current and previous to do');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-TDCMPENT', DATE '2000-01-01'), ('X-TDCMPOUT', DATE '2000-01-01');
-- the characteristic type of a to do type (or entry) kept open, and its value for an entry
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-TDCMPENT', DATE '2000-01-01', 1, 'D1-EXCLT'),
  ('X-TDCMPOUT', DATE '2000-01-01', 1, 'D1-EXCLT'), ('X-TDCMPOUT', DATE '2000-01-01', 2, 'D1YS');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-EXCLT', 'DFV', 'Keep open');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('X-ReviewSeeder', 'PENDING', 'F1AT', 10, 'D1-DVCUNKN'), ('X-ReviewSeeder', 'ERROR', 'F1AT', 10, 'D1-IMDSDTD'),
  ('X-ReviewSeeder', 'RESOLVED', 'F1AT', 10, 'X-TDCMPENT'), ('X-ReviewSeeder', 'RESOLVED', 'F1AT', 20, 'X-TDCMPOUT');
-- Open to do entries: one of a type marked to be kept, drilled to the seeder; two review entries the seeder will name.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('X-KEEPTD', 'Seeders to review'), ('X-REVIEW', 'Seeder reviews');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('X-KEEPTD', 10, 'INIT_MSRMT_DATA_ID'), ('X-REVIEW', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_TYPE_CHAR (TD_TYPE_CD, CHAR_TYPE_CD, CHAR_VAL) VALUES ('X-KEEPTD', 'D1-EXCLT', 'Y');
INSERT INTO CI_TD_ENTRY (TD_ENTRY_ID, TD_TYPE_CD, ROLE_ID, ENTRY_STATUS_FLG) VALUES ('90000000000011', 'X-KEEPTD', 'IMDOPS', 'OPEN'),
  ('90000000000012', 'X-REVIEW', 'IMDOPS', 'OPEN'), ('90000000000013', 'X-REVIEW', 'IMDOPS', 'OPEN');
INSERT INTO CI_TD_DRLKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES ('90000000000011', 10, '400000000011'),
  ('90000000000012', 10, '400000000099'), ('90000000000013', 10, '400000000098');
-- The current review entry is marked to be kept open.
INSERT INTO CI_TD_ENTRY_CHAR (TD_ENTRY_ID, CHAR_TYPE_CD, SEQ_NUM, CHAR_VAL) VALUES ('90000000000013', 'D1-EXCLT', 1, 'D1YS');
