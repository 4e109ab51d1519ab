-- Estimation suppression of a service point in a widespread outage (after install-timezone/config.sql): the
-- service that runs the service point business object's estimation suppression algorithms for an initiating
-- measuring component; the algorithm opens an estimation suppression activity of the service point for the master
-- configuration's maximum ineligibility days, or extends the one still open.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-EXESTSUP', 'com.norritec.d1.domain.aggregation.services.ExecuteEstimationSuppressionSystemEvent');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MDMMasterConfig', 'F1-MSTCFG', 'MDM master configuration');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-MDMMasterConfig', '<estimationEligibilityForWidespreadOutages><maximumEstimationIneligibilityDays>3</maximumEstimationIneligibilityDays></estimationEligibilityForWidespreadOutages>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-ESTSUPACT', 'com.norritec.d1.domain.installation.servicePoint.algorithms.CreateEstimationSuppressionActivitiesAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-ESTSUPACT', 'D1-ESTSUPACT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-ESTSUPACT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-ESTSUPACT', DATE '2000-01-01', 1, 'D1-EstSuppressionType');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-ESTSUPACT', DATE '2000-01-01', 2, 'D1-EstSuppression');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D1ES', 10, 'D1-ESTSUPACT');

-- the estimation suppression activity, related to its service point, and its type
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTTYPE', 'Activity type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D1-EstSuppression', 'D1-ACTIVITY', 'D1-EstSuppression', 'Estimation suppression');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-EstSuppressionType', 'D1-ACTTYPE', 'Estimation suppression type');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-EstSuppression', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-EstSuppression', 'ENDED', 'F1FL', 'Ended');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-EstSuppression', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <servicePointId mapChild="D1_ACTIVITY_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-SP'' AND ACTIVITY_REL_OBJ_TYPE_FLG = ''D1RO''"/>
  <relatedAggregatorMeasuringComponentId/>
</schema>');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, ACTIVITY_TYPE_STAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD) VALUES ('EST-SUPPRESS', 'D1AC', 'D1-EstSuppression', 'D1-EstSuppressionType');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-ACTIVITY', 'RETENTION_PERIOD', 1, '365');
-- the information lifecycle master configurations an activity reads as it is added (none stored: the defaults apply)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');
