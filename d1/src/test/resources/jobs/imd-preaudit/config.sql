-- The pre-processing audit of user edits to an IMD's readings after VEE (over the audit job's business objects): IMD-PREAUDIT
-- is the audited IMD's life cycle and schema, its readings with their conditions; before a change is stored, its
-- pre-processing algorithm (PreAuditQuantityAndUserEditedFlagAlgComp) flags each edited reading user edited and notes its
-- previous quantity or condition in the audit list, one audit a reading (not every online update audited).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-PREAUD', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PreAuditQuantityAndUserEditedFlagAlgComp', 'Pre-audit quantity and user edited flag');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-PREAUD', 'IMD-PREAUD', 'Pre-audit the readings a user edits');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-PREAUD', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('IMD-PREAUD', DATE '2000-01-01', 1, 'false');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-PREAUDIT', 'D1-IMD', 'Interval IMD, edits pre-audited');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT 'IMD-PREAUDIT', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-AUDITED';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT 'IMD-PREAUDIT', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-AUDITED';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-PREAUDIT', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-AUDITED';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-PREAUDIT', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-PREAUDIT', 'VALIDATE', 20, 'IMD-INTVAL'), ('IMD-PREAUDIT', 'PREPROCESS', 10, 'IMD-PREAUD');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'IMD-PREAUDIT', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-AUDITED';
