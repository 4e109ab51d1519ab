-- Measurement quality and timeliness dimension scanner: a dimension scanner activity names the aggregator
-- measuring component type; its type (read as D2-MQAggregatorTypeLite) gives the service type, the postal code's
-- digits, the cut-off time, the measuring component types to aggregate and the sub aggregator types (quality count,
-- timeliness quantity, timeliness count). For each dimension combination of the installed devices' service points
-- the batch adds an aggregator of each sub type and the master aggregator that refers to them; the aggregators
-- keep their dimensions as characteristics.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-MQDS', 1);

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');

-- the dimension scanner activity: its business object (its own life cycle, active), its type and the activity
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR)
  VALUES ('D2-MsrmtQuantityAggScanner', 'D1-ACTIVITY', 'D2-MsrmtQuantityAggScanner', 'Measurement quantity dimension scanner');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-MsrmtQuantityAggScanner', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <aggregatorMCType/>
  <marketRelationshipType lookup="MKT_REL_TYPE_FLG"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D2-MsrmtQuantityAggScanner', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D2-MsrmtQuantityAggScanner', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, TRANS_BUS_OBJ_CD, ACTIVITY_TYPE_STAT_FLG, ACTIVITY_TYPE_CAT_FLG, VERSION)
  VALUES ('X-MQSCAN', 'D2-MsrmtQuantityAggScanner', 'D1AC', 'D1DS', 1);
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, ACTIVITY_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION)
  VALUES ('400000000001', 'X-MQSCAN', 'D2-MsrmtQuantityAggScanner', 'ACTIVE', '<aggregatorMCType>X-MQ</aggregatorMCType>', 1);

-- the aggregator types: the master X-MQ and its sub types, read as D2-MQAggregatorTypeLite
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MQAggregatorTypeLite', 'D1-MCTYPE', 'Measurement quality aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-MQAggregatorTypeLite', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <serviceType mapField="D1_SVC_TYPE_CD"/>
  <fallbackTimeZone mapField="TIME_ZONE_CD"/>
  <aggregation type="group">
    <aggregationCutoffTime dataType="time"/>
    <numberOfDigitsForPostal dataType="number"/>
  </aggregation>
  <validMCTypes type="group">
    <validMCTypesList type="list">
      <mcType/>
    </validMCTypesList>
  </validMCTypes>
  <subAggregatorMcTypes type="group">
    <subAggregatorMcTypesList type="list">
      <measuringComponentType/>
      <measurementAggregationType lookup="MSRMT_AGG_TYPE_FLG"/>
    </subAggregatorMcTypesList>
  </subAggregatorMcTypes>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, D1_SVC_TYPE_CD, TIME_ZONE_CD, MASTER_BUS_OBJ_CD, BO_DATA_AREA, VERSION)
  VALUES ('X-MQ', 'D1AG', 'E', 'US-EAST', 'D2-MeasuredQuantityAggregator',
  '<aggregation><aggregationCutoffTime>06.00.00</aggregationCutoffTime><numberOfDigitsForPostal>5</numberOfDigitsForPostal></aggregation>'
  || '<validMCTypes><validMCTypesList><mcType>X-KWH</mcType></validMCTypesList><validMCTypesList><mcType>X-KVARH</mcType></validMCTypesList></validMCTypes>'
  || '<subAggregatorMcTypes><subAggregatorMcTypesList><measuringComponentType>X-MQ-QC</measuringComponentType><measurementAggregationType>D2QC</measurementAggregationType></subAggregatorMcTypesList>'
  || '<subAggregatorMcTypesList><measuringComponentType>X-MQ-TQ</measuringComponentType><measurementAggregationType>D2TQ</measurementAggregationType></subAggregatorMcTypesList>'
  || '<subAggregatorMcTypesList><measuringComponentType>X-MQ-TC</measuringComponentType><measurementAggregationType>D2TC</measurementAggregationType></subAggregatorMcTypesList></subAggregatorMcTypes>', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, MASTER_BUS_OBJ_CD, VERSION) VALUES ('X-MQ-QC', 'D1AG', 'X-SubAggregator', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, MASTER_BUS_OBJ_CD, VERSION) VALUES ('X-MQ-TQ', 'D1AG', 'X-SubAggregator', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, MASTER_BUS_OBJ_CD, VERSION) VALUES ('X-MQ-TC', 'D1AG', 'X-SubAggregator', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, VERSION) VALUES ('X-KWH', 'D1MT', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, VERSION) VALUES ('X-GAS', 'D1MT', 1);

-- the aggregators (sub and master): active when added; their dimensions are characteristics, the master's sub
-- aggregators its related measuring components
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MeasuredQuantityAggregator', 'D1-MEASRCOMP', 'Measurement quality aggregator');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, PARENT_BO_CD, DESCR) VALUES ('X-SubAggregator', 'D1-MEASRCOMP', 'D2-MeasuredQuantityAggregator', 'Sub aggregator');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D2-MeasuredQuantityAggregator', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-SubAggregator', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-MeasuredQuantityAggregator', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <postal mapChild="D1_MEASR_COMP_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2POSTCD'' AND EFFDT = ''2024-01-01''"/>
  <city mapChild="D1_MEASR_COMP_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2CITY'' AND EFFDT = ''2024-01-01''"/>
  <deviceType mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2DVCTYP'' AND EFFDT = ''2024-01-01''"/>
  <serviceType mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2SVCTYP'' AND EFFDT = ''2024-01-01''"/>
  <headEndSystem mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2HEADED'' AND EFFDT = ''2024-01-01''"/>
  <market mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2MARKET'' AND EFFDT = ''2024-01-01''"/>
  <geographic mapChild="D1_MEASR_COMP_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2GEOCD'' AND EFFDT = ''2024-01-01''"/>
  <manufacturer mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2MANUF'' AND EFFDT = ''2024-01-01''"/>
  <model mapChild="D1_MEASR_COMP_CHAR" mapField="ADHOC_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2MODEL'' AND EFFDT = ''2024-01-01''"/>
  <serviceProvider mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2SPR'' AND EFFDT = ''2024-01-01''"/>
  <marketRelationshipType mapChild="D1_MEASR_COMP_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2MKRLTY'' AND EFFDT = ''2024-01-01''"/>
  <qualityCountAggregatorMcId mapChild="D1_MEASR_COMP_REL" mapField="REL_MEASR_COMP_ID" rowFilter="MC_REL_TYPE_FLG = ''D2QC''"/>
  <timelinessQuantityAggregatorMcId mapChild="D1_MEASR_COMP_REL" mapField="REL_MEASR_COMP_ID" rowFilter="MC_REL_TYPE_FLG = ''D2TQ''"/>
  <timelinessCountAggregatorMcId mapChild="D1_MEASR_COMP_REL" mapField="REL_MEASR_COMP_ID" rowFilter="MC_REL_TYPE_FLG = ''D2TC''"/>
  <currentAggregation type="group">
    <consumptionAggregatedThroughDateTime dataType="dateTime"/>
  </currentAggregation>
</schema>');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-SubAggregator', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'D2-MeasuredQuantityAggregator';

-- the network: three service points in postal area 02134 (Boston, market M1), one in 10001 (New York); their devices
-- (electric meters of their type's head end HE1 or their own HE2, one gas meter) installed in 2023, each with a
-- measuring component; one usage subscription per service point
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, D1_SVC_TYPE_CD, D1_SPR_CD, VERSION) VALUES ('X-ELEC', 'E', 'HE1', 1);
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, D1_SVC_TYPE_CD, D1_SPR_CD, VERSION) VALUES ('X-GAS', 'G', 'HE1', 1);
INSERT INTO D1_SP (D1_SP_ID, POSTAL, CITY, CITY_UPPER, MKT_CD, GEO_CODE, VERSION) VALUES ('500000000001', '02134-1001', 'Boston', 'BOSTON', 'M1', 'G7  ', 1);
INSERT INTO D1_SP (D1_SP_ID, POSTAL, CITY, CITY_UPPER, MKT_CD, GEO_CODE, VERSION) VALUES ('500000000002', '02134-2002', 'Boston', 'BOSTON', 'M1', 'G7', 1);
INSERT INTO D1_SP (D1_SP_ID, POSTAL, CITY, CITY_UPPER, MKT_CD, GEO_CODE, VERSION) VALUES ('500000000003', '10001', 'New York', 'NEW YORK', 'M2', 'G9', 1);
INSERT INTO D1_SP (D1_SP_ID, POSTAL, CITY, CITY_UPPER, MKT_CD, GEO_CODE, VERSION) VALUES ('500000000004', '02134', 'Boston', 'BOSTON', 'M1', 'G7', 1);
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, MANUFACTURER_CD, D1_MODEL_CD, D1_SPR_CD, VERSION) VALUES ('600000000001', 'X-ELEC', 'ACME', 'A100', ' ', 1);
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, MANUFACTURER_CD, D1_MODEL_CD, D1_SPR_CD, VERSION) VALUES ('600000000002', 'X-ELEC', 'ACME', 'A100', ' ', 1);
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, MANUFACTURER_CD, D1_MODEL_CD, D1_SPR_CD, VERSION) VALUES ('600000000003', 'X-ELEC', 'ACME', 'A200', 'HE2', 1);
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, MANUFACTURER_CD, D1_MODEL_CD, D1_SPR_CD, VERSION) VALUES ('600000000004', 'X-GAS', 'ACME', 'G1', ' ', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) VALUES ('700000000001', '600000000001', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) VALUES ('700000000002', '600000000002', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) VALUES ('700000000003', '600000000003', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) VALUES ('700000000004', '600000000004', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, VERSION) VALUES ('800000000001', '700000000001', 'X-KWH', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, VERSION) VALUES ('800000000002', '700000000002', 'X-KWH', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, VERSION) VALUES ('800000000003', '700000000003', 'X-KWH', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, VERSION) VALUES ('800000000004', '700000000004', 'X-GAS', 1);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION) VALUES ('900000000001', '500000000001', '700000000001', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION) VALUES ('900000000002', '500000000002', '700000000002', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION) VALUES ('900000000003', '500000000003', '700000000003', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION) VALUES ('900000000004', '500000000004', '700000000004', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US (US_ID, START_DTTM, VERSION) VALUES ('110000000001', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US (US_ID, START_DTTM, VERSION) VALUES ('110000000002', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US (US_ID, START_DTTM, VERSION) VALUES ('110000000003', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US (US_ID, START_DTTM, VERSION) VALUES ('110000000004', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('110000000001', '500000000001', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('110000000002', '500000000002', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('110000000003', '500000000003', TIMESTAMP '2023-06-01 00:00:00', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('110000000004', '500000000004', TIMESTAMP '2023-06-01 00:00:00', 1);
