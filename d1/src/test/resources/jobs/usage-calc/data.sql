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
-- The group's first rule, for closing bills only (its criterion: the transaction's bill condition is closing):
-- the highest hourly energy as demand.
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X1-KWH', 'DEMAND', 5, 'D1UC', 'X1-MathRule',
 '<vectorMathDetails><vectors><vectorsList><seq>1</seq><type>D2SM</type><uom>KWH</uom><measuringComponentId>200000000001</measuringComponentId><shouldUsePrimaryMeasurement>D2YS</shouldUsePrimaryMeasurement></vectorsList></vectors>
  <vectorProcessing><vectorFormulaSource>D2SV</vectorFormulaSource><simpleVectorFormula>IV1</simpleVectorFormula></vectorProcessing>
  <result><usagePeriodTypeOption>D2IN</usagePeriodTypeOption><shouldInsertSQEntry>D2YS</shouldInsertSQEntry><sqEntryQuantitySource>D2DV</sqEntryQuantitySource><setFunctionAgainstDerivedVector>D2MX</setFunctionAgainstDerivedVector><uom>KW</uom></result></vectorMathDetails>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-KWH', 'DEMAND', 'ENG', 'Demand on closing bills');
INSERT INTO D1_USG_RULE_ELIG_CRIT (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, BUS_OBJ_CD, CRIT_FLD_ALG_CD, USG_CRIT_CMP_OPR_FLG, CRIT_CMP_VAL, USG_CRIT_TRUE_FLG, USG_CRIT_FALSE_FLG, USG_CRIT_INSUFF_FLG)
 VALUES ('X1-KWH', 'DEMAND', 10, 'X1-UsageRuleCriterion', 'X1-UTBILLCND', 'D1EQ', 'D2CL', 'D1AR', 'D1DN', 'D1DN');
INSERT INTO D1_USG_RULE_ELIG_CRIT_L (USG_GRP_CD, USG_RULE_CD, CRIT_SEQ, LANGUAGE_CD, DESCR100) VALUES ('X1-KWH', 'DEMAND', 10, 'ENG', 'Closing bill');

INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000001', TIMESTAMP '2024-01-01 01:00:00', TIMESTAMP '2024-01-01 01:00:00', 1.0, '501000', ' ', 'OK'),
 ('200000000001', TIMESTAMP '2024-01-01 02:00:00', TIMESTAMP '2024-01-01 02:00:00', 1.5, '501000', ' ', 'OK');

-- A meter read monthly: its register installed at the subscription's service point, with its reads.
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD, TIME_ZONE_CD) VALUES ('400000000001', 'ACTIVE', 'UTC');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, D1_USAGE_FLG, USE_PERCENT) VALUES ('100000000001', '400000000001', TIMESTAMP '2023-01-01 00:00:00', 'D1AD', 100);
INSERT INTO D1_DVC (D1_DEVICE_ID, BO_STATUS_CD) VALUES ('600000000001', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD, TIME_ZONE_CD) VALUES ('700000000001', '600000000001', TIMESTAMP '2023-01-01 00:00:00', 'ACTIVE', 'UTC');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, BO_STATUS_CD) VALUES ('800000000001', '400000000001', '700000000001', TIMESTAMP '2023-01-01 00:00:00', 'ACTIVE');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, DEVICE_CONFIG_ID, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000003', 'X1-MeasuringComponent', 'ACTIVE', 'X1-KWHREG', '700000000001', '+', 'UTC');
-- The reads of 1 January (1200) and 1 February (1530): the second measures 330 kWh since the first, from its
-- initial measurement data.
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, BO_STATUS_CD, POSTVEE_BO_DATA_AREA) VALUES ('900000000001', '200000000003',
 TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-02-01 00:00:00', 'FINALIZED', '<postVEE><stDt>2024-01-01T00:00:00</stDt><stQty>1200</stQty><enDt>2024-02-01T00:00:00</enDt><enQty>1530</enQty></postVEE>');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, READING_VAL, PREV_MSRMT_DTTM, ORIG_INIT_MSRMT_ID, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000003', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-01-01 00:00:00', 0, 1200, NULL, ' ', '501000', ' ', 'OK'),
 ('200000000003', TIMESTAMP '2024-02-01 00:00:00', TIMESTAMP '2024-02-01 00:00:00', 330, 1530, TIMESTAMP '2024-01-01 00:00:00', '900000000001', '501000', ' ', 'OK');
-- The read of 1 March names initial measurement data that is not there.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, READING_VAL, PREV_MSRMT_DTTM, ORIG_INIT_MSRMT_ID, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000003', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-03-01 00:00:00', 280, 1810, TIMESTAMP '2024-02-01 00:00:00', '900000000002', '501000', ' ', 'OK');

INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('X1-READS', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-READS', 'ENG', 'Energy from register reads');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X1-READS', 'READS', 10, 'D1UC', 'X1-ScalarRule',
 '<scalarDetails><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment><scalarDetailsList><uom>KWH</uom><isAddedToSQList>true</isAddedToSQList></scalarDetailsList></scalarDetails><extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-READS', 'READS', 'ENG', 'Energy between reads');
