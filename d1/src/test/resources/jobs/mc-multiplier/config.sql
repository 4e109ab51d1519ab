-- Multiplier changes of a channel (after imd-setup/host.sql and imd-setup/devices.sql): the channel's business
-- object, whose validation algorithm detects a multiplier change and has the measurements since its device
-- configuration took effect reprocessed by an activity (kept in its data area: the new multiplier over the old in
-- per cent); the reprocessing activity's business object, its activity type, the characteristic types of the
-- log entries that link the two; the channel (multiplier 1.5) with two measurements.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-ACTTYPE', 'Activity type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'), ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-ACT', 'FKV', 'Activity'), ('D1-MC', 'FKV', 'Measuring component');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data messages');
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('REPROCESS_COMPARE_PERCENT', 18, 6, 'Y');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-ReprocessType', 'D1-ACTTYPE', 'Measurement reprocessing activity type');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-IntervalReprocess', 'D1-ACTIVITY', 'X-IntervalReprocess', 'Interval measurement reprocessing');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-IntervalReprocess', 'RELATED_ADMINISTRATION_B_O', 1, 'X-ReprocessType');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-IntervalReprocess', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <measuringComponentId mapField="PK_VALUE1" mapChild="D1_ACTIVITY_REL_OBJ" rowFilter="MAINT_OBJ_CD = ''D1-MEASRCOMP'' AND ACTIVITY_REL_OBJ_TYPE_FLG = ''D1RO''"/>
  <reprocessComparePercentage mapXML="BO_DATA_AREA" dataType="number"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('X-IntervalReprocess', 'PENDING', 'F1IN', 'Pending'), ('X-IntervalReprocess', 'COMPLETE', 'F1FL', 'Complete');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, TRANS_BUS_OBJ_CD, ACTIVITY_TYPE_STAT_FLG) VALUES ('REPROCESS', 'X-ReprocessType', 'X-IntervalReprocess', 'D1AC');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X-MULTCHG', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.DetectMultiplierChangeForMeasuringComponentAlgComp', 'Detect a multiplier change');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-MULTCHG', 'X-MULTCHG', 'Reprocess measurements on a multiplier change');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-MULTCHG', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-MULTCHG', DATE '2000-01-01', 1, 'X-IntervalReprocess'),
 ('X-MULTCHG', DATE '2000-01-01', 2, 'X-IntervalReprocess'), ('X-MULTCHG', DATE '2000-01-01', 3, 'multiplier');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Channel', 'D1-MEASRCOMP', 'Channel');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Channel', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <multiplier mapField="MEASR_COMP_MULTIPLIER" dataType="number"/>
</schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-Channel', 'VALIDATE', 10, 'X-MULTCHG');

INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER, MOST_RECENT_MSRMT_DTTM)
  VALUES ('300000000071', 'X-Channel', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1.5, TIMESTAMP '2024-03-05 00:30:00');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BUS_OBJ_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL) VALUES
 ('300000000071', TIMESTAMP '2024-03-05 00:15:00', 'MSRMT', '501000', 'D1DU', 'N', 1.5),
 ('300000000071', TIMESTAMP '2024-03-05 00:30:00', 'MSRMT', '501000', 'D1DU', 'N', 2);
-- the meter configuration's type, which lists the channel's type
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD) VALUES ('E-CFG');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('E-CFG', 'KWH-15', 'D1OP');
UPDATE D1_DVC_CFG SET DEVICE_CONFIG_TYPE_CD = 'E-CFG' WHERE DEVICE_CONFIG_ID = '200000000001';
