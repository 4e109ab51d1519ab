-- Aggregation: aggregator measuring components (their type's class D1AG) auto-transitioned by the batch; the monitor
-- algorithm of their status is the count and quantity aggregation, which marks the next aggregation horizon as
-- aggregated and moves the aggregator on by the transition condition it gives (active, or inactive when one-time).
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-AGGAT', 1);

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');

-- the aggregator measuring component type (no master aggregation hierarchy): aggregation cut-off time 06:00, lag 1 day,
-- horizon 3 days; and the business objects that read it
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MasterMsrmtAggregatorType', 'D1-MCTYPE', 'Measurement aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-MasterMsrmtAggregatorType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
</schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-AggregatorTypeLite', 'D1-MCTYPE', 'Aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-AggregatorTypeLite', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <aggregation type="group">
    <aggregationCutoffTime dataType="time"/>
    <aggregationLag dataType="number"/>
    <aggregationHorizon dataType="number"/>
  </aggregation>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD, MSRMT_BO_CD, BO_DATA_AREA, VERSION)
  VALUES ('X-AGG', 'D1AG', 'D2-MasterMsrmtAggregatorType', 'X-AggMeasurement',
  '<aggregation><aggregationCutoffTime>06.00.00</aggregationCutoffTime><aggregationLag>1</aggregationLag><aggregationHorizon>3</aggregationHorizon></aggregation>', 1);

-- the aggregator business objects: active until the batch finds a new horizon to aggregate; aggregated, then active
-- again (inactive when one-time)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-AggregatorLite', 'D1-MEASRCOMP', 'Aggregator');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-AggregatorMC', 'D1-MEASRCOMP', 'Aggregator');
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
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-AggregatorMC', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <nextAggregationHorizon type="group">
    <fromDateTime dataType="dateTime"/>
    <throughDateTime dataType="dateTime"/>
  </nextAggregationHorizon>
  <currentAggregation type="group">
    <consumptionAggregatedThroughDateTime dataType="dateTime"/>
    <oneTimeAggregation dataType="boolean"/>
  </currentAggregation>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR) VALUES ('X-AggregatorMC', 'ACTIVE', 'F1IN', 'X-AGGAT', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-AggregatorMC', 'AGGREGATE', 'F1IT', 'Aggregate');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-AggregatorMC', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-AggregatorMC', 'ACTIVE', 'AGGREGATE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-AggregatorMC', 'AGGREGATE', 'ACTIVE', 'D1AC', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-AggregatorMC', 'AGGREGATE', 'INACTIVE', 'D1IN', 'N');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-INITAGG', 'com.norritec.d1.domain.aggregation.algorithm.InitiateAggregatorAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-INITAGG', 'X-INITAGG');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AGGCNTQTY', 'com.norritec.d1.domain.aggregation.algorithm.AggregateMeasurementCountAndQuantityAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AGGCNTQTY', 'X-AGGCNTQTY');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AggregatorMC', 'ACTIVE', 'F1MN', 10, 'X-INITAGG');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AggregatorMC', 'AGGREGATE', 'F1AT', 10, 'X-AGGCNTQTY');

-- two aggregators: an ongoing one aggregated through 2024-01-02 06:00, and a new one-time one
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION) VALUES ('AGG-1', 'X-AGG', 'X-AggregatorMC', 'ACTIVE',
  '<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-02-06.00.00</consumptionAggregatedThroughDateTime><oneTimeAggregation>false</oneTimeAggregation></currentAggregation>', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION) VALUES ('AGG-2', 'X-AGG', 'X-AggregatorMC', 'ACTIVE',
  '<currentAggregation><oneTimeAggregation>true</oneTimeAggregation></currentAggregation>', 1);
