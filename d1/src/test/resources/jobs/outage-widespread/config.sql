-- Widespread outage: the head-end HES1 reads two meters at service points of postal code 10115 (electric). A meter
-- communication tracking aggregator of that area holds the daily read percentage of the area's meters (around 95 %).
-- On 5 and 6 March 2024 (the outage events' days) it drops to 40 % and 35 %: when the aggregator enters its outage
-- check, its widespread outage is activated (indicator, to do entry, log entry). Once reads are back within the norm
-- (93 % on 8 March), the next check deactivates it and completes its to do entry.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');

-- the MDM master configuration: widespread outages are checked; a week of reads gives the norm; 10 points below it
-- on a day, with at least 2 meters in the area, is an outage day; 5 points within the norm resumes estimation
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MDMMasterConfig', 'F1-MSTCFG', 'MDM master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-MDMMasterConfig', '<schema><bo mapField="BUS_OBJ_CD"/>
<estimationEligibilityForWidespreadOutages type="group" mapXML="MST_CONFIG_DATA"><checkWidespreadOutage lookup="CHK_WIDESPREAD_OUTAGE_FLG"/>
<readPercentageDaysToExamine dataType="number"/><percentDropfromNormEstimationIneligible dataType="number"/>
<minimumDeviceCountForIneligibility dataType="number"/><daysBeforeBecomingIneligible dataType="number"/>
<percentWithinNormResumeEstimation dataType="number"/></estimationEligibilityForWidespreadOutages>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-MDMMasterConfig', '<estimationEligibilityForWidespreadOutages><checkWidespreadOutage>D2YS</checkWidespreadOutage><readPercentageDaysToExamine>7</readPercentageDaysToExamine><percentDropfromNormEstimationIneligible>10</percentDropfromNormEstimationIneligible><minimumDeviceCountForIneligibility>2</minimumDeviceCountForIneligibility><daysBeforeBecomingIneligible>2</daysBeforeBecomingIneligible><percentWithinNormResumeEstimation>5</percentWithinNormResumeEstimation></estimationEligibilityForWidespreadOutages>');

-- the to do type of widespread outages (drill key: the aggregator) and its role; the log's to do characteristic
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('CM-WSO', 'Widespread outage');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('CM-WSO', 10, 'MEASR_COMP_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('CM-WSO', 10, 'Aggregator');
INSERT INTO CI_ROLE (ROLE_ID, DESCR) VALUES ('CM-OPS', 'Operations');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1-TODO', 'FK', 'To do entry');

-- the outage algorithms: activation (to do type and role, the condition that sends an active outage to its
-- deactivation check) and deactivation
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-WSOACT', 'com.norritec.d1.domain.aggregation.algorithm.ActivateWidespreadOutageAlgComp');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-WSODEACT', 'com.norritec.d1.domain.aggregation.algorithm.DeactivateWidespreadOutageAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-WSOACT', 'CM-WSOACT');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-WSODEACT', 'CM-WSODEACT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-WSOACT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-WSOACT', DATE '2000-01-01', 1, 'CM-WSO');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-WSOACT', DATE '2000-01-01', 2, 'CM-OPS');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-WSOACT', DATE '2000-01-01', 3, 'D2OD');

-- the meter communication tracking aggregator: active; on its outage check the activation runs (an active outage
-- goes on to its deactivation check), then back to active
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-CommTrackAggregator', 'D1-MEASRCOMP', 'Meter communication tracking aggregator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-CommTrackAggregator', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <serviceType/>
  <postal/>
  <headEndSystem/>
  <outageControls type="group">
    <widespreadOutageIndicator lookup="WIDESPREAD_OUTAGE_IND_FLG"/>
    <permanentlyBypassOutageCheck/>
  </outageControls>
  <nextAggregationHorizon type="group">
    <fromDateTime dataType="dateTime"/>
    <throughDateTime dataType="dateTime"/>
  </nextAggregationHorizon>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-CommTrackAggregator', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-CommTrackAggregator', 'CHKOUTAGE', 'F1IT', 'Check outage');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-CommTrackAggregator', 'CHKRESUME', 'F1IT', 'Check resume');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-CommTrackAggregator', 'ACTIVE', 'CHKOUTAGE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-CommTrackAggregator', 'CHKOUTAGE', 'ACTIVE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-CommTrackAggregator', 'CHKOUTAGE', 'CHKRESUME', 'D2OD', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-CommTrackAggregator', 'CHKRESUME', 'ACTIVE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-CommTrackAggregator', 'CHKOUTAGE', 'F1AT', 10, 'CM-WSOACT');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-CommTrackAggregator', 'CHKRESUME', 'F1AT', 10, 'CM-WSODEACT');

-- the area: electric service points of postal code 10115, each with a meter of head-end HES1 installed since 2023
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('E');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD) VALUES ('RES-E', 'E');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, D1_SPR_CD) VALUES ('CM-SMART', ' ');
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, POSTAL) VALUES ('700000000001', 'RES-E', '10115');
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, POSTAL) VALUES ('700000000002', 'RES-E', '10115');
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, D1_SPR_CD) VALUES ('400000000001', 'CM-SMART', 'HES1');
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, D1_SPR_CD) VALUES ('400000000002', 'CM-SMART', 'HES1');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID) VALUES ('410000000001', '400000000001');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID) VALUES ('410000000002', '400000000002');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM) VALUES ('420000000001', '700000000001', '410000000001', TIMESTAMP '2023-01-10 09:00:00');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM) VALUES ('420000000002', '700000000002', '410000000002', TIMESTAMP '2023-01-12 09:00:00');

-- the area's aggregator, to check the horizon 4 to 6 March, and its daily read percentage (stamped at the day's end)
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD) VALUES ('CM-COMMAGG', 'D1AG', 'CM-CommTrackAggregator');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION) VALUES ('AGG-10115', 'CM-COMMAGG', 'CM-CommTrackAggregator', 'ACTIVE',
  '<serviceType>E</serviceType><postal>10115</postal><headEndSystem>HES1</headEndSystem><nextAggregationHorizon><fromDateTime>2024-03-04-00.00.00</fromDateTime><throughDateTime>2024-03-06-00.00.00</throughDateTime></nextAggregationHorizon>', 1);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-02-26 00:00:00', 96);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-02-27 00:00:00', 95);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-02-28 00:00:00', 94);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-02-29 00:00:00', 95);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-01 00:00:00', 97);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-02 00:00:00', 95);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-03 00:00:00', 96);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-04 00:00:00', 95);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-05 00:00:00', 40);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-06 00:00:00', 35);
SELECT 'configured' AS CONFIG FROM DUAL;
