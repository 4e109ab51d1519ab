-- Measurement edits and their log: the measurement and measurement log maintenance objects and business objects
-- (host configuration), the measurement's audit algorithm that logs each edit, and a measurement to edit.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMT', 'Measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMT', 'D1_MSRMT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMTLOG', 'Measurement log');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMTLOG', 'D1_MSRMT_LOG', 'PRIMARY');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Measurement', 'D1-MSRMT', 'Measurement');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-Measurement', 'D1ML', 1, 'X-MeasurementLog');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Measurement', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measurementDateTime mapField="MSRMT_DTTM" dataType="dateTime"/>
  <bo mapField="BUS_OBJ_CD"/>
  <measurementValue mapField="MSRMT_VAL" dataType="number"/>
  <measurementCondition mapField="MSRMT_COND_FLG"/>
  <readingValue mapField="READING_VAL" dataType="number"/>
  <originalIMD mapField="ORIG_INIT_MSRMT_ID"/>
  <comments/>
</schema>');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-MeasurementLog', 'D1-MSRMTLOG', 'Measurement log');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-MeasurementLog', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measurementDateTime mapField="MSRMT_DTTM" dataType="dateTime"/>
  <sequence mapField="SEQNO" dataType="number"/>
  <bo mapField="BUS_OBJ_CD"/>
  <logEntryTypeFlg mapField="MSRMT_LOG_ENTRY_TYPE_FLG" lookup="MSRMT_LOG_ENTRY_TYPE_FLG"/>
  <user mapField="USER_ID"/>
  <logDateTime mapField="LOG_DTTM" dataType="dateTime"/>
  <messageCategory mapField="MESSAGE_CAT_NBR" dataType="number"/>
  <messageNumber mapField="MESSAGE_NBR" dataType="number"/>
  <originalIMD mapField="ORIG_INIT_MSRMT_ID"/>
  <readingValue dataType="number"/>
  <originalMeasurement type="group">
    <originalMeasurementBO/>
    <originalMeasurementBOData type="raw"/>
  </originalMeasurement>
  <changedValues type="raw"/>
</schema>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AMSRMTLOG', 'com.norritec.d1.domain.measurement.measurement.algorithms.AuditAddMeasurementLogAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AMSRMTLOG', 'X-AMSRMTLOG');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-Measurement', 'F1AD', 10, 'X-AMSRMTLOG');

-- the user the host runs as (the session's user name)
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));

-- the measuring component and its measurement at 2024-01-01 00:15
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, VERSION) VALUES ('MC-1', 1);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BUS_OBJ_CD, MSRMT_VAL, MSRMT_COND_FLG, READING_VAL, ORIG_INIT_MSRMT_ID, USER_EDITED_FLG, VERSION)
  VALUES ('MC-1', TIMESTAMP '2024-01-01 00:15:00', 'X-Measurement', 12.5, '501000', 100, 'IMD-1', 'N', 1);
