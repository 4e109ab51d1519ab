-- The IMD seeder's life cycle (over the IMD setup and the snapshot job's host services): a seeder's inputs are
-- checked and its dates derived as it comes in (problems logged in its process data), its log entries are added to
-- the IMD log, and one with an error waits in Error, noted in the seeder control table, for the seeder batch
-- (IMD-SDAT): retried (reprocessed as a new seeder) while its retry window lasts, discarded past it, left once after a
-- reprocess already performed, and given a To Do when it has waited longer than the timeout. Only a discarded seeder
-- may be deleted.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('SD-VALDR', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ValidateAndDeriveInputsAlgComp', 'Validate and derive the inputs'),
 ('SD-LOG', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.LogIMDSeederEntriesAlgComp', 'Log the seeder entries'),
 ('SD-ERRMON', 'com.norritec.d1.domain.common.algorithms.GenericBypassMonitorAlgComp', 'Move on when an element has a value'),
 ('SD-CTRL', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PopulateIMDControlForIMDSeederAlgComp', 'Note the seeder in its control table'),
 ('SD-DETERM', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.IMDSeederTransitionDeterminantAlgComp', 'Skip once after a reprocess'),
 ('SD-RETRY', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.IMDRetryAlgComp', 'Retry the seeder'),
 ('SD-TMOUT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ManualOverrideTimeoutAlgComp', 'To Do past the timeout'),
 ('SD-REPROC', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.InstantiateIMDSeederBOAlgComp', 'Reprocess as a new seeder'),
 ('SD-DELETE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.IMDValidationAlgComp', 'Delete only where eligible');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('SD-VALDR', 'SD-VALDR', 'Validate and derive the inputs'), ('SD-LOG', 'SD-LOG', 'Log the seeder entries'),
 ('SD-ERRMON', 'SD-ERRMON', 'A seeder with an error goes to Error'), ('SD-CTRL', 'SD-CTRL', 'Note the seeder in its control table'),
 ('SD-DETERM', 'SD-DETERM', 'Skip once after a reprocess'), ('SD-RETRY', 'SD-RETRY', 'Retry the seeder'),
 ('SD-TMOUT', 'SD-TMOUT', 'To Do after 3 days'), ('SD-REPROC', 'SD-REPROC', 'Reprocess as a new seeder'),
 ('SD-DELETE', 'SD-DELETE', 'Delete only where eligible');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('SD-VALDR', DATE '2000-01-01'), ('SD-ERRMON', DATE '2000-01-01'), ('SD-RETRY', DATE '2000-01-01'),
 ('SD-TMOUT', DATE '2000-01-01');
-- the end of an initial load derived from its start; the error flag's element and value; the condition a retry takes; the timeout in days, its To Do type and role
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('SD-ERRMON', DATE '2000-01-01', 1, 'processData/isErrorEncountered'), ('SD-ERRMON', DATE '2000-01-01', 2, 'D1YS'),
 ('SD-VALDR', DATE '2000-01-01', 1, 'Yes'), ('SD-RETRY', DATE '2000-01-01', 1, 'OK'),
 ('SD-TMOUT', DATE '2000-01-01', 1, '3'), ('SD-TMOUT', DATE '2000-01-01', 2, 'SD-TMOUT'),
 ('SD-TMOUT', DATE '2000-01-01', 3, 'IMDOPS');

INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('IMD-SDAT', 1, 'IMD seeder monitor');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-SEEDER', 'D1-IMD', 'Initial measurement data seeder'),
 ('D1-IMDSeederLite', 'D1-IMD', 'IMD seeder, reprocess flag'), ('D1-IMDRetry', 'D1-IMD', 'IMD, retry data');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-SEEDER', 'PREPROCESS', 10, 'SD-VALDR'), ('IMD-SEEDER', 'VALIDATE', 10, 'SD-DELETE');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES
 ('IMD-SEEDER', 'PENDING', 'F1IN', NULL, 'Pending'),
 ('IMD-SEEDER', 'ERROR', NULL, 'IMD-SDAT', 'Error'),
 ('IMD-SEEDER', 'REPROCESS', NULL, NULL, 'Reprocess'),
 ('IMD-SEEDER', 'PROCESSED', 'F1FL', NULL, 'Processed'),
 ('IMD-SEEDER', 'DISCARDED', 'F1FL', NULL, 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-SEEDER', 'PENDING', 'ERROR', NULL, 'Y'),
 ('IMD-SEEDER', 'ERROR', 'REPROCESS', 'OK', 'N'),
 ('IMD-SEEDER', 'ERROR', 'DISCARDED', 'REJECTION', 'N'),
 ('IMD-SEEDER', 'REPROCESS', 'PROCESSED', NULL, 'Y'),
 ('IMD-SEEDER', 'REPROCESS', 'ERROR', 'EXCEPTION', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-SEEDER', 'PENDING', 'F1AT', 10, 'SD-LOG'),
 ('IMD-SEEDER', 'PENDING', 'F1AT', 20, 'SD-ERRMON'),
 ('IMD-SEEDER', 'ERROR', 'F1AT', 10, 'SD-CTRL'),
 ('IMD-SEEDER', 'ERROR', 'F1MN', 10, 'SD-DETERM'),
 ('IMD-SEEDER', 'ERROR', 'F1MN', 20, 'SD-RETRY'),
 ('IMD-SEEDER', 'ERROR', 'F1MN', 30, 'SD-TMOUT'),
 ('IMD-SEEDER', 'REPROCESS', 'F1AT', 10, 'SD-REPROC');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES
 ('IMD-SEEDER', 'DISCARDED', 'D1ED', 1, 'Y');

INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('IMD-SEEDER', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <version mapField="VERSION"/><measuringComponentId mapField="MEASR_COMP_ID"/>
  <isAutomatedRetry mapXML="IMD_BO_DATA_AREA" lookup="IMD_AUTO_RETRY_FLG"/>
  <nextRetryDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/><retryUntilDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/>
  <isReprocessPerformed mapXML="IMD_BO_DATA_AREA" lookup="REPROCESS_PERFORMED_FLG"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <isErrorEncountered lookup="ERROR_ENCTR_FLG"/><currentErrorMessage/>
    <logs type="group"><logsList type="list"><logsEntry type="group">
      <sequence dataType="number"/><mo/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><logDateTime dataType="dateTime"/><boStatus/><user/>
      <messageCategory dataType="number"/><messageNumber dataType="number"/><messageParm1/><messageParm2/><messageParm3/>
    </logsEntry></logsList></logs>
  </processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <mcId/><imdType lookup="D1_IMD_TYPE_FLG"/><stDt dataType="dateTime"/><enDt dataType="dateTime"/><simdId/>
    <msrs type="group"><mL type="list"><dt dataType="dateTime"/><q dataType="number"/></mL></msrs>
  </preVEE>
</schema>'),
 ('D1-IMDSeederLite', 'BO', '<schema><initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <isReprocessPerformed mapXML="IMD_BO_DATA_AREA" lookup="REPROCESS_PERFORMED_FLG"/></schema>'),
 ('D1-IMDRetry', 'BO', '<schema><initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <isAutomatedRetry mapXML="IMD_BO_DATA_AREA" lookup="IMD_AUTO_RETRY_FLG"/>
  <nextRetryDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/><retryUntilDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/></schema>');

-- The To Do of a seeder waiting past its timeout, drilled to and sorted by the seeder; its role.
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('SD-TMOUT', 'IMD seeder waiting too long');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('SD-TMOUT', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('SD-TMOUT', 10, 'Initial measurement');
INSERT INTO CI_ROLE (ROLE_ID, DESCR) VALUES ('IMDOPS', 'IMD operations');

-- The meter's type: its incoming data is not shifted (an initial load's end is its start plus its intervals).
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD, IN_DATA_SHIFT_FLG) VALUES ('E-METER', ' ', 'D1NS');
UPDATE D1_DVC SET DEVICE_TYPE_CD = 'E-METER' WHERE D1_DEVICE_ID = '100000000001';
