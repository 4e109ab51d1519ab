-- A usage transaction's outbound message (over the usage calculation's data and the usage transaction export
-- configuration): the business object of the message type, whose pre-processing summarizes the send details' scalar
-- details, marks their estimation and moves their date-times to the installation's standard time (an installation in
-- New York, as the subscription sent for).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('X1-OMSCALAR', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.SummarizeScalarDetailsAlgComp_Impl'),
 ('X1-OMESTIND', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.PopulateEstimationIndicatorAlgComp_Impl'),
 ('X1-OMSTDTZ', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.RetrieveTimeZoneAndConvertToStandardAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) SELECT ALG_TYPE_CD, ALG_TYPE_CD FROM CI_ALG_TYPE WHERE ALG_TYPE_CD IN ('X1-OMSCALAR', 'X1-OMESTIND', 'X1-OMSTDTZ');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-OMESTIND', DATE '2000-01-01'), ('X1-OMSTDTZ', DATE '2000-01-01');
-- PopulateEstimationIndicator: estimates are the conditions 300000 to 399999, measured or derived;
-- RetrieveTimeZoneAndConvertToStandard: the send details' elements of the subscription and of its time zone.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('X1-OMESTIND', DATE '2000-01-01', 1, '300000'), ('X1-OMESTIND', DATE '2000-01-01', 2, '399999'),
 ('X1-OMESTIND', DATE '2000-01-01', 3, '300000'), ('X1-OMESTIND', DATE '2000-01-01', 4, '399999'),
 ('X1-OMSTDTZ', DATE '2000-01-01', 1, 'usId'), ('X1-OMSTDTZ', DATE '2000-01-01', 2, 'timeZone');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-OUTMSG', 'Outbound message');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-OUTMSG', 'F1_OUTMSG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageTranOutMsg', 'F1-OUTMSG', 'Usage transaction sent');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageTranOutMsg', 'PREPROCESS', 10, 'X1-OMSCALAR'),
 ('X1-UsageTranOutMsg', 'PREPROCESS', 20, 'X1-OMESTIND'), ('X1-UsageTranOutMsg', 'PREPROCESS', 30, 'X1-OMSTDTZ');
INSERT INTO F1_OUTMSG_TYPE (OUTMSG_TYPE_CD, BUS_OBJ_CD) VALUES ('X1-UTSEND', 'X1-UsageTranOutMsg');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageTranOutMsg', '<schema>
  <outboundMessageId mapField="OUTMSG_ID"/><bo mapField="BUS_OBJ_CD"/><outboundMessageType mapField="OUTMSG_TYPE_CD"/>
  <sendDetails type="group">
    <usId/><timeZone/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
    <scalarDetails type="group">
      <scalarDetailsList type="list">
        <sequence dataType="number"/><spId/><measuringComponentId/><uom/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
        <startMeasurement dataType="number"/><endMeasurement dataType="number"/>
        <startMeasurementCondition extendedLookup="D1-MeasurementConditionLookup"/><endMeasurementCondition extendedLookup="D1-MeasurementConditionLookup"/>
        <quantity dataType="number"/><finalQuantity dataType="number"/>
        <startEstimationIndicator lookup="ESTIMATION_FLG"/><endEstimationIndicator lookup="ESTIMATION_FLG"/>
      </scalarDetailsList>
    </scalarDetails>
    <usagePeriods type="group">
      <usagePeriodsList type="list"><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
        <SQs type="group"><SQsList type="list"><uom/><tou/><sqi/><spId/><quantity dataType="number"/><dataQualityAssessment lookup="DATA_QLTY_ASSESSMENT_FLG"/>
          <sourceMeasurementQuality type="group"><sourceMeasurementQualityList type="list"><fc/><summarizedQuantity dataType="number"/></sourceMeasurementQualityList></sourceMeasurementQuality>
        </SQsList></SQs>
      </usagePeriodsList>
    </usagePeriods>
    <summaryUsagePeriods type="group">
      <summaryUsagePeriodsList type="list"><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/>
        <SQs type="group"><SQsList type="list"><uom/><tou/><sqi/><quantity dataType="number"/>
          <highlightDateTimes type="group"><highlightDateTimesList type="list"><highlightDateTime dataType="dateTime"/>
            <highlightCondition extendedLookup="D1-MeasurementConditionLookup"/><highlightDerivedCondition extendedLookup="D1-MeasurementConditionLookup"/>
            <highlightEstimationIndicator lookup="HIGHLIGHT_EST_FLG"/></highlightDateTimesList></highlightDateTimes>
        </SQsList></SQs>
        <spSQs type="group"><spSQsList type="list"><spId/><uom/><tou/><sqi/><quantity dataType="number"/><estimationIndicator lookup="ESTIMATION_FLG"/>
          <highlightDateTimes type="group"><highlightDateTimesList type="list"><highlightDateTime dataType="dateTime"/>
            <highlightCondition extendedLookup="D1-MeasurementConditionLookup"/><highlightDerivedCondition extendedLookup="D1-MeasurementConditionLookup"/>
            <highlightEstimationIndicator lookup="HIGHLIGHT_EST_FLG"/></highlightDateTimesList></highlightDateTimes>
        </spSQsList></spSQs>
      </summaryUsagePeriodsList>
    </summaryUsagePeriods>
  </sendDetails>
</schema>');

-- The installation and the subscription sent for are in New York; the service point's external id; a consumptive
-- channel beside the register.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('X1-NY', 'America/New_York', 'New York');
UPDATE F1_INSTALLATION SET TIME_ZONE_CD = 'X1-NY';
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES ('100000000004', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'X1-NY', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_SP_IDENTIFIER (D1_SP_ID, SP_ID_TYPE_FLG, ID_VALUE) VALUES ('400000000001', 'D1EI', 'SP-EXT-1');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, INTERVAL_SCALAR_FLG, CONSUMPTIVE_SUBTRACTIVE_FLG) VALUES ('X1-KWHCON', 'D1PH', 'D1SC', 'D1CO');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, DEVICE_CONFIG_ID, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000005', 'X1-MeasuringComponent', 'ACTIVE', 'X1-KWHCON', '700000000001', '+', 'UTC');
