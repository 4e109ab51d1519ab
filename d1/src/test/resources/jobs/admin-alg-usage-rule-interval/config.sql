-- The apply usage rule algorithms of interval data, time of use, tiers, interval math, rounding and tolerance, each
-- a rule of the usage group UR1-INTV (run after usage-host/host.sql, usage-calc/config.sql, usage-calc/data.sql and
-- admin-svc-usage-calc/config.sql, whose hourly kWh channel 200000000005 is on the meter at the subscription's service
-- point, and after usage-tou/config.sql, usage-tou/data.sql and the creation of the hourly TOU map's data for 5 and 6
-- January: working days' hours from 08:00 to 20:00 are on-peak). The channel's hours of Friday 5 January from 06:00
-- to 10:00 measure 1.4, 2.3, 3.3 and 4.3 kWh (off-peak to 08:00, on-peak after).
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000005', TIMESTAMP '2024-01-05 07:00:00', TIMESTAMP '2024-01-05 07:00:00', 1.4, '501000', ' ', 'OK'),
 ('200000000005', TIMESTAMP '2024-01-05 08:00:00', TIMESTAMP '2024-01-05 08:00:00', 2.3, '501000', ' ', 'OK'),
 ('200000000005', TIMESTAMP '2024-01-05 09:00:00', TIMESTAMP '2024-01-05 09:00:00', 3.3, '501000', ' ', 'OK'),
 ('200000000005', TIMESTAMP '2024-01-05 10:00:00', TIMESTAMP '2024-01-05 10:00:00', 4.3, '501000', ' ', 'OK');

-- The interval data rule: the channels' kWh intervals of each interval usage period summed into a service quantity.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('UR1-IntervalRule', 'D1-USAGERULE', 'Interval data usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('UR1-IntervalRule', 'D1UR', 10, 'UR1-GETINT');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-GETINT', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.GetIntervalDataAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-GETINT', 'UR1-GETINT');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('UR1-IntervalRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <performMsrmtQualityAssessment lookup="PRFM_MSRMT_QLTY_ASSMT_FLG"/><sqHighlightsOption lookup="SQ_HIGHLIGHTS_OPT_FLG"/>
  <intervalData type="group"><uom/><tou/><sqi/><calculateFunction lookup="CALC_FUNC_FLG"/><filterSPDcvConfigAlgorithm/>
    <shouldExtractIntervalData lookup="EXTRACT_INTRVL_DATA_FLG"/></intervalData>
  <axisConversionData type="group"><performAxisConversion lookup="PRFM_AXIS_CONV_FLG"/><targetUOM/><targetSPI dataType="timeInterval"/></axisConversionData>
  <result type="group"><uom/><tou/><sqi/></result>
  <extractToMDSDetails type="group"><measurementDataSnapshotType/></extractToMDSDetails>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');

INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('UR1-INTV', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', 'ENG', 'Interval energy');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('UR1-INTV', '1-INTERVALS', 10, 'D1UC', 'UR1-IntervalRule',
 '<performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment><intervalData><uom>KWH</uom><calculateFunction>D2SM</calculateFunction></intervalData>
  <axisConversionData><performAxisConversion>D2NO</performAxisConversion></axisConversionData><result/><extractToMDSDetails/>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', '1-INTERVALS', 'ENG', 'Interval energy summed');

-- The time of use rule: the channels' kWh intervals of each interval usage period summed by the TOU map's time of use.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('UR1-TouRule', 'D1-USAGERULE', 'Time of use mapped usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('UR1-TouRule', 'D1UR', 10, 'UR1-GETTOU');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-GETTOU', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.GetTOUMappedUsageAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-GETTOU', 'UR1-GETTOU');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('UR1-TouRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <mappedUsageGroup type="group"><uom/><sqi/><resultSqi/><touMapId/><referenceTOUMapByTemplate lookup="REF_TOU_MAP_BY_TEMPL_FLG"/><touMapTemplate/>
    <touCalculateFunction lookup="TOU_CALC_FUNC_FLG"/><enforceUSDynamicOption lookup="ENFORCE_US_DYNOPT_FLG"/><filterSPDcvConfigAlgorithm/>
    <performMsrmtQualityAssessment lookup="PRFM_MSRMT_QLTY_ASSMT_FLG"/><sqHighlightsOption lookup="SQ_HIGHLIGHTS_OPT_FLG"/></mappedUsageGroup>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');
-- The value identifier's name picks the measurement column that the map's time of use sums (MSRMT_VAL).
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('VALUE_ID_TYPE_FLG', 'D1MS', 'MEASUREMENT', 'Measurement');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('UR1-INTV', '2-BYTOU', 20, 'D1UC', 'UR1-TouRule',
 '<mappedUsageGroup><uom>KWH</uom><touMapId>500000000001</touMapId><touCalculateFunction>D1SM</touCalculateFunction><performMsrmtQualityAssessment>D2NO</performMsrmtQualityAssessment></mappedUsageGroup>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', '2-BYTOU', 'ENG', 'Interval energy by time of use');

-- The interval tier rule: the imbalance of the subscription's consumption aggregator channel (200000000005) against
-- its stand-alone data request channel (200000000006, 2 kWh each hour) split by tiers in percent of the reference:
-- an excess of up to 20 % (UR1-TIER1) and of 20 to 100 % (UR1-TIER2), a shortfall of up to 50 % (UR1-SHORT, its
-- range running to -50, its quantity as an absolute value), and the totals of each direction. The
-- rule reads its vectors' labels through the framework's field label service and checks its tiers through the
-- tier validation service script, both scripts here.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('UR1-TierRule', 'D1-USAGERULE', 'Interval tier calculation usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('UR1-TierRule', 'D1UR', 10, 'UR1-TIERS');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-TIERS', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.GetIntervalTierCalculationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-TIERS', 'UR1-TIERS');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('UR1-TierRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <sourceVector type="group"><vectorType lookup="INTVL_TIER_VECTOR_TYPE_FLG"/><directRelationshipType lookup="US_MC_REL_TYPE_FLG"/><usePrimaryMeasurement lookup="USE_PR_MSR_VAL_FLG"/><uom/><tou/><sqi/></sourceVector>
  <referenceVector type="group"><vectorType lookup="INTVL_TIER_VECTOR_TYPE_FLG"/><directRelationshipType lookup="US_MC_REL_TYPE_FLG"/><usePrimaryMeasurement lookup="USE_PR_MSR_VAL_FLG"/><uom/><tou/><sqi/></referenceVector>
  <vectorProcessing type="group"><commonSpi dataType="timeInterval"/><targetUOM/></vectorProcessing>
  <positiveTiers type="group"><positiveTiersList type="list"><sequence dataType="number"/><startRange dataType="number"/><endRange dataType="number"/><uom/><tou/><sqi/><excludeFromTotal lookup="EXCLUDE_FROM_TOTAL_FLG"/></positiveTiersList></positiveTiers>
  <negativeTiers type="group"><negativeTiersList type="list"><sequence dataType="number"/><startRange dataType="number"/><endRange dataType="number"/><uom/><tou/><sqi/><excludeFromTotal lookup="EXCLUDE_FROM_TOTAL_FLG"/></negativeTiersList></negativeTiers>
  <resultProcessing type="group"><useAbsValForSQ lookup="USE_ABS_VAL_FOR_SQ_FLG"/><calculateTotalVectors lookup="CALC_TOT_VECTORS_FLG"/><shouldExtractIntervalData lookup="EXTRACT_INTRVL_DATA_FLG"/>
    <conditionCodeOption/></resultProcessing>
  <totalPositiveTiers type="group"><uom/><tou/><sqi/></totalPositiveTiers><totalNegativeTiers type="group"><uom/><tou/><sqi/></totalNegativeTiers>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000006', 'X1-MeasuringComponent', 'ACTIVE', 'X1-KWH60', '+', 'UTC');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD)
SELECT '200000000006', DATEADD(HOUR, 6 + X, TIMESTAMP '2024-01-05 00:00:00'), DATEADD(HOUR, 6 + X, TIMESTAMP '2024-01-05 00:00:00'), 2, '501000', ' ', 'OK' FROM SYSTEM_RANGE(1, 4);
INSERT INTO D1_US_MC (US_ID, US_MC_REL_TYPE_FLG, MEASR_COMP_ID) VALUES ('100000000001', 'D2CA', '200000000005'), ('100000000001', 'D2SR', '200000000006');
INSERT INTO D1_SQI (D1_SQI_CD) VALUES ('UR1-TIER1'), ('UR1-TIER2'), ('UR1-SHORT'), ('UR1-EXCESS'), ('UR1-SHORT-ALL');
INSERT INTO CI_MD_FLD (FLD_NAME, LABEL) VALUES ('INT_TIER_CAL_SOURCE_VECTOR_LBL', 'Source vector'), ('INT_TIER_CALC_REF_VECTOR_LBL', 'Reference vector');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('D2-ValTiers', 'def root = document.rootElement
[positiveTiers: 1, negativeTiers: -1].each { group, sign ->
  root.element(group)?.elements().each { tier ->
    if ((new BigDecimal(tier.elementText("endRange")) - new BigDecimal(tier.elementText("startRange"))).signum() != sign) {
      throw new IllegalArgumentException(group + " tier " + tier.elementText("sequence") + " does not run away from zero")
    }
  }
}');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('UR1-INTV', '3-TIERS', 30, 'D1UC', 'UR1-TierRule',
 '<sourceVector><directRelationshipType>D2CA</directRelationshipType><usePrimaryMeasurement>D2YS</usePrimaryMeasurement></sourceVector>
  <referenceVector><directRelationshipType>D2SR</directRelationshipType><usePrimaryMeasurement>D2YS</usePrimaryMeasurement></referenceVector>
  <vectorProcessing><commonSpi>3600</commonSpi><targetUOM>KWH</targetUOM></vectorProcessing>
  <positiveTiers><positiveTiersList><sequence>1</sequence><startRange>0</startRange><endRange>20</endRange><uom>KWH</uom><sqi>UR1-TIER1</sqi></positiveTiersList>
   <positiveTiersList><sequence>2</sequence><startRange>20</startRange><endRange>100</endRange><uom>KWH</uom><sqi>UR1-TIER2</sqi></positiveTiersList></positiveTiers>
  <negativeTiers><negativeTiersList><sequence>1</sequence><startRange>0</startRange><endRange>-50</endRange><uom>KWH</uom><sqi>UR1-SHORT</sqi></negativeTiersList></negativeTiers>
  <resultProcessing><useAbsValForSQ>D2YS</useAbsValForSQ><calculateTotalVectors>D2YS</calculateTotalVectors></resultProcessing>
  <totalPositiveTiers><uom>KWH</uom><sqi>UR1-EXCESS</sqi></totalPositiveTiers><totalNegativeTiers><uom>KWH</uom><sqi>UR1-SHORT-ALL</sqi></totalNegativeTiers>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', '3-TIERS', 'ENG', 'Imbalance by tier');

-- The interval math rule: the channels' kWh accumulated over the period (V1) over the period's hours (V2), the
-- average demand in kW as a service quantity. The rule's business object validates its math when it is added.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('UR1-MathIntervalRule', 'D1-USAGERULE', 'Math on interval data usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('UR1-MathIntervalRule', 'D1UR', 10, 'UR1-MATHINT'),
 ('UR1-MathIntervalRule', 'VALIDATE', 10, 'UR1-VALMATH');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-VALMATH', 'com.norritec.d1.domain.admin.usageRule.algorithms.ValidateMathAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-VALMATH', 'UR1-VALMATH');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-MATHINT', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyMathIntervalDataAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-MATHINT', 'UR1-MATHINT');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('UR1-MathIntervalRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <executionSequence mapField="EXE_SEQ" dataType="number"/><usageRuleCategory mapField="USG_RULE_CAT_FLG" lookup="USG_RULE_CAT_FLG"/>
  <applyMathIntervalData type="group">
    <calculationMethod type="group"><calculationType lookup="CALC_TYPE_FLG"/><singleValueVariable lookup="VAR_NAME_FLG"/>
      <mathematicalFunction type="group"><memberVariable/><mathFunction lookup="MATH_FUNC_FLG"/></mathematicalFunction><mathematicalExpression/>
      <variableDefinitions type="group"><variableDefinitionsList type="list"><variable lookup="VAR_NAME_FLG"/><variableType lookup="VAR_TYPE_IND_FLG"/>
        <setFunction lookup="SET_FUNC_FLG"/><uom/><tou/><sqi/><targetUom/></variableDefinitionsList></variableDefinitions>
    </calculationMethod>
    <result type="group"><uom/><tou/><sqi/></result>
  </applyMathIntervalData>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
  <measurementRetrievalException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></measurementRetrievalException>
  <usageCalculationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></usageCalculationException>
</schema>');
-- The variables, and the set functions, whose value names are the aggregates they apply.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('VAR_NAME_FLG', 'V1', 'V1'), ('VAR_NAME_FLG', 'V2', 'V2'), ('VAR_NAME_FLG', 'V3', 'V3');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('SET_FUNC_FLG', 'D2SM', 'SUM', 'Total'), ('SET_FUNC_FLG', 'D2MX', 'MAX', 'Maximum'),
 ('SET_FUNC_FLG', 'D2MN', 'MIN', 'Minimum');
-- The rule itself is added through its business object (average-rule.xml), whose validation algorithm checks it.
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', '4-AVERAGE', 'ENG', 'Average demand');

-- The round and adjust rule: the summed energy (source) and its time of use parts (targets, TOUs of the group
-- UR1-PEAKS) rounded to whole kWh; what the rounded parts miss of the rounded total goes to the on-peak part.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('UR1-RoundRule', 'D1-USAGERULE', 'Round and adjust usage rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('UR1-RoundRule', 'D1UR', 10, 'UR1-ROUND');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-ROUND', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.RoundAndAdjustUsageAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-ROUND', 'UR1-ROUND');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('UR1-RoundRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <sourceSQIdentifier type="group"><uom/><tou/><sqi/><usageGroup/><usageRule/><roundingMethod/></sourceSQIdentifier>
  <targetSQIdentifier type="group"><touGroup/><usageGroup/><usageRule/><roundingMethod/></targetSQIdentifier>
  <results type="group"><uom/><sqi/><adjustmentTou/><decimalPositions/><allowedDifference/><aggregate/></results>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
</schema>');
INSERT INTO D1_TOU_GRP (D1_TOU_GRP_CD, BUS_OBJ_CD) VALUES ('UR1-PEAKS', 'X1-UsageGroup');
INSERT INTO D1_TOU_GRP_TOU (D1_TOU_GRP_CD, D1_TOU_CD, SEQ_NUM) VALUES ('UR1-PEAKS', 'ON', 1), ('UR1-PEAKS', 'OFF', 2);
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('UR1-INTV', '5-ROUND', 50, 'D1UC', 'UR1-RoundRule',
 '<sourceSQIdentifier><uom>KWH</uom><usageGroup>UR1-INTV</usageGroup><usageRule>1-INTERVALS</usageRule><roundingMethod>D2RN</roundingMethod></sourceSQIdentifier>
  <targetSQIdentifier><touGroup>UR1-PEAKS</touGroup><usageGroup>UR1-INTV</usageGroup><usageRule>2-BYTOU</usageRule><roundingMethod>D2RN</roundingMethod></targetSQIdentifier>
  <results><uom>KWH</uom><adjustmentTou>ON</adjustmentTou><decimalPositions>0</decimalPositions><allowedDifference>10</allowedDifference><aggregate>NO</aggregate></results>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', '5-ROUND', 'ENG', 'Whole kWh by time of use');

-- The tolerance rule: the average demand over 2.5 kW is noted as an exception of information severity (the
-- transaction stays calculated). The comparison operators are read by their description through the framework's
-- lookup description service, a script here.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('UR1-ToleranceRule', 'D1-USAGERULE', 'Usage tolerance rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('UR1-ToleranceRule', 'D1UR', 10, 'UR1-TOLER');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('UR1-TOLER', 'com.norritec.d1.domain.admin.usageRule.applyUsageRule.ValidateUsageToleranceAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('UR1-TOLER', 'UR1-TOLER');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('UR1-ToleranceRule', '<schema>
  <usageGroup mapField="USG_GRP_CD"/><usageRule mapField="USG_RULE_CD"/>
  <tolerance type="group"><uom/><tou/><sqi/><toleranceValue dataType="number"/><toleranceFactor/><setFunction lookup="SET_FUNC_FLG"/>
    <comparisonOperator lookup="COMP_OPR_FLG"/><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></tolerance>
  <invalidDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></invalidDataException>
  <configurationException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></configurationException>
</schema>');
INSERT INTO CI_LOOKUP_FLD (LOOKUP_FIELD_CD) VALUES ('COMP_OPR_FLG');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('COMPARISON_FORMAT_FLG', 'D1NM', 'Numeric'), ('COMPARISON_FORMAT_FLG', 'D1ST', 'String');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('COMP_OPR_FLG', 'D2GT', '>'), ('COMP_OPR_FLG', 'D2GE', '>='),
 ('COMP_OPR_FLG', 'D2LT', '<'), ('COMP_OPR_FLG', 'D2LE', '<=');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('UR1-INTV', '6-TOLERANCE', 60, 'D1UC', 'UR1-ToleranceRule',
 '<tolerance><uom>KW</uom><toleranceValue>2.5</toleranceValue><setFunction>D2MX</setFunction><comparisonOperator>D2GT</comparisonOperator><exceptionType>UR1-HIGH-DEMAND</exceptionType><exceptionSeverity>D1IF</exceptionSeverity></tolerance>');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-INTV', '6-TOLERANCE', 'ENG', 'Demand over 2.5 kW');

-- Groups of single rules for the refusals: the time of use rule alone and the interval math rule alone (each checks
-- the transaction's interval start), the tier rule with its two excess tiers on one unit and identifier, and the
-- round and adjust rule allowing a 5 % difference (the rounded parts miss 1 of 11.5 kWh, 8.7 %).
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('UR1-TOUONLY', 'D1US', 'X1-UsageGroup'), ('UR1-MATHONLY', 'D1US', 'X1-UsageGroup'),
 ('UR1-TIGHT', 'D1US', 'X1-UsageGroup'), ('UR1-TIERDUP', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-TOUONLY', 'ENG', 'Time of use only'), ('UR1-MATHONLY', 'ENG', 'Interval math only'),
 ('UR1-TIGHT', 'ENG', 'Rounding within 5 %'), ('UR1-TIERDUP', 'ENG', 'Tiers on one identifier');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA)
SELECT 'UR1-TIERDUP', USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, REPLACE(BO_DATA_AREA, '<sqi>UR1-TIER2<', '<sqi>UR1-TIER1<')
FROM D1_USG_RULE WHERE USG_GRP_CD = 'UR1-INTV' AND USG_RULE_CD = '3-TIERS';
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA)
SELECT 'UR1-TOUONLY', USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA FROM D1_USG_RULE WHERE USG_GRP_CD = 'UR1-INTV' AND USG_RULE_CD = '2-BYTOU';
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('UR1-MATHONLY', '4-AVERAGE', 40, 'D1UC', 'UR1-MathIntervalRule',
 '<applyMathIntervalData><calculationMethod><calculationType>D2ME</calculationType><mathematicalExpression>V1/V2</mathematicalExpression>
   <variableDefinitions><variableDefinitionsList><variable>V1</variable><variableType>D2CA</variableType><setFunction>D2SM</setFunction><uom>KWH</uom></variableDefinitionsList>
    <variableDefinitionsList><variable>V2</variable><variableType>D2UH</variableType></variableDefinitionsList></variableDefinitions></calculationMethod>
  <result><uom>KW</uom></result></applyMathIntervalData>');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA)
SELECT 'UR1-TIGHT', USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD,
 REPLACE(REPLACE(BO_DATA_AREA, '<allowedDifference>10<', '<allowedDifference>5<'), 'UR1-INTV', 'UR1-TIGHT')
FROM D1_USG_RULE WHERE USG_GRP_CD = 'UR1-INTV' AND USG_RULE_CD IN ('1-INTERVALS', '2-BYTOU', '5-ROUND');
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100)
SELECT G.CD, L.USG_RULE_CD, L.LANGUAGE_CD, L.DESCR100 FROM D1_USG_RULE_L L
 JOIN (VALUES ('UR1-TOUONLY', '2-BYTOU'), ('UR1-MATHONLY', '4-AVERAGE'), ('UR1-TIGHT', '1-INTERVALS'), ('UR1-TIGHT', '2-BYTOU'), ('UR1-TIGHT', '5-ROUND'), ('UR1-TIERDUP', '3-TIERS')) G(CD, RULE)
 ON L.USG_GRP_CD = 'UR1-INTV' AND L.USG_RULE_CD = G.RULE;

-- The time of use rule alone with its TOU map given directly and its reference by template set to No.
INSERT INTO D1_USG_GRP (USG_GRP_CD, USG_GRP_CLASS_FLG, BUS_OBJ_CD) VALUES ('UR1-TOUDIRECT', 'D1US', 'X1-UsageGroup');
INSERT INTO D1_USG_GRP_L (USG_GRP_CD, LANGUAGE_CD, DESCR100) VALUES ('UR1-TOUDIRECT', 'ENG', 'Time of use by a map given directly');
INSERT INTO D1_USG_RULE (USG_GRP_CD, USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD, BO_DATA_AREA)
SELECT 'UR1-TOUDIRECT', USG_RULE_CD, EXE_SEQ, USG_RULE_CAT_FLG, BUS_OBJ_CD,
 REPLACE(BO_DATA_AREA, '</touMapId>', '</touMapId><referenceTOUMapByTemplate>D1NO</referenceTOUMapByTemplate>')
FROM D1_USG_RULE WHERE USG_GRP_CD = 'UR1-INTV' AND USG_RULE_CD = '2-BYTOU';
INSERT INTO D1_USG_RULE_L (USG_GRP_CD, USG_RULE_CD, LANGUAGE_CD, DESCR100)
SELECT 'UR1-TOUDIRECT', USG_RULE_CD, LANGUAGE_CD, DESCR100 FROM D1_USG_RULE_L WHERE USG_GRP_CD = 'UR1-INTV' AND USG_RULE_CD = '2-BYTOU';
