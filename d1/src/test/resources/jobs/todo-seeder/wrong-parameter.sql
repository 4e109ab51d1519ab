-- A mistake in the completion algorithm's parameters: the characteristic type of to do types it must leave open
-- has foreign key values, where only predefined or ad hoc values can be compared.
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-KEEP', 'FOREIGN_KEY_VALUE', 'Keep open');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-TDCMPERR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-TDCMPERR', DATE '2000-01-01', 1, 'CM-KEEP'),
  ('D1-TDCMPERR', DATE '2000-01-01', 2, 'Y');
