-- Input data: a usage subscription, its usage group, the rules of the group, a measuring component and
-- its hourly measurements of one day.
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES ('100000000001', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_US_USG_GRP (US_ID, EFF_DTTM, USG_GRP_CD) VALUES ('100000000001', TIMESTAMP '2023-01-01 00:00:00', 'X1-KWH');

INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000001', 'X1-MeasuringComponent', 'ACTIVE', 'X1-KWH60', '+', 'UTC');

INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X1-KWH', 'DOUBLE', 10, 'D1UC', 'X1-MathRule',
 '<vectorMathDetails><vectors><vectorsList><seq>1</seq><type>D2SM</type><uom>KWH</uom><measuringComponentId>200000000001</measuringComponentId><shouldUsePrimaryMeasurement>D2YS</shouldUsePrimaryMeasurement></vectorsList></vectors>
  <vectorProcessing><vectorFormulaSource>D2SV</vectorFormulaSource><simpleVectorFormula>IV1*2</simpleVectorFormula></vectorProcessing>
  <result><usagePeriodTypeOption>D2IN</usagePeriodTypeOption><shouldInsertSQEntry>D2YS</shouldInsertSQEntry><sqEntryQuantitySource>D2DV</sqEntryQuantitySource><setFunctionAgainstDerivedVector>D2TL</setFunctionAgainstDerivedVector><uom>KWH</uom></result></vectorMathDetails>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-KWH', 'DOUBLE', 'ENG', 'Twice the energy');

INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000001', TIMESTAMP '2024-01-01 01:00:00', TIMESTAMP '2024-01-01 01:00:00', 1.0, '501000', ' ', 'OK'),
 ('200000000001', TIMESTAMP '2024-01-01 02:00:00', TIMESTAMP '2024-01-01 02:00:00', 1.5, '501000', ' ', 'OK');
