-- Count and quantity aggregation of the scanner's master aggregators (after the dimension scanner's input and run):
-- the aggregator type X-MQ is a master measurement aggregator type (hourly, kWh; its option D1AT = D1MT)
-- aggregating the kWh of its valid measuring component types; the aggregation auto-transition batch gives each
-- master aggregator its next horizon (cut-off 06:00, lag 1 day) and the count and quantity aggregation finds the
-- constituent measuring components of its dimensions, buckets their measurements by condition and timeliness and
-- writes the aggregated measurements of the master (measured quantity) and its related sub aggregators.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-AGGAT', 1);
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('US-EAST');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('US-EAST', 'America/New_York', 'US Eastern');

-- the aggregator type as the aggregation reads it
UPDATE D1_MEASR_COMP_TYPE SET BUS_OBJ_CD = 'D2-MasterMsrmtAggregatorType', SEC_PER_INTRVL = 3600, MSRMT_BO_CD = 'X-AggMeasurement',
  BO_DATA_AREA = '<aggregation><aggregationCutoffTime>06.00.00</aggregationCutoffTime><aggregationLag>1</aggregationLag>'
  || '<aggregationHorizon>1</aggregationHorizon><numberOfDigitsForPostal>5</numberOfDigitsForPostal></aggregation>'
  || '<measurementAggregatorType>D2MQ</measurementAggregatorType>'
  || '<validMCTypes><validMCTypesList><mcType>X-KWH</mcType><valueIdentifierType>D1MS</valueIdentifierType></validMCTypesList></validMCTypes>'
  || '<subAggregatorMcTypes><subAggregatorMcTypesList><measuringComponentType>X-MQ-QC</measuringComponentType><measurementAggregationType>D2QC</measurementAggregationType></subAggregatorMcTypesList>'
  || '<subAggregatorMcTypesList><measuringComponentType>X-MQ-TQ</measuringComponentType><measurementAggregationType>D2TQ</measurementAggregationType></subAggregatorMcTypesList>'
  || '<subAggregatorMcTypesList><measuringComponentType>X-MQ-TC</measuringComponentType><measurementAggregationType>D2TC</measurementAggregationType></subAggregatorMcTypesList></subAggregatorMcTypes>'
  WHERE MEASR_COMP_TYPE_CD = 'X-MQ';
UPDATE D1_MEASR_COMP_TYPE SET SEC_PER_INTRVL = 3600, MSRMT_BO_CD = 'X-AggMeasurement' WHERE MEASR_COMP_TYPE_CD LIKE 'X-MQ-%';
UPDATE D1_MEASR_COMP_TYPE SET SEC_PER_INTRVL = 900, INTERVAL_SCALAR_FLG = 'D1IN' WHERE MEASR_COMP_TYPE_CD = 'X-KWH';
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('MSRMT_VAL', 18, 6, 'Y'), ('D1_CONV_FACTOR_CONTEXT', 18, 6, 'Y');
-- kWh: its business object converts quarter-hour values to the aggregator's hours (axis conversion)
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-UOM', 'Unit of measure');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-UOM', 'D1_UOM', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-UOM', 'D1-UOM', 'Unit of measure');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AXISCONV', 'com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AXISCONV', 'X-AXISCONV');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-UOM', 'D1CA', 10, 'X-AXISCONV');
INSERT INTO D1_UOM (D1_UOM_CD, BUS_OBJ_CD, MSR_PEAK_QTY_FLG, D1_DECIMAL_POSITIONS, D1_SVC_TYPE_CD, VERSION) VALUES ('KWH', 'X-UOM', 'D1DP', 6, 'E', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('X-MQ', 'D1MS', 'KWH', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('X-KWH', 'D1MS', 'KWH', 1);

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MasterMsrmtAggregatorType', 'D1-MCTYPE', 'Measurement aggregator type');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('D2-MasterMsrmtAggregatorType', 'D1AT', 1, 'D1MT');
-- (an instance read through another business object of its maintenance object is read as its own)
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'D2-MasterMsrmtAggregatorType', REPLACE(REPLACE(REPLACE(SCHEMA_DEFN,
  '<mcType/>', '<mcType/><valueIdentifierType lookup="VALUE_ID_TYPE_FLG"/>'),
  '<numberOfDigitsForPostal dataType="number"/>', '<numberOfDigitsForPostal dataType="number"/><aggregationLag dataType="number"/><aggregationHorizon dataType="number"/>'),
  '</schema>', '<measurementAggregatorType lookup="MSRMT_AGG_TYPE_FLG"/><bo mapField="BUS_OBJ_CD"/></schema>')
  FROM F1_SCHEMA WHERE SCHEMA_NAME = 'D2-MQAggregatorTypeLite';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-AggregatorTypeLite', 'D1-MCTYPE', 'Aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-AggregatorTypeLite', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <aggregation type="group">
    <aggregationCutoffTime dataType="time"/>
    <aggregationLag dataType="number"/>
    <aggregationHorizon dataType="number"/>
  </aggregation>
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

-- the aggregators' life cycle: active until the batch finds a horizon to aggregate, aggregated, active again; the
-- aggregator business objects' schema gets the horizon
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<currentAggregation type="group">', '<nextAggregationHorizon type="group">
    <fromDateTime dataType="dateTime"/>
    <throughDateTime dataType="dateTime"/>
  </nextAggregationHorizon>
  <currentAggregation type="group">
    <oneTimeAggregation dataType="boolean"/>') WHERE SCHEMA_NAME IN ('D2-MeasuredQuantityAggregator', 'X-SubAggregator');
UPDATE F1_BUS_OBJ_STATUS SET BATCH_CD = 'X-AGGAT' WHERE BUS_OBJ_CD = 'D2-MeasuredQuantityAggregator' AND BO_STATUS_CD = 'ACTIVE';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D2-MeasuredQuantityAggregator', 'AGGREGATE', 'F1IT', 'Aggregate');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D2-MeasuredQuantityAggregator', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('D2-MeasuredQuantityAggregator', 'ACTIVE', 'AGGREGATE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('D2-MeasuredQuantityAggregator', 'AGGREGATE', 'ACTIVE', 'D1AC', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('D2-MeasuredQuantityAggregator', 'AGGREGATE', 'INACTIVE', 'D1IN', 'N');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-INITAGG', 'com.norritec.d1.domain.aggregation.algorithm.InitiateAggregatorAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-INITAGG', 'X-INITAGG');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D2-MeasuredQuantityAggregator', 'ACTIVE', 'F1MN', 10, 'X-INITAGG');
-- the count and quantity aggregation: condition ranges regular 500000-599999, estimated 300000-499999, no read
-- (outage) 200000-299999, missing 0-99999; new aggregated measurements regular (501000); user edited counted apart
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AGGCNTQTY', 'com.norritec.d1.domain.aggregation.algorithm.AggregateMeasurementCountAndQuantityAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AGGCNTQTY', 'X-AGGCNTQTY');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-AGGCNTQTY', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X-AGGCNTQTY', DATE '2000-01-01', 1, '599999'), ('X-AGGCNTQTY', DATE '2000-01-01', 2, '500000'),
  ('X-AGGCNTQTY', DATE '2000-01-01', 3, '499999'), ('X-AGGCNTQTY', DATE '2000-01-01', 4, '300000'),
  ('X-AGGCNTQTY', DATE '2000-01-01', 5, '299999'), ('X-AGGCNTQTY', DATE '2000-01-01', 6, '200000'),
  ('X-AGGCNTQTY', DATE '2000-01-01', 9, '99999'), ('X-AGGCNTQTY', DATE '2000-01-01', 10, '0'),
  ('X-AGGCNTQTY', DATE '2000-01-01', 21, '501000'), ('X-AGGCNTQTY', DATE '2000-01-01', 22, 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D2-MeasuredQuantityAggregator', 'AGGREGATE', 'F1AT', 10, 'X-AGGCNTQTY');
-- the aggregator finds its constituents by its dimensions
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-FINDMQ', 'com.norritec.d1.domain.aggregation.determineConstituentMC.FindConstituentMCbyMeasurementQuantityAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-FINDMQ', 'X-FINDMQ');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D2-MeasuredQuantityAggregator', 'D1CM', 10, 'X-FINDMQ');

-- the aggregated measurements' business object (its initial status is the new measurements' status)
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-AGGMSRMT', 'Aggregated measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-AGGMSRMT', 'D1_AGG_MSRMT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-AggMeasurement', 'D1-AGGMSRMT', 'Aggregated measurement');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-AggMeasurement', 'FINAL', 'F1IN', 'Final');

-- timeliness buckets of the initial measurements' hours late: on time (none), late (2 to 24 hours), most late (24 hours
-- or more), missing; no degree-day factors
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-TimelinessMasterConfig', 'F1-MSTCFG', 'Timeliness master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-TimelinessMasterConfig', '<schema><bo mapField="BUS_OBJ_CD"/>
<heatingDegreeDaysFactor mapXML="MST_CONFIG_DATA"/><coolingDegreeDaysFactor mapXML="MST_CONFIG_DATA"/>
<timeliness type="group" mapXML="MST_CONFIG_DATA"><timelinessBuckets type="list"><bucketType lookup="BUCKET_TYPE_FLG"/>
<valueIdentifierType lookup="VALUE_ID_TYPE_FLG"/><bottomRangeTime dataType="number"/><topRangeTime dataType="number"/></timelinessBuckets></timeliness>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-TimelinessMasterConfig', '<timeliness>'
  || '<timelinessBuckets><bucketType>D2OT</bucketType><valueIdentifierType>D1V1</valueIdentifierType><bottomRangeTime>0</bottomRangeTime><topRangeTime>2</topRangeTime></timelinessBuckets>'
  || '<timelinessBuckets><bucketType>D2LT</bucketType><valueIdentifierType>D1V2</valueIdentifierType><bottomRangeTime>2</bottomRangeTime><topRangeTime>24</topRangeTime></timelinessBuckets>'
  || '<timelinessBuckets><bucketType>D2ML</bucketType><valueIdentifierType>D1V3</valueIdentifierType><bottomRangeTime>24</bottomRangeTime></timelinessBuckets>'
  || '<timelinessBuckets><bucketType>D2MS</bucketType><valueIdentifierType>D1V4</valueIdentifierType></timelinessBuckets></timeliness>');

-- the constituents: the electric service points' type, the Boston service points' second usage subscription (from
-- 2024-01-05 12:00; a service point without a usage group dimension is a constituent when it has no single one)
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, VERSION) VALUES ('X-ELEC', 'E', 1);
UPDATE D1_SP SET D1_SP_TYPE_CD = 'X-ELEC';
INSERT INTO D1_US (US_ID, START_DTTM, VERSION) VALUES ('110000000005', TIMESTAMP '2024-01-05 12:00:00', 1);
INSERT INTO D1_US (US_ID, START_DTTM, VERSION) VALUES ('110000000006', TIMESTAMP '2024-01-05 12:00:00', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('110000000005', '500000000001', TIMESTAMP '2024-01-05 12:00:00', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('110000000006', '500000000002', TIMESTAMP '2024-01-05 12:00:00', 1);
-- the Boston meters' quarter-hour kWh on 2024-01-05 from 06:00 (the first aggregated day), each from its initial
-- measurement (whose hours late D2-IMDHoursLateLite reads): meter 1 every quarter hour 0.25 kWh, regular, on time;
-- meter 2 the first eight hours only, 0.5 kWh, estimated, 5 hours late
UPDATE D1_MEASR_COMP SET MEASR_COMP_USAGE_FLG = '+', BO_STATUS_CD = 'ACTIVE' WHERE MEASR_COMP_TYPE_CD IN ('X-KWH', 'X-GAS');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-IMD', 'Initial measurement data');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-IMDHoursLateLite', 'D1-IMD', 'Initial measurement: hours late');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-IMDHoursLateLite', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <numberOfHoursLate dataType="number" mapXML="IMD_BO_DATA_AREA"/>
</schema>');
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, MEASR_COMP_ID, BUS_OBJ_CD, D1_FROM_DTTM, D1_TO_DTTM, IMD_BO_DATA_AREA, VERSION)
  VALUES ('IMD000000011', '800000000001', 'D2-IMDHoursLateLite', TIMESTAMP '2024-01-05 06:00:00', TIMESTAMP '2024-01-06 06:00:00',
  '<numberOfHoursLate>0</numberOfHoursLate>', 1);
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, MEASR_COMP_ID, BUS_OBJ_CD, D1_FROM_DTTM, D1_TO_DTTM, IMD_BO_DATA_AREA, VERSION)
  VALUES ('IMD000000012', '800000000002', 'D2-IMDHoursLateLite', TIMESTAMP '2024-01-05 06:00:00', TIMESTAMP '2024-01-05 14:00:00',
  '<numberOfHoursLate>5</numberOfHoursLate>', 1);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, ORIG_INIT_MSRMT_ID, CRE_DTTM, VERSION)
  SELECT '800000000001', TIMESTAMP '2024-01-05 06:00:00' + X * INTERVAL '15' MINUTE, '501000', ' ', ' ', 0.25, 'IMD000000011',
    TIMESTAMP '2024-01-06 07:00:00', 1 FROM SYSTEM_RANGE(1, 96);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, ORIG_INIT_MSRMT_ID, CRE_DTTM, VERSION)
  SELECT '800000000002', TIMESTAMP '2024-01-05 06:00:00' + X * INTERVAL '15' MINUTE, '301000', ' ', ' ', 0.5, 'IMD000000012',
    TIMESTAMP '2024-01-06 07:00:00', 1 FROM SYSTEM_RANGE(1, 32);
