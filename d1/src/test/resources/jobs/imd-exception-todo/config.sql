-- Host configuration of the To Do entries of IMDs in exception (over the IMD and VEE setup and the interval
-- preparation): the To Do type (drill key the IMD, sort key what it measures) and role; the characteristic type a log
-- entry refers to its To Do by; the lite business object an IMD's retry times are written through (D1-IMDRetry); and
-- two interval IMD business objects whose exception status raises a To Do on entering it:
-- IMD-TODO: the interval IMD's life cycle; entering exception, a To Do of its most severe open VEE exception's message
--   (CreateToDoAlgComp); leaving it, its open To Do entries completed (CompleteToDoAlgComp); discarded, its open VEE
--   exceptions closed (CloseOpenExceptionsAlgComp);
-- IMD-TODO-MISS: the life cycle of the IMD of missing intervals; entering exception, a To Do of the IMD's exception log
--   entry's message (CreateToDoNoVeeExceptionTypeCheckAlgComp).
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('IMD-EXCP', 'Initial measurement data in exception');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('IMD-EXCP', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('IMD-EXCP', 10, 'Measured at'), ('IMD-EXCP', 20, 'In exception since');
INSERT INTO CI_ROLE (ROLE_ID, DESCR) VALUES ('IMD-ROLE', 'Initial measurement data');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1-TODO', 'FOREIGN_KEY_VALUE', 'To Do entry');
-- the channel is a physical one, measuring at a service point with an address; the VEE exception's message parameters
-- typed by their lookup
UPDATE D1_MEASR_COMP_TYPE SET MC_CLASS_FLG = 'D1PH' WHERE MEASR_COMP_TYPE_CD = 'KWH-15-CALC';
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<messageParameterType/>', '<messageParameterType lookup="MSG_PARM_TYP_FLG"/>')
 WHERE SCHEMA_NAME = 'VEE-EXCEPTION';
UPDATE D1_SP SET ADDRESS1 = '12 Mill Lane', CITY = 'SPRINGFIELD', POSTAL = '62701' WHERE D1_SP_ID = '500000000003';
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-IMDRetry', 'D1-IMD', 'IMD retry times');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-IMDRetry', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <isAutomatedRetry mapXML="IMD_BO_DATA_AREA" lookup="IMD_AUTO_RETRY_FLG"/>
  <nextRetryDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/>
  <retryUntilDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/>
</schema>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-TODO', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateToDoAlgComp', 'To Do of the VEE exception'),
 ('IMD-TODO-NV', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateToDoNoVeeExceptionTypeCheckAlgComp', 'To Do of the exception'),
 ('IMD-TDCMP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CompleteToDoAlgComp', 'Complete the To Do entries'),
 ('IMD-EXCLOSE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CloseOpenExceptionsAlgComp', 'Close the open VEE exceptions');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('IMD-TODO', 'IMD-TODO', 'To Do of the VEE exception, retried for two days'),
 ('IMD-TODO-NV', 'IMD-TODO-NV', 'To Do of the exception, retried for a day'),
 ('IMD-TDCMP', 'IMD-TDCMP', 'Complete the To Do entries of an IMD leaving exception'),
 ('IMD-EXCLOSE', 'IMD-EXCLOSE', 'Close the open VEE exceptions of a discarded IMD');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-TODO', DATE '2000-01-01'), ('IMD-TODO-NV', DATE '2000-01-01');
-- CreateToDo: the To Do type and role where the exception names none, the condition when no To Do is raised, the next
-- retry 30 minutes on, retried until 2 days on. CreateToDoNoVeeExceptionTypeCheck: the To Do type and role, no message
-- of its own (the IMD's exception log entry gives it), the next retry 60 minutes on, retried until 1 day on.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-TODO', DATE '2000-01-01', 1, 'IMD-EXCP'),
 ('IMD-TODO', DATE '2000-01-01', 2, 'IMD-ROLE'),
 ('IMD-TODO', DATE '2000-01-01', 3, 'REJECTION'),
 ('IMD-TODO', DATE '2000-01-01', 4, '30'),
 ('IMD-TODO', DATE '2000-01-01', 5, '2'),
 ('IMD-TODO-NV', DATE '2000-01-01', 1, 'IMD-EXCP'),
 ('IMD-TODO-NV', DATE '2000-01-01', 2, 'IMD-ROLE'),
 ('IMD-TODO-NV', DATE '2000-01-01', 6, '60'),
 ('IMD-TODO-NV', DATE '2000-01-01', 7, '1');

-- The two business objects: the statuses, transitions and schema of the interval IMD (its retry times in its data
-- area), a discarded status left from exception by rejection; IMD-TODO-MISS runs the missing intervals' algorithms.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-TODO', 'D1-IMD', 'Interval IMD with To Do entries'),
 ('IMD-TODO-MISS', 'D1-IMD', 'Interval IMD of missing intervals with To Do entries');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
 WHERE S.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-TODO', 'IMD-TODO-MISS');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('IMD-TODO', 'DISCARDED', 'F1FL', 'Discarded'), ('IMD-TODO-MISS', 'DISCARDED', 'F1FL', 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT B.BUS_OBJ_CD, T.BO_STATUS_CD, T.BO_NEXT_STATUS_CD, T.BO_TR_COND_FLG, T.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE T, F1_BUS_OBJ B
 WHERE T.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-TODO', 'IMD-TODO-MISS');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-TODO', 'EXCEPTION', 'DISCARDED', 'REJECTION', 'N'), ('IMD-TODO-MISS', 'EXCEPTION', 'DISCARDED', 'REJECTION', 'N');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT B.BUS_OBJ_CD, REPLACE(S.SCHEMA_DEFN, '<processData type="group" mapXML="IMD_BO_DATA_AREA">', '<isAutomatedRetry mapXML="IMD_BO_DATA_AREA" lookup="IMD_AUTO_RETRY_FLG"/>
  <nextRetryDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/><retryUntilDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">') FROM F1_SCHEMA S, F1_BUS_OBJ B
 WHERE S.SCHEMA_NAME = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-TODO', 'IMD-TODO-MISS');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-TODO', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-TODO', 'VALIDATE', 20, 'IMD-INTVAL'), ('IMD-TODO-MISS', 'VALIDATE', 10, 'IMD-CMNVAL');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-TODO', A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-TODO-MISS', A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A WHERE A.BUS_OBJ_CD = 'IMD-MISSING';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-TODO', 'EXCEPTION', 'F1AT', 10, 'IMD-TODO'), ('IMD-TODO', 'EXCEPTION', 'F1EX', 10, 'IMD-TDCMP'),
 ('IMD-TODO', 'DISCARDED', 'F1AT', 10, 'IMD-EXCLOSE'),
 ('IMD-TODO-MISS', 'EXCEPTION', 'F1AT', 10, 'IMD-TODO-NV'), ('IMD-TODO-MISS', 'EXCEPTION', 'F1EX', 10, 'IMD-TDCMP');
