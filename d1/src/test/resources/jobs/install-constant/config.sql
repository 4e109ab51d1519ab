-- An install event's installation constant changed (after device-add with its register, and install-event with the
-- meter installed): the install event's validation opens a measurement reprocessing activity for each measured
-- channel of the installed configuration, from the install date-time to the channel's most recent measurement,
-- with the percentage of the change, or widens the open one; both the install event and the activity log it.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-INSTCONST', 'com.norritec.d1.domain.installation.installEvent.algorithms.DetectInstallationConstantChangeForInstallEventAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-INSTCONST', 'D1-INSTCONST');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-INSTCONST', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-INSTCONST', DATE '2000-01-01', 1, 'D1-ScalarReprocessing');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-INSTCONST', DATE '2000-01-01', 2, 'D1-IntervalReprocessing');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-InstallEvent', 'VALIDATE', 20, 'D1-INSTCONST');
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE) VALUES ('REPROCESS_COMPARE_PERCENT', 9, 2);
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-ACT', 'FK', 'Activity');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-INSEV', 'FK', 'Install event');

-- the register is a scalar channel measured up to 1 March
UPDATE D1_MEASR_COMP_TYPE SET INTERVAL_SCALAR_FLG = 'D1SC' WHERE MEASR_COMP_TYPE_CD = 'E-KWH';
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_VAL) VALUES ('320000000001', TIMESTAMP '2024-03-01 00:00:00', 'OK', '501000', 120);
UPDATE D1_MEASR_COMP SET MOST_RECENT_MSRMT_DTTM = TIMESTAMP '2024-03-01 00:00:00' WHERE MEASR_COMP_ID = '320000000001';

-- the measurement reprocessing activities, related to their channel, and their types
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-ACTIVITY', 'RETENTION_PERIOD', 1, '365');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTTYPE', 'Activity type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D1-ScalarReprocessing', 'D1-ACTIVITY', 'D1-ScalarReprocessing', 'Scalar measurement reprocessing');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D1-IntervalReprocessing', 'D1-ACTIVITY', 'D1-IntervalReprocessing', 'Interval measurement reprocessing');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ReprocessingType', 'D1-ACTTYPE', 'Measurement reprocessing type');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('D1-ScalarReprocessing', 'RELATED_ADMINISTRATION_B_O', 1, 'D1-ReprocessingType'),
 ('D1-IntervalReprocessing', 'RELATED_ADMINISTRATION_B_O', 1, 'D1-ReprocessingType');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ScalarReprocessing', 'PENDING', 'F1IN', 'Pending'),
 ('D1-ScalarReprocessing', 'DONE', 'F1FL', 'Done'), ('D1-IntervalReprocessing', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ScalarReprocessing', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <measuringComponentId mapChild="D1_ACTIVITY_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-MEASRCOMP'' AND ACTIVITY_REL_OBJ_TYPE_FLG = ''D1RO''"/>
  <reprocessComparePercentage dataType="number"/>
</schema>');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, ACTIVITY_TYPE_STAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD) VALUES ('SC-REPROC', 'D1AC', 'D1-ScalarReprocessing', 'D1-ReprocessingType'),
 ('INT-REPROC', 'D1AC', 'D1-IntervalReprocessing', 'D1-ReprocessingType');
