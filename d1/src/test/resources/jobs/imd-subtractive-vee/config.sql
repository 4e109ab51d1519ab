-- Subtractive interval IMDs with their own VEE and a check of their dates on retry (over the subtractive IMD job's
-- channel and business objects): IMD-SUBVEE is IMD-SUBTR whose VEE is performed by PerformVeeForSubtractiveIntervalImdAlgComp
-- (the initial load VEE group, its readings calculated again from the quantities VEE leaves); an IMD in exception may be
-- retried through VERIFY, where VerifySubtractiveIntervalIMDDatesAlgComp determines its start read and dates again:
-- unchanged, it goes on to VEE (D1VE); stale, it is reset to its original dates and goes back to pending (OK).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-SUBPVEE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PerformVeeForSubtractiveIntervalImdAlgComp', 'Perform VEE of a subtractive interval IMD'),
 ('IMD-SUBVRFY', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.VerifySubtractiveIntervalIMDDatesAlgComp', 'Verify a subtractive interval IMD''s dates');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-SUBPVEE', 'IMD-SUBPVEE', 'Perform VEE of a subtractive interval IMD'),
 ('IMD-SUBVRFY', 'IMD-SUBVRFY', 'Verify a subtractive interval IMD''s dates');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-SUBPVEE', DATE '2000-01-01'), ('IMD-SUBVRFY', DATE '2000-01-01');
-- PerformVeeForSubtractiveIntervalImd: the VEE group role (initial load), no rule category, estimates 300000 to 399999,
-- regular 500000 to 599999, no data source, the condition of a missing interval, the default condition.
-- VerifySubtractiveIntervalIMDDates: a reset IMD is released again; the condition of a missing interval, missing 000000
-- to 199999, estimates 300000 to 399999.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-SUBPVEE', DATE '2000-01-01', 1, 'D1IL'), ('IMD-SUBPVEE', DATE '2000-01-01', 3, '300000'), ('IMD-SUBPVEE', DATE '2000-01-01', 4, '399999'),
 ('IMD-SUBPVEE', DATE '2000-01-01', 5, '500000'), ('IMD-SUBPVEE', DATE '2000-01-01', 6, '599999'),
 ('IMD-SUBPVEE', DATE '2000-01-01', 8, '000000'), ('IMD-SUBPVEE', DATE '2000-01-01', 9, '501000'),
 ('IMD-SUBVRFY', DATE '2000-01-01', 1, 'true'), ('IMD-SUBVRFY', DATE '2000-01-01', 2, '000000'),
 ('IMD-SUBVRFY', DATE '2000-01-01', 3, '000000'), ('IMD-SUBVRFY', DATE '2000-01-01', 4, '199999'),
 ('IMD-SUBVRFY', DATE '2000-01-01', 5, '300000'), ('IMD-SUBVRFY', DATE '2000-01-01', 6, '399999');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('IMD-SUBVEE', 'D1-IMD', 'IMD-SUBVEE', 'Subtractive interval IMD, own VEE');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT 'IMD-SUBVEE', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-SUBTR';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('IMD-SUBVEE', 'VERIFY', 'F1IT', 'Dates verified');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT 'IMD-SUBVEE', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-SUBTR';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-SUBVEE', 'EXCEPTION', 'VERIFY', NULL, 'N'), ('IMD-SUBVEE', 'VERIFY', 'VEE', 'D1VE', 'N'), ('IMD-SUBVEE', 'VERIFY', 'PENDING', 'OK', 'N');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-SUBVEE', BO_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'IMD-SUBTR';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-SUBVEE', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, CASE ALG_CD WHEN 'IMD-VEE' THEN 'IMD-SUBPVEE' ELSE ALG_CD END
 FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-SUBTR';
-- An IMD in exception is noted in the IMD control table, as a pending one is, until it goes back to VEE.
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('IMD-SUBVEE', 'VERIFY', 'F1AT', 10, 'IMD-SUBVRFY'),
 ('IMD-SUBVEE', 'EXCEPTION', 'F1AT', 10, 'IMD-CTRL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'IMD-SUBVEE', REPLACE(SCHEMA_DEFN, '<servicePointId/>', '<servicePointId/><isReadingSupplied dataType="boolean"/>')
 FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-SUBTR';
-- The host user whom log entries name.
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));
-- The channel's most recent read, at 2024-03-04 00:00, taken wrong: 990.
UPDATE D1_MSRMT SET READING_VAL = 990 WHERE MEASR_COMP_ID = '300000000005' AND MSRMT_DTTM = TIMESTAMP '2024-03-04 00:00:00';
UPDATE D1_MEASR_COMP SET MOST_RECENT_MSRMT_READING_VAL = 990 WHERE MEASR_COMP_ID = '300000000005';
