-- A TOU map of the hourly type.
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_TOU_MAP_TYPE_CD) VALUES ('500000000001', 'X1-TOUMap', 'ACTIVE', 'X1-HOURLY');
INSERT INTO D1_TOU_MAP_L (D1_TOU_MAP_ID, LANGUAGE_CD, DESCR100) VALUES ('500000000001', 'ENG', 'Working day peak, hourly');

-- A critical-peak dynamic option of the map, whose TOUs come from a second map during its events (event.xml).
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_TOU_MAP_TYPE_CD, TOU_MAP_TMPLT_CD) VALUES ('500000000002', 'X1-TOUMap', 'ACTIVE', 'X1-HOURLY', 'X1-CRITICAL');
INSERT INTO D1_TOU_MAP_L (D1_TOU_MAP_ID, LANGUAGE_CD, DESCR100) VALUES ('500000000002', 'ENG', 'Critical peak, hourly');
INSERT INTO D1_DYN_OPT (DYN_OPT_ID, BUS_OBJ_CD, BO_STATUS_CD, DYN_OPT_TYPE_CD, START_DT) VALUES ('510000000001', 'X1-DynamicOption', 'ACTIVE', 'X1-CPP', DATE '2024-01-01');
INSERT INTO D1_DYN_OPT_L (DYN_OPT_ID, LANGUAGE_CD, DESCR100) VALUES ('510000000001', 'ENG', 'Critical peak days');
INSERT INTO D1_TOU_MAP_DYN_OPT (D1_TOU_MAP_ID, DYN_OPT_ID, SEQ_NUM, DYN_TOU_MAP_ID) VALUES ('500000000001', '510000000001', 10, '500000000002');

-- A usage group whose math rule applies the TOU map to a measuring component's hourly curve (a Friday), and a
-- usage transaction of that day.
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X1-TOU', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-TOU', 'ENG', 'Energy by time of use');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X1-TOU', 'BYTOU', 10, 'D1UC', 'X1-MathRule',
 '<vectorMathDetails><vectors><vectorsList><seq>1</seq><type>D2SM</type><uom>KWH</uom><measuringComponentId>200000000002</measuringComponentId><shouldUsePrimaryMeasurement>D2YS</shouldUsePrimaryMeasurement></vectorsList></vectors>
  <vectorProcessing><commonIntervalSize>3600</commonIntervalSize><vectorFormulaSource>D2SV</vectorFormulaSource><simpleVectorFormula>IV1</simpleVectorFormula></vectorProcessing>
  <result><usagePeriodTypeOption>D2IN</usagePeriodTypeOption><shouldInsertSQEntry>D2YS</shouldInsertSQEntry><sqEntryQuantitySource>D2DV</sqEntryQuantitySource><setFunctionAgainstDerivedVector>D2TL</setFunctionAgainstDerivedVector><uom>KWH</uom>
   <shouldApplyTOUMapToDerivedVector>D2YS</shouldApplyTOUMapToDerivedVector><calculateFunction>D1SM</calculateFunction><touMapId>500000000001</touMapId></result></vectorMathDetails>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-TOU', 'BYTOU', 'ENG', 'Energy by TOU');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000002', 'X1-MeasuringComponent', 'ACTIVE', 'X1-KWH60', '+', 'UTC');
-- Hour h of the day (its end at h:00, 1..24) measures h/10 kWh: 0.1 for the hour ending 01:00 ... 2.4 for the last.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD)
SELECT '200000000002', DATEADD(HOUR, X, TIMESTAMP '2024-01-05 00:00:00'), DATEADD(HOUR, X, TIMESTAMP '2024-01-05 00:00:00'), X / 10.0, '501000', ' ', 'OK'
FROM SYSTEM_RANGE(1, 24);
