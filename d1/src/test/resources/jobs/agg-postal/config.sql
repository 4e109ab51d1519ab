-- Aggregation by postal code and service type: aggregators (measuring components of class D1AG) of the hourly kWh of
-- an area's meters. The aggregation auto-transition batch (D1) gives each active aggregator its next horizon (cut-off
-- 06:00, lag 1 day, horizon 1 day) and moves it to AGGREGATE, whose algorithm runs the aggregator's find constituents
-- algorithm (by its postal code and service type: through the query language for AGG-02134, native SQL for
-- AGG-10001), stages each constituent's quarter hours as hours and writes per hour the sum (a subtractive meter taken
-- off, a check meter left out) and the count of the constituents' values as the aggregator's measurements.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-D1AGAT', 1);
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('US-EAST');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('US-EAST', 'America/New_York', 'US Eastern');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMT', 'Measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMT', 'D1_MSRMT', 'PRIMARY');
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('MSRMT_VAL', 18, 6, 'Y'), ('D1_CONV_FACTOR_CONTEXT', 18, 6, 'Y');

-- kWh: its business object converts quarter-hour values to the aggregator's hours (axis conversion)
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-UOM', 'Unit of measure');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-UOM', 'D1_UOM', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-UOM', 'D1-UOM', 'Unit of measure');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AXISCONV', 'com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AXISCONV', 'X-AXISCONV');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-UOM', 'D1CA', 10, 'X-AXISCONV');
INSERT INTO D1_UOM (D1_UOM_CD, BUS_OBJ_CD, MSR_PEAK_QTY_FLG, D1_DECIMAL_POSITIONS, D1_SVC_TYPE_CD, VERSION) VALUES ('KWH', 'X-UOM', 'D1DP', 6, 'E', 1);

-- the aggregator type: hourly kWh of the quarter-hour kWh meters (X-KWH); its aggregation cut-off, lag and horizon
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-AggregatorTypeLite', 'D1-MCTYPE', 'Aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-AggregatorTypeLite', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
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
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD, MSRMT_BO_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, BO_DATA_AREA, VERSION)
  VALUES ('X-AREA', 'D1AG', 'D2-AggregatorTypeLite', 'X-Measurement', 3600, 'D1IN',
  '<aggregation><aggregationCutoffTime>06.00.00</aggregationCutoffTime><aggregationLag>1</aggregationLag><aggregationHorizon>1</aggregationHorizon></aggregation>'
  || '<validMCTypes><validMCTypesList><mcType>X-KWH</mcType><valueIdentifierType>D1MS</valueIdentifierType></validMCTypesList></validMCTypes>', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, VERSION) VALUES ('X-KWH', 'D1MT', 900, 'D1IN', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, VERSION) VALUES ('X-KVARH', 'D1MT', 900, 'D1IN', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('X-AREA', 'D1MS', 'KWH', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('X-KWH', 'D1MS', 'KWH', 1);

-- the aggregated measurements' business object: the value and value 1 (new measurements final)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Measurement', 'D1-MSRMT', 'Measurement');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Measurement', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measurementDateTime mapField="MSRMT_DTTM"/>
  <measurement mapField="MSRMT_VAL"/>
  <measurementValue1 mapField="MSRMT_VAL1"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-Measurement', 'FINAL', 'F1IN', 'Final');

-- the aggregators: active until the batch finds a horizon to aggregate, aggregated, active again; each finds its
-- constituents by its service type and postal code (AGG-02134 through the query language, AGG-10001 native SQL)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-AreaAggregator', 'D1-MEASRCOMP', 'X-AreaAggregator', 'Area aggregator');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-AreaAggregatorSql', 'D1-MEASRCOMP', 'X-AreaAggregator', 'Area aggregator (native SQL)');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-AggregatorLite', 'D1-MEASRCOMP', 'Aggregator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-AreaAggregator', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <serviceType/>
  <postal/>
  <nextAggregationHorizon type="group">
    <fromDateTime dataType="dateTime"/>
    <throughDateTime dataType="dateTime"/>
  </nextAggregationHorizon>
  <currentAggregation type="group">
    <consumptionAggregatedThroughDateTime dataType="dateTime"/>
    <oneTimeAggregation dataType="boolean"/>
  </currentAggregation>
</schema>');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-AreaAggregatorSql', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-AreaAggregator';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'D1-AggregatorLite', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-AreaAggregator';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-AreaAggregator', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-AreaAggregator', 'AGGREGATE', 'F1IT', 'Aggregate');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-AreaAggregator', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-AreaAggregator', 'ACTIVE', 'AGGREGATE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-AreaAggregator', 'AGGREGATE', 'ACTIVE', 'D1AC', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('X-AreaAggregator', 'AGGREGATE', 'INACTIVE', 'D1IN', 'N');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-INITAGG', 'com.norritec.d1.domain.aggregation.algorithm.InitiateAggregatorAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-INITAGG', 'X-INITAGG');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AreaAggregator', 'ACTIVE', 'F1MN', 10, 'X-INITAGG');
-- the aggregation: the sum of the values (method 1) into the measurement, their count (method 5) into value 1; new
-- measurements regular (501000); how the constituents are used applies
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AGGREGATE', 'com.norritec.d1.domain.aggregation.algorithm.AggregatorAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AGGREGATE', 'X-AGGREGATE');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-AGGREGATE', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X-AGGREGATE', DATE '2000-01-01', 1, 'targetElement="measurement" populationMethod="1"'),
  ('X-AGGREGATE', DATE '2000-01-01', 2, 'targetElement="measurementValue1" populationMethod="5"'),
  ('X-AGGREGATE', DATE '2000-01-01', 12, '501000'), ('X-AGGREGATE', DATE '2000-01-01', 13, 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AreaAggregator', 'AGGREGATE', 'F1AT', 10, 'X-AGGREGATE');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-FINDAREA', 'com.norritec.d1.domain.aggregation.determineConstituentMC.RetrieveConstituentMCAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-FINDAREA', 'X-FINDAREA');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AreaAggregator', 'D1CM', 10, 'X-FINDAREA');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-FINDSQL', 'com.norritec.d1.domain.aggregation.determineConstituentMC.RetrieveConstituentMCRawAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-FINDSQL', 'X-FINDSQL');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-AreaAggregatorSql', 'D1CM', 10, 'X-FINDSQL');

-- the network: service points of postal code 02134 (1 to 4) and 10001 (5), electric; a meter at each, its quarter-hour
-- kWh measuring component: 1 additive, 2 subtractive (installed 2024-01-05 12:00), 3 a check meter, 4 a kVArh
-- register (not a valid type), 5 additive
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD, VERSION) VALUES ('E', 1);
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, VERSION) VALUES ('X-ELEC', 'E', 1);
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, D1_SVC_TYPE_CD, VERSION) VALUES ('X-METER', 'E', 1);
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, POSTAL, VERSION)
  SELECT '50000000000' || X, 'X-ELEC', CASE WHEN X = 5 THEN '10001' ELSE '02134' END, 1 FROM SYSTEM_RANGE(1, 5);
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, VERSION) SELECT '60000000000' || X, 'X-METER', 1 FROM SYSTEM_RANGE(1, 5);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) SELECT '70000000000' || X, '60000000000' || X, 1 FROM SYSTEM_RANGE(1, 5);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION)
  SELECT '90000000000' || X, '50000000000' || X, '70000000000' || X,
    CASE WHEN X = 2 THEN TIMESTAMP '2024-01-05 12:00:00' ELSE TIMESTAMP '2023-06-01 00:00:00' END, 1 FROM SYSTEM_RANGE(1, 5);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, MEASR_COMP_USAGE_FLG, VERSION)
  SELECT '80000000000' || X, '70000000000' || X, CASE WHEN X = 4 THEN 'X-KVARH' ELSE 'X-KWH' END,
    CASE X WHEN 2 THEN '-' WHEN 3 THEN 'C' ELSE '+' END, 1 FROM SYSTEM_RANGE(1, 5);
-- each meter's quarter hours of 2024-01-05 from 06:00 through 2024-01-06 06:00: meter n measures n/4 kWh a quarter hour
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, VERSION)
  SELECT '80000000000' || M.X, TIMESTAMP '2024-01-05 06:00:00' + Q.X * INTERVAL '15' MINUTE, '501000', ' ', M.X * 0.25, 1
  FROM SYSTEM_RANGE(1, 5) M, SYSTEM_RANGE(1, 96) Q WHERE M.X <> 2 OR Q.X > 24;

-- the aggregators, aggregated through 2024-01-05 06:00
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION) VALUES
  ('AGG-02134', 'X-AREA', 'X-AreaAggregator', 'ACTIVE', '<serviceType>E</serviceType><postal>02134</postal>'
    || '<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-05-06.00.00</consumptionAggregatedThroughDateTime><oneTimeAggregation>false</oneTimeAggregation></currentAggregation>', 1),
  ('AGG-10001', 'X-AREA', 'X-AreaAggregatorSql', 'ACTIVE', '<serviceType>E</serviceType><postal>10001</postal>'
    || '<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-05-06.00.00</consumptionAggregatedThroughDateTime><oneTimeAggregation>false</oneTimeAggregation></currentAggregation>', 1);
