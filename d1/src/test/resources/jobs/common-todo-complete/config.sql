-- Generic to do completion, on the to do job's seeders (its config.sql runs first): leaving Error completes the open to
-- do entries drilled to the seeder by its key, except those of a type marked to be kept (characteristic D1-EXCLT = Y).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-GENCMPTD', 'com.norritec.d1.domain.common.algorithms.GenericCompleteToDoAlgComp', 'Complete the to dos of a business object');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-GENCMPTD', 'D1-GENCMPTD', 'Complete the to dos of a business object');
UPDATE F1_BUS_OBJ_STATUS_ALG SET ALG_CD = 'D1-GENCMPTD' WHERE BUS_OBJ_CD = 'D1-IMDSeeder' AND BO_STATUS_CD = 'ERROR' AND BO_STATUS_SEVT_FLG = 'F1EX';
-- A to do type whose entries stay open, and open entries: one of it for the seeder, one of the seeder type for another seeder.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('X-KEEPTD', 'Seeders to review');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('X-KEEPTD', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_TYPE_CHAR (TD_TYPE_CD, CHAR_TYPE_CD, CHAR_VAL) VALUES ('X-KEEPTD', 'D1-EXCLT', 'Y');
INSERT INTO CI_TD_ENTRY (TD_ENTRY_ID, TD_TYPE_CD, ROLE_ID, ENTRY_STATUS_FLG) VALUES ('90000000000001', 'X-KEEPTD', 'IMDOPS', 'OPEN'),
  ('90000000000002', 'D1-IMDTD', 'IMDOPS', 'OPEN');
INSERT INTO CI_TD_DRLKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES ('90000000000001', 10, '400000000001'), ('90000000000002', 10, '400000000009');
