-- Usage transactions prepared for export (over the usage calculation's configuration): a transaction business object
-- whose calculated status, entered, evaluates its service quantities' estimation against the usage transaction export
-- configuration, and, left for complete, adds the peaks of its usage periods (and its sub-transactions') and drops the
-- empty periods.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('X1-UTESTIND', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.EvaluateSQEstimationIndicatorsAlgComp_Impl'),
 ('X1-UTPEAKS', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.CreatePeakQuantitiesAcrossUsagePeriodAlgComp_Impl'),
 ('X1-UTNOEMPTY', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.RemoveEmptyUsagePeriodsFromUsageTransactionAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) SELECT ALG_TYPE_CD, ALG_TYPE_CD FROM CI_ALG_TYPE WHERE ALG_TYPE_CD IN ('X1-UTESTIND', 'X1-UTPEAKS', 'X1-UTNOEMPTY');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X1-ExportUsageTransaction', 'D1-USAGETRAN', 'X1-ExportUsageTransaction', 'Usage transaction for export');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('X1-ExportUsageTransaction', 'CALCULATED', 'F1IN', 'Calculated'), ('X1-ExportUsageTransaction', 'COMPLETE', 'F1FL', 'Complete');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('X1-ExportUsageTransaction', 'CALCULATED', 'COMPLETE', 'OK', 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('X1-ExportUsageTransaction', 'CALCULATED', 'F1AT', 10, 'X1-UTESTIND'),
 ('X1-ExportUsageTransaction', 'CALCULATED', 'F1EX', 10, 'X1-UTPEAKS'), ('X1-ExportUsageTransaction', 'CALCULATED', 'F1EX', 20, 'X1-UTNOEMPTY');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-ExportUsageTransaction', '<schema>
  <usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/><usId mapField="US_ID"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <subUsageTransactionExist lookup="SUB_UT_EXISTS_FLG"/>
  <scalarMC type="group"><isEstimate lookup="IS_ESTIMATE_FLG"/></scalarMC>
  <usagePeriods type="group">
    <usagePeriodsList type="list">
      <sequence dataType="number"/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><usageType lookup="USAGE_TYPE_FLG"/>
      <SQs type="group">
        <SQsList type="list">
          <sqSequence dataType="number"/><sqType lookup="USAGE_SQ_TYPE_FLG"/><uom/><tou/><sqi/><quantity dataType="number"/><spId/>
          <dataQualityAssessment lookup="DATA_QLTY_ASSESSMENT_FLG"/><estimationIndicator lookup="ESTIMATION_FLG"/>
          <highlightDateTimes type="group"><highlightDateTimesList type="list">
            <highlightType extendedLookup="D2-HighlightTypeLookup"/><highlightDateTime dataType="dateTime"/>
            <highlightCondition extendedLookup="D1-MeasurementConditionLookup"/><highlightDerivedCondition extendedLookup="D1-MeasurementConditionLookup"/>
          </highlightDateTimesList></highlightDateTimes>
          <sourceMeasurementQuality type="group"><sourceMeasurementQualityList type="list"><fc/><summarizedQuantity dataType="number"/></sourceMeasurementQualityList></sourceMeasurementQuality>
        </SQsList>
      </SQs>
      <sqsEstimationIndicators type="group"><sqsEstimationIndicatorList type="list"><uom/><tou/><sqi/><estimationIndicator lookup="ESTIMATION_FLG"/></sqsEstimationIndicatorList></sqsEstimationIndicators>
      <itemDetails type="group"><itemDetailsList type="list"><itemType/><itemCount dataType="number"/></itemDetailsList></itemDetails>
    </usagePeriodsList>
  </usagePeriods>
</schema>');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGETRAN', 'D1_USAGE_LOG', 'LOG');

-- The usage transaction export configuration: an estimated share above 20 % makes a quantity estimated; estimates are
-- the conditions 300000 to 399999, measured or derived.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCONFIG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCONFIG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-UsageTranExportConfig', 'F1-MSTCONFIG', 'Usage transaction export configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsageTranExportConfig', '<schema>
  <bo mapField="BUS_OBJ_CD"/><estimationThresholdPercentage mapXML="MST_CONFIG_DATA" dataType="number"/>
  <estimationBottomRangeCondition mapXML="MST_CONFIG_DATA" extendedLookup="D1-MeasurementConditionLookup"/>
  <estimationTopRangeCondition mapXML="MST_CONFIG_DATA" extendedLookup="D1-MeasurementConditionLookup"/>
  <estimationBottomRangeDerivedCondition mapXML="MST_CONFIG_DATA" extendedLookup="D1-MeasurementConditionLookup"/>
  <estimationTopRangeDerivedCondition mapXML="MST_CONFIG_DATA" extendedLookup="D1-MeasurementConditionLookup"/>
  <excludeCondition mapXML="MST_CONFIG_DATA" extendedLookup="D1-MeasurementConditionLookup"/>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-UsageTranExportConfig', '<estimationThresholdPercentage>20</estimationThresholdPercentage>
  <estimationBottomRangeCondition>300000</estimationBottomRangeCondition><estimationTopRangeCondition>399999</estimationTopRangeCondition>
  <estimationBottomRangeDerivedCondition>300000</estimationBottomRangeDerivedCondition><estimationTopRangeDerivedCondition>399999</estimationTopRangeDerivedCondition>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D1-MeasurementConditionLookup', '300000', 'Estimate (lowest)'),
 ('D1-MeasurementConditionLookup', '301000', 'Estimate'), ('D1-MeasurementConditionLookup', '399999', 'Estimate (highest)');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('D2-HighlightTypeLookup', 'Highlight type');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D2-HighlightTypeLookup', 'MAXIMUM', 'Maximum');

-- A sub-transaction of the first transaction below (its parent relationship).
INSERT INTO D1_USAGE (D1_USAGE_ID, BUS_OBJ_CD, BO_STATUS_CD, US_ID, START_DTTM, END_DTTM, BO_DATA_AREA) VALUES ('30000000000002', 'X1-ExportUsageTransaction', 'COMPLETE',
 '100000000001', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-02-01 00:00:00', '<usagePeriods><usagePeriodsList><sequence>1</sequence><usageType>D2IN</usageType>
  <SQs><SQsList><sqSequence>1</sqSequence><sqType>D1OT</sqType><uom>KW</uom><quantity>2.5</quantity></SQsList></SQs></usagePeriodsList></usagePeriods>');
INSERT INTO D1_USAGE_REL (D1_USAGE_ID, USAGE_REL_TYPE_FLG, REL_USAGE_ID) VALUES ('30000000000002', 'D1PA', '30000000000001');
