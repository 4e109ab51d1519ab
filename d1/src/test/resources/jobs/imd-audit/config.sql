-- Host configuration of the audit of user edits to an IMD's readings after VEE (over the IMD and VEE setup): two interval
-- IMD business objects, each the interval IMD's life cycle and schema (its readings after VEE keyed by their sequence,
-- each with its user edited flag; an audit list; the online update flag the user interface sets), each with its own
-- post-processing algorithm for a change to its readings: IMD-AUDITED notes the previous quantity of each edited reading
-- in its audit list and flags it user edited (AuditQuantityAndUserEditedFlagAlgComp, every online update audited);
-- IMD-EDITFLAG only flags it (AuditUserEditedFlagOnlyAlgComp).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-AUDQTY', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.AuditQuantityAndUserEditedFlagAlgComp', 'Audit quantity and user edited flag'),
 ('IMD-AUDUE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.AuditUserEditedFlagOnlyAlgComp', 'Audit user edited flag');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-AUDQTY', 'IMD-AUDQTY', 'Audit the quantities a user edits'),
 ('IMD-AUDUE', 'IMD-AUDUE', 'Flag the readings a user edits');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-AUDQTY', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('IMD-AUDQTY', DATE '2000-01-01', 1, 'true');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-AUDITED', 'D1-IMD', 'Interval IMD, edits audited'),
 ('IMD-EDITFLAG', 'D1-IMD', 'Interval IMD, edits flagged');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
 WHERE S.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-AUDITED', 'IMD-EDITFLAG');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT B.BUS_OBJ_CD, T.BO_STATUS_CD, T.BO_NEXT_STATUS_CD, T.BO_TR_COND_FLG, T.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE T, F1_BUS_OBJ B
 WHERE T.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-AUDITED', 'IMD-EDITFLAG');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
 WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-AUDITED', 'IMD-EDITFLAG');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-AUDITED', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-AUDITED', 'VALIDATE', 20, 'IMD-INTVAL'), ('IMD-AUDITED', 'POST_PROCESS', 10, 'IMD-AUDQTY'),
 ('IMD-EDITFLAG', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-EDITFLAG', 'VALIDATE', 20, 'IMD-INTVAL'), ('IMD-EDITFLAG', 'POST_PROCESS', 10, 'IMD-AUDUE');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT B.BUS_OBJ_CD, REPLACE(REPLACE(REPLACE(S.SCHEMA_DEFN,
   '<transitionOutOfPreVEE dataType="boolean"/>', '<transitionOutOfPreVEE dataType="boolean"/><isOnlineUpdate lookup="ONLINE_UPDATE_FLG"/>'),
   '<postVEE type="group" mapXML="POSTVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>
    <enDt dataType="dateTime"/>
    <spi dataType="number"/>
    <uom/>
    <msrs type="group">
      <mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL>',
   '<postVEE type="group" mapXML="POSTVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>
    <enDt dataType="dateTime"/>
    <spi dataType="number"/>
    <uom/>
    <msrs type="group">
      <mL type="list"><s dataType="number" mdField="SEQNO" isPrimeKey="true"/><dt dataType="dateTime"/><q dataType="number"/>
        <fc extendedLookup="D1-MeasurementConditionLookup"/><ue lookup="USER_EDITED_FLG"/></mL>'),
   '<trcs type="group" mapXML="TRACE_BO_DATA_AREA"/>', '<auds type="group" mapXML="IMD_BO_DATA_AREA"><audsL type="list"><s dataType="number"/>
    <mdSq dataType="number"/><fldNm/><fldVal/><r dataType="number"/><fc/><rc/><dt dataType="dateTime"/><usr/></audsL></auds>
  <trcs type="group" mapXML="TRACE_BO_DATA_AREA"/>')
 FROM F1_SCHEMA S, F1_BUS_OBJ B WHERE S.SCHEMA_NAME = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-AUDITED', 'IMD-EDITFLAG');
