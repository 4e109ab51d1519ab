-- Aggregation of items (after the postal aggregation's input: its units, measurement business object, initiation
-- algorithm and batch control): an item aggregator of an area (postal code, service type) gets its next day from the D1
-- aggregation batch; entering AGGREGATE, its find constituents algorithm stages in D1_GTT3 the badged items (devices of
-- item class of the type's valid item categories installed at the area's item service points in that day) and the
-- multi-item counts of the area's multi-item service points; the item aggregation then asks the device type service
-- quantity service for each item's consumption (its device type's own algorithm, none here: 0), spreads it over the
-- item's hours and writes per hour the sum and the count of the items as the aggregator's measurements.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device'), ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY'), ('D1-MEASRCOMP', 'D1_MEASR_COMP_LOG', 'LOG');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D2-CALDVCTYPESQSVC', 'com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.services.CalculateDeviceTypeSQService');

-- the item aggregator type: hourly kWh of the lamps (item category X1LP); no zero measurements where no item is
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-ItemAggregatorType', 'D1-MCTYPE', 'Item aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-ItemAggregatorType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <createZeroMeasurement lookup="YES_NO_OPTION"/>
  <noReadMeasurementCondition extendedLookup="D1-MeasurementConditionLookup"/>
  <validItemCategories type="group">
    <validItemCategoriesList type="list"><itemCategory lookup="DVC_SUB_CLASS_FLG"/></validItemCategoriesList>
  </validItemCategories>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD, MSRMT_BO_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, BO_DATA_AREA, VERSION)
  VALUES ('X-ITEMS', 'D1AG', 'D2-ItemAggregatorType', 'X-Measurement', 3600, 'D1IN',
  '<aggregation><aggregationCutoffTime>06.00.00</aggregationCutoffTime><aggregationLag>1</aggregationLag><aggregationHorizon>1</aggregationHorizon></aggregation>'
  || '<createZeroMeasurement>YES</createZeroMeasurement><noReadMeasurementCondition>000000</noReadMeasurementCondition><validItemCategories><validItemCategoriesList><itemCategory>X1LP</itemCategory></validItemCategoriesList></validItemCategories>', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('X-ITEMS', 'D1MS', 'KWH', 1);

-- the item aggregators: active until the batch finds a day to aggregate, aggregated, active again
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X-ItemAggregator', 'D1-MEASRCOMP', 'X-ItemAggregator', 'Item aggregator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-ItemAggregator', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-AreaAggregator';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X-ItemAggregator', 'ACTIVE', 'F1IN', 'Active'),
  ('X-ItemAggregator', 'AGGREGATE', 'F1IT', 'Aggregate'), ('X-ItemAggregator', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
  ('X-ItemAggregator', 'ACTIVE', 'AGGREGATE', ' ', 'Y'), ('X-ItemAggregator', 'AGGREGATE', 'ACTIVE', 'D1AC', 'N'),
  ('X-ItemAggregator', 'AGGREGATE', 'INACTIVE', 'D1IN', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-ItemAggregator', 'ACTIVE', 'F1MN', 10, 'X-INITAGG');
-- the aggregation: the sum of the items' values (method 4) into the measurement, the sum of their counts (method 5)
-- into value 1; new measurements regular (501000)
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AGGITEMS', 'com.norritec.d1.domain.aggregation.algorithm.AggregateItemConsumptionAlgComp'),
  ('X-FINDITEMS', 'com.norritec.d1.domain.aggregation.determineConstituentMC.RetrieveConstituentItemsPostalSvcTypeAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AGGITEMS', 'X-AGGITEMS'), ('X-FINDITEMS', 'X-FINDITEMS');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-AGGITEMS', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X-AGGITEMS', DATE '2000-01-01', 1, 'targetElement="measurement" populationMethod="4"'),
  ('X-AGGITEMS', DATE '2000-01-01', 2, 'targetElement="measurementValue1" populationMethod="5"'),
  ('X-AGGITEMS', DATE '2000-01-01', 12, '501000');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-ItemAggregator', 'AGGREGATE', 'F1AT', 10, 'X-AGGITEMS');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-ItemAggregator', 'D1CM', 10, 'X-FINDITEMS');

-- item types: lamps (category X1LP) and signs (X1SG), of item class, their consumption from the device type service
-- quantity (its business object X-ItemSQ, which holds no calculation algorithm)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-ItemSQ', 'D1-DVCTYPE', 'Item service quantity');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, DVC_CLASS_FLG, DVC_SUB_CLASS_FLG, CONSUMPTION_SOURCE_FLG, DVC_TYPE_SQ_BUS_OBJ_CD, D1_UOM_CD, D1_SVC_TYPE_CD, VERSION)
  VALUES ('X-LAMP', 'D1IT', 'X1LP', 'D1NA', 'X-ItemSQ', 'KWH', 'E', 1), ('X-SIGN', 'D1IT', 'X1SG', 'D1NA', 'X-ItemSQ', 'KWH', 'E', 1);

-- the area 02134's item service points 1 and 2 and multi-item service point 3; item service point 4 in 10001. Lamp 1 at
-- 1 since 2023, lamp 2 at 2 from 2024-01-05 12:00, a sign at 2, lamp 4 at 4. Service point 3 counts 10 lamps and
-- 2 signs since 2024-01-01.
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, SP_CATEGORY_FLG, VERSION) VALUES ('X-ITEMSP', 'E', 'D1IT', 1), ('X-MULTISP', 'E', 'D1MI', 1);
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, POSTAL, BUS_OBJ_CD, VERSION)
  SELECT '51000000000' || X, CASE WHEN X = 3 THEN 'X-MULTISP' ELSE 'X-ITEMSP' END, CASE WHEN X = 4 THEN '10001' ELSE '02134' END,
    'D1-ServicePointMultiItemLITE', 1 FROM SYSTEM_RANGE(1, 4);
UPDATE D1_SP SET BO_DATA_AREA = '<multiItems><multiItemList><startDateTime>2024-01-01-00.00.00</startDateTime><multiItemCounts>'
  || '<multiItemCountList><itemType>X-LAMP</itemType><count>10</count></multiItemCountList>'
  || '<multiItemCountList><itemType>X-SIGN</itemType><count>2</count></multiItemCountList></multiItemCounts></multiItemList></multiItems>'
  WHERE D1_SP_ID = '510000000003';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePointMultiItemLITE', 'D1-SP', 'Service point multi-items');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePointMultiItemLITE', '<schema>
  <spId mapField="D1_SP_ID"/>
  <multiItems type="group">
    <multiItemList type="list">
      <startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
      <multiItemCounts type="group"><multiItemCountList type="list"><itemType/><count dataType="number"/></multiItemCountList></multiItemCounts>
    </multiItemList>
  </multiItems>
</schema>');
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, VERSION) VALUES ('610000000001', 'X-LAMP', 1), ('610000000002', 'X-LAMP', 1),
  ('610000000003', 'X-SIGN', 1), ('610000000004', 'X-LAMP', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, VERSION) SELECT '71000000000' || X, '61000000000' || X, 1 FROM SYSTEM_RANGE(1, 4);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION) VALUES
  ('910000000001', '510000000001', '710000000001', TIMESTAMP '2023-06-01 00:00:00', 1),
  ('910000000002', '510000000002', '710000000002', TIMESTAMP '2024-01-05 12:00:00', 1),
  ('910000000003', '510000000002', '710000000003', TIMESTAMP '2023-06-01 00:00:00', 1),
  ('910000000004', '510000000004', '710000000004', TIMESTAMP '2023-06-01 00:00:00', 1);

-- the area's item aggregator, aggregated through 2024-01-05 06:00; a mistake: one that has no postal code
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA, VERSION)
  SELECT 'ITEMS-' || P, 'X-ITEMS', 'X-ItemAggregator', 'ACTIVE', '<serviceType>E</serviceType>' || CASE WHEN P = '02134' THEN '<postal>02134</postal>' END
    || '<currentAggregation><consumptionAggregatedThroughDateTime>2024-01-05-06.00.00</consumptionAggregatedThroughDateTime><oneTimeAggregation>false</oneTimeAggregation></currentAggregation>', 1
  FROM (VALUES ('02134'), ('NOPOSTAL')) V(P);
