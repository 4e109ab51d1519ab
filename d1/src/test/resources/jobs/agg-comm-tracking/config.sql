-- Meter communication tracking: a scanner activity adds an aggregator for each combination of service type, postal
-- code and (valid) head-end of the installed meters that has none; the aggregation auto-transition batch gives the
-- aggregators their next days and, entering AGGREGATE, each finds its area's meters (by service type, postal code and
-- head-end) and writes per day the percentage of meters read through that day's end, the meters read and all meters.
-- An aggregator whose widespread outage is overridden has the indicator set by the user and its to do entries
-- completed.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-D1AGAT', 1);
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'UTC');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMT', 'Measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMT', 'D1_MSRMT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
-- the information lifecycle master configurations (none stored: the defaults apply)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('MSRMT_VAL', 18, 2, 'Y');

-- the MDM master configuration: the head-ends whose meters are tracked
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MDMMasterConfig', 'F1-MSTCFG', 'MDM master configuration');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-MDMMasterConfig', '<estimationEligibilityForWidespreadOutages>'
  || '<validHeadEnds><validHeadEndsList><headEnd>HES1</headEnd></validHeadEndsList></validHeadEnds></estimationEligibilityForWidespreadOutages>');

-- the aggregator type: its aggregators' business object, their measurements' business object, the meters' type to
-- track; daily (cut-off 00:00, lag 1 day, horizon 3 days)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-AggregatorTypeLite', 'D1-MCTYPE', 'Aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-AggregatorTypeLite', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <measuringComponentBo mapField="MASTER_BUS_OBJ_CD"/>
  <measurementBo mapField="MSRMT_BO_CD"/>
  <fallbackTimeZone mapField="TIME_ZONE_CD"/>
  <aggregation type="group">
    <aggregationCutoffTime dataType="time"/>
    <aggregationLag dataType="number"/>
    <aggregationHorizon dataType="number"/>
  </aggregation>
  <validMCTypes type="group">
    <validMCTypesList type="list">
      <mcType/>
      <valueIdentifierType lookup="VALUE_ID_TYPE_FLG"/>
    </validMCTypesList>
  </validMCTypes>
</schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-AggregatorTypeLite', 'D1-MCTYPE', 'Aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'D1-AggregatorTypeLite', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'D2-AggregatorTypeLite';
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD, MASTER_BUS_OBJ_CD, MSRMT_BO_CD, TIME_ZONE_CD, BO_DATA_AREA, VERSION)
  VALUES ('X-COMMAGG', 'D1AG', 'D2-AggregatorTypeLite', 'X-CommTrackAggregator', 'X-Measurement', 'UTC',
  '<aggregation><aggregationCutoffTime>00.00.00</aggregationCutoffTime><aggregationLag>1</aggregationLag><aggregationHorizon>3</aggregationHorizon></aggregation>'
  || '<validMCTypes><validMCTypesList><mcType>X-KWH</mcType><valueIdentifierType>D1MS</valueIdentifierType></validMCTypesList></validMCTypes>', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, VERSION) VALUES ('X-KWH', 'D1MT', 900, 'D1IN', 1);

-- the aggregators' measurements: the read percentage, the meters read and all meters (new measurements final)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Measurement', 'D1-MSRMT', 'Measurement');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Measurement', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measurementDateTime mapField="MSRMT_DTTM"/>
  <readPercentage mapField="MSRMT_VAL"/>
  <metersRead mapField="MSRMT_VAL1"/>
  <meters mapField="MSRMT_VAL2"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-Measurement', 'FINAL', 'F1IN', 'Final');

-- the scanner activity: entering SCAN it adds the missing aggregators, then it is scanned
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-CommScanner', 'D1-ACTIVITY', 'X-CommScanner', 'Communication tracking scanner');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-CommScanner', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <serviceType/>
  <aggregatorMCType/>
  <scanPerformed/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommScanner', 'SCAN', 'F1IN', 'Scan');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommScanner', 'SCANNED', 'F1FL', 'Scanned');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommScanner', 'SCAN', 'SCANNED', ' ', 'Y');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-SCANCOMM', 'com.norritec.d1.domain.aggregation.algorithm.ScanMeterCommunicationTrackingAggregatorsAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-SCANCOMM', 'X-SCANCOMM');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-CommScanner', 'SCAN', 'F1AT', 10, 'X-SCANCOMM');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, VERSION) VALUES ('X-COMMSCAN', 'X-CommScanner', 1);

-- the aggregators: their area (service type, postal code, head-end) as characteristics; active until the batch finds
-- days to aggregate, aggregated, active again; its widespread outage overridden, until it is made active again
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-CommTrackAggregator', 'D1-MEASRCOMP', 'X-CommTrackAggregator', 'Meter communication tracking aggregator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-CommTrackAggregator', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <serviceType mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2SVCTYP'' AND EFFDT = ''2024-01-01''"/>
  <postal mapChild="D1_MEASR_COMP_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2POSTCD'' AND EFFDT = ''2024-01-01''"/>
  <headEndSystem mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2HEADED'' AND EFFDT = ''2024-01-01''"/>
  <outageControls type="group">
    <widespreadOutageIndicator lookup="WIDESPREAD_OUTAGE_IND_FLG"/>
  </outageControls>
  <nextAggregationHorizon type="group">
    <fromDateTime dataType="dateTime"/>
    <throughDateTime dataType="dateTime"/>
  </nextAggregationHorizon>
  <currentAggregation type="group">
    <consumptionAggregatedThroughDateTime dataType="dateTime"/>
    <oneTimeAggregation dataType="boolean"/>
  </currentAggregation>
</schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-AggregatorLite', 'D1-MEASRCOMP', 'Aggregator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-AggregatorLite', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <nextAggregationHorizon type="group">
    <fromDateTime dataType="dateTime"/>
    <throughDateTime dataType="dateTime"/>
  </nextAggregationHorizon>
  <currentAggregation type="group">
    <consumptionAggregatedThroughDateTime dataType="dateTime"/>
    <oneTimeAggregation dataType="boolean"/>
  </currentAggregation>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommTrackAggregator', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommTrackAggregator', 'AGGREGATE', 'F1IT', 'Aggregate');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommTrackAggregator', 'OVERRIDE', 'F1IT', 'Override outage');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommTrackAggregator', 'OVERRIDDEN', 'F1IT', 'Outage overridden');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-CommTrackAggregator', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommTrackAggregator', 'ACTIVE', 'AGGREGATE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommTrackAggregator', 'ACTIVE', 'OVERRIDE', ' ', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommTrackAggregator', 'AGGREGATE', 'ACTIVE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommTrackAggregator', 'AGGREGATE', 'INACTIVE', 'D1IN', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommTrackAggregator', 'OVERRIDE', 'OVERRIDDEN', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-CommTrackAggregator', 'OVERRIDDEN', 'ACTIVE', ' ', 'N');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-INITAGG', 'com.norritec.d1.domain.aggregation.algorithm.InitiateAggregatorAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-INITAGG', 'X-INITAGG');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-CommTrackAggregator', 'ACTIVE', 'F1MN', 10, 'X-INITAGG');
-- the tracking: read percentage (method 1), meters read (2), all meters (3); new measurements regular; check meters
-- left out
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AGGCOMM', 'com.norritec.d1.domain.aggregation.algorithm.AggregateMeterCommunicationTrackingMatricsAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AGGCOMM', 'X-AGGCOMM');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-AGGCOMM', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X-AGGCOMM', DATE '2000-01-01', 1, 'targetElement="readPercentage" populationMethod="1"'),
  ('X-AGGCOMM', DATE '2000-01-01', 2, 'targetElement="metersRead" populationMethod="2"'),
  ('X-AGGCOMM', DATE '2000-01-01', 3, 'targetElement="meters" populationMethod="3"'),
  ('X-AGGCOMM', DATE '2000-01-01', 12, '501000'), ('X-AGGCOMM', DATE '2000-01-01', 13, 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-CommTrackAggregator', 'AGGREGATE', 'F1AT', 10, 'X-AGGCOMM');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-FINDHE', 'com.norritec.d1.domain.aggregation.determineConstituentMC.FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-FINDHE', 'X-FINDHE');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-CommTrackAggregator', 'D1CM', 10, 'X-FINDHE');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-OVERRIDE', 'com.norritec.d1.domain.aggregation.algorithm.OverrideWidespreadOutageAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-OVERRIDE', 'X-OVERRIDE');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-CommTrackAggregator', 'OVERRIDE', 'F1AT', 10, 'X-OVERRIDE');

-- the network: electric service points of postal code 10115 (1 to 4) and 10117 (5, 6); meters of head-end HES1
-- (their type's; meter 5 its own), meter 6 of HES2 (not tracked), meter 4 a check meter; each meter's kWh measuring
-- component, read (not estimated) through: 1 2024-03-06, 2 2024-03-05, 3 2024-03-04, 4 and 5 2024-03-06
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD, VERSION) VALUES ('E', 1);
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, VERSION) VALUES ('X-ELEC', 'E', 1);
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, D1_SVC_TYPE_CD, D1_SPR_CD, VERSION) VALUES ('X-METER', 'E', 'HES1', 1);
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, POSTAL, VERSION)
  SELECT '50000000000' || X, 'X-ELEC', CASE WHEN X > 4 THEN '10117' ELSE '10115' END, 1 FROM SYSTEM_RANGE(1, 6);
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, D1_SPR_CD, VERSION)
  SELECT '60000000000' || X, 'X-METER', CASE X WHEN 5 THEN 'HES1' WHEN 6 THEN 'HES2' ELSE ' ' END, 1 FROM SYSTEM_RANGE(1, 6);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) SELECT '70000000000' || X, '60000000000' || X, 1 FROM SYSTEM_RANGE(1, 6);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION)
  SELECT '90000000000' || X, '50000000000' || X, '70000000000' || X, TIMESTAMP '2023-06-01 00:00:00', 1 FROM SYSTEM_RANGE(1, 6);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, MEASR_COMP_USAGE_FLG, MOST_RECENT_NON_EST_MSRMT_DTTM, VERSION)
  SELECT '80000000000' || X, '70000000000' || X, 'X-KWH', CASE WHEN X = 4 THEN 'C' ELSE '+' END,
    CASE X WHEN 2 THEN TIMESTAMP '2024-03-05 00:00:00' WHEN 3 THEN TIMESTAMP '2024-03-04 00:00:00' ELSE TIMESTAMP '2024-03-06 00:00:00' END, 1
  FROM SYSTEM_RANGE(1, 6);

-- the aggregator of 10117 (HES1), tracked through 2024-03-03, with an open widespread outage to do entry
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION) VALUES ('AGG-10117', 'X-COMMAGG', 'X-CommTrackAggregator', 'ACTIVE',
  '<outageControls><widespreadOutageIndicator>D1AO</widespreadOutageIndicator></outageControls><currentAggregation><consumptionAggregatedThroughDateTime>2024-03-03-00.00.00</consumptionAggregatedThroughDateTime><oneTimeAggregation>false</oneTimeAggregation></currentAggregation>', 1);
INSERT INTO D1_MEASR_COMP_CHAR (MEASR_COMP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL_FK1, ADHOC_CHAR_VAL, VERSION) VALUES
  ('AGG-10117', 'D2SVCTYP', DATE '2024-01-01', 'E', ' ', 1), ('AGG-10117', 'D2POSTCD', DATE '2024-01-01', ' ', '10117', 1),
  ('AGG-10117', 'D2HEADED', DATE '2024-01-01', 'HES1', ' ', 1);
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('CM-WSO', 'Widespread outage');
INSERT INTO CI_TD_ENTRY (TD_ENTRY_ID, TD_TYPE_CD, ENTRY_STATUS_FLG) VALUES ('TD0000000001', 'CM-WSO', 'O');
INSERT INTO CI_TD_DRLKEY (TD_ENTRY_ID, SEQ_NUM, KEY_VALUE) VALUES ('TD0000000001', 10, 'AGG-10117');
