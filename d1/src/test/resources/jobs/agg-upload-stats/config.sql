-- Upload statistics aggregation: a statistics aggregator of a head-end (class D1AG) sums, per day, the payload
-- statistics of the activities of its type's valid activity types created that day by that head-end. The D1
-- aggregation batch gives it its next days (cut-off 00:00, lag 1 day, horizon 2 days) from the day after its last
-- aggregated one, and entering AGGREGATE it writes a measurement per day of the horizon: received readings as the
-- measurement, rejected readings as value 1.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-D1AGAT', 1);
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'UTC');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-MEASRCOMP', 'Measuring component'),
  ('D1-MCTYPE', 'Measuring component type'), ('D1-MSRMT', 'Measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'),
  ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY'), ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY'), ('D1-MSRMT', 'D1_MSRMT', 'PRIMARY');

-- the statistics aggregator type: daily, and the activity type whose payload statistics it sums
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ActivityStatsAggType', 'D1-MCTYPE', 'Activity statistics aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ActivityStatsAggType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <aggregation type="group">
    <aggregationCutoffTime dataType="time"/>
    <aggregationLag dataType="number"/>
    <aggregationHorizon dataType="number"/>
  </aggregation>
  <validActivityTypesToAggrgtList type="list">
    <activityType/>
  </validActivityTypesToAggrgtList>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD, BO_DATA_AREA, VERSION) VALUES ('X-STATS', 'D1AG', 'D1-ActivityStatsAggType',
  '<aggregation><aggregationCutoffTime>00.00.00</aggregationCutoffTime><aggregationLag>1</aggregationLag><aggregationHorizon>2</aggregationHorizon></aggregation>'
  || '<validActivityTypesToAggrgtList><activityType>X-PAYLOAD</activityType></validActivityTypesToAggrgtList>', 1);

-- the daily measurements (new ones regular)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-Measurement', 'D1-MSRMT', 'Measurement');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-Measurement', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measurementDateTime mapField="MSRMT_DTTM" dataType="dateTime"/>
  <previousMeasurementDateTime dataType="dateTime"/>
  <measurementCondition mapField="MSRMT_COND_FLG"/>
  <localDateTime mapField="MSRMT_LOCAL_DTTM" dataType="dateTime"/>
  <measurement mapField="MSRMT_VAL" dataType="number"/>
  <measurementValue1 mapField="MSRMT_VAL1" dataType="number"/>
  <measurementValue2 mapField="MSRMT_VAL2" dataType="number"/>
  <measurementValue3 mapField="MSRMT_VAL3" dataType="number"/>
  <measurementValue4 mapField="MSRMT_VAL4" dataType="number"/>
  <measurementValue5 mapField="MSRMT_VAL5" dataType="number"/>
  <measurementValue6 mapField="MSRMT_VAL6" dataType="number"/>
  <measurementValue7 mapField="MSRMT_VAL7" dataType="number"/>
  <measurementValue8 mapField="MSRMT_VAL8" dataType="number"/>
  <measurementValue9 mapField="MSRMT_VAL9" dataType="number"/>
  <measurementValue10 mapField="MSRMT_VAL10" dataType="number"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-Measurement', 'FINAL', 'F1IN', 'Final');

-- the statistics aggregator of head-end HES1: active until the batch finds days to aggregate, aggregated, active
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-StatsAggregator', 'D1-MEASRCOMP', 'X-StatsAggregator', 'Upload statistics aggregator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-StatsAggregator', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <headend/>
  <statisticsAggregatedThroughDateTime dataType="dateTime"/>
  <nextAggregationHorizon type="group">
    <fromDTTM dataType="dateTime"/>
    <throughDTTM dataType="dateTime"/>
  </nextAggregationHorizon>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-StatsAggregator', 'ACTIVE', 'F1IN', 'Active'),
  ('X-StatsAggregator', 'AGGREGATE', 'F1IT', 'Aggregate');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
  ('X-StatsAggregator', 'ACTIVE', 'AGGREGATE', ' ', 'Y'), ('X-StatsAggregator', 'AGGREGATE', 'ACTIVE', ' ', 'Y');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
  ('X-INITSTATS', 'com.norritec.d1.domain.aggregation.algorithm.InitUploadStatsAggregationAlgComp'),
  ('X-AGGSTATS', 'com.norritec.d1.domain.aggregation.algorithm.UploadStatisticsAggregatorAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-INITSTATS', 'X-INITSTATS'), ('X-AGGSTATS', 'X-AGGSTATS');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-AGGSTATS', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X-AGGSTATS', DATE '2000-01-01', 1, 'sourceElement="readingsReceived" targetElement="measurement" populationMethod="3"'),
  ('X-AGGSTATS', DATE '2000-01-01', 2, 'sourceElement="readingsRejected" targetElement="measurementValue1" populationMethod="3"');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('X-StatsAggregator', 'ACTIVE', 'F1MN', 10, 'X-INITSTATS'), ('X-StatsAggregator', 'AGGREGATE', 'F1AT', 10, 'X-AGGSTATS');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION) VALUES
  ('STATS-HES1', 'X-STATS', 'X-StatsAggregator', 'ACTIVE', '<headend>HES1</headend>', 1);

-- the payload statistics activities: of HES1 on 4 March (100 and 50 readings received, 3 and 1 rejected) and on 5
-- March (70, 2); one of HES2 on 5 March, one of another type and one on 6 March (after the horizon) left out
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-PayloadStatistics', 'D1-ACTIVITY', 'Payload statistics');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-PayloadStatistics', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <sender/>
  <statistics type="group">
    <readingsReceived dataType="number"/>
    <readingsRejected dataType="number"/>
  </statistics>
</schema>');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, VERSION) VALUES ('X-PAYLOAD', 'D1-PayloadStatistics', 1), ('X-OTHER', 'D1-PayloadStatistics', 1);
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, ACTIVITY_TYPE_CD, BUS_OBJ_CD, CRE_DTTM, BO_DATA_AREA, VERSION) VALUES
  ('300000000001', 'X-PAYLOAD', 'D1-PayloadStatistics', TIMESTAMP '2024-03-04 08:00:00', '<sender>HES1</sender><statistics><readingsReceived>100</readingsReceived><readingsRejected>3</readingsRejected></statistics>', 1),
  ('300000000002', 'X-PAYLOAD', 'D1-PayloadStatistics', TIMESTAMP '2024-03-04 20:00:00', '<sender>HES1</sender><statistics><readingsReceived>50</readingsReceived><readingsRejected>1</readingsRejected></statistics>', 1),
  ('300000000003', 'X-PAYLOAD', 'D1-PayloadStatistics', TIMESTAMP '2024-03-05 09:00:00', '<sender>HES1</sender><statistics><readingsReceived>70</readingsReceived><readingsRejected>2</readingsRejected></statistics>', 1),
  ('300000000004', 'X-PAYLOAD', 'D1-PayloadStatistics', TIMESTAMP '2024-03-05 10:00:00', '<sender>HES2</sender><statistics><readingsReceived>900</readingsReceived><readingsRejected>9</readingsRejected></statistics>', 1),
  ('300000000005', 'X-OTHER', 'D1-PayloadStatistics', TIMESTAMP '2024-03-05 11:00:00', '<sender>HES1</sender><statistics><readingsReceived>800</readingsReceived><readingsRejected>8</readingsRejected></statistics>', 1),
  ('300000000006', 'X-PAYLOAD', 'D1-PayloadStatistics', TIMESTAMP '2024-03-06 10:00:00', '<sender>HES1</sender><statistics><readingsReceived>700</readingsReceived><readingsRejected>7</readingsRejected></statistics>', 1);
