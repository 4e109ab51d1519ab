-- Consumption fact download (after install-snapshot/config.sql): per service point and measuring component installed in
-- the week, the consumption of each snapshot type configured on its service point type, summed by time of use and
-- measurement condition of the week's hourly measurements.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-CONSDL', 1, 'Consumption snapshot download');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'D2CS', 10, 'D1-SPUSGSNDL');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-SPUSGSNDL', 'com.norritec.d1.domain.installation.servicePoint.algorithms.ServicePointUsageSnapshotDownloadAlgComp', 'Consumption snapshot download');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-SPUSGSNDL', 'D1-SPUSGSNDL', 'Consumption snapshot download');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-SPUSGSNDL', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPUSGSNDL', DATE '2000-01-01', 1, 'D1-SPUsageSnapshotDownload');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-SPUSGSNDL', DATE '2000-01-01', 3, '501000');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPUSGSNDL', 'SP consumption snapshot download');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPUSGSNDL', 'D1_SP_USG_SNAP_DL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SPUsageSnapshotDownload', 'D1-SPUSGSNDL', 'SP consumption snapshot download');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-SPUsageSnapshotDownload', '<schema>
  <servicePointId mapField="D1_SP_ID"/>
  <snapshotDateTime mapField="SNAPSHOT_DTTM" dataType="dateTime"/>
  <snapshotType mapField="SNAPSHOT_TYPE_FLG" dataType="lookup" lookup="SNAPSHOT_TYPE_FLG"/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <usageSnapshotType mapField="USG_SNAPSHOT_TYPE_FLG" dataType="lookup" extendedLookup="D2-ConsumptionSnapshotTypeLkup"/>
  <tou mapField="D1_TOU_CD"/>
  <measurementCondition mapField="MSRMT_COND_FLG" dataType="lookup" extendedLookup="D1-MeasurementConditionLookup"/>
  <uom mapField="D1_UOM_CD"/>
  <measurementValue mapField="MSRMT_VAL" dataType="number"/>
  <numberOfMeasurements mapField="NBR_OF_MSRMTS" dataType="number"/>
  <numberOfMinutes mapField="NBR_OF_MINS" dataType="number"/>
</schema>');

-- the measurement conditions (an extendable lookup): regular and estimated
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-MeasurementConditionLookup', 'F1-EXTLOOKUP', 'Measurement condition');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D1-MeasurementConditionLookup', '501000', 'Regular');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, DESCR) VALUES ('D1-MeasurementConditionLookup', '301000', 'Estimated');

-- the snapshot type (an extendable lookup): hourly by the peak / off-peak TOU map
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-ConsumptionSnapshotTypeLkup', 'F1-EXTLOOKUP', 'Consumption snapshot type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-ConsumptionSnapshotTypeLkup', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <lookupValue mapField="F1_EXT_LOOKUP_VALUE"/>
  <targetUOM dataType="string"/>
  <touMap dataType="string"/>
  <touMapTemplate dataType="string"/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, BO_DATA_AREA, DESCR) VALUES ('D2-ConsumptionSnapshotTypeLkup', 'HOURLY-TOU', '<touMap>870000000001</touMap>', 'Hourly by TOU');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('OFF');
INSERT INTO D1_UOM (D1_UOM_CD, MSR_PEAK_QTY_FLG) VALUES ('KWH', 'D1DP');
INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, SEC_PER_INTRVL) VALUES ('HOURLY', 3600);
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, D1_TOU_MAP_TYPE_CD) VALUES ('870000000001', 'HOURLY');
-- on-peak from 08:00 to 20:00 (the hours ending 09:00 to 20:00), off-peak the rest of the day, from 2024-03-07 to 2024-03-15
INSERT INTO D1_TOU_MAP_DATA (D1_TOU_MAP_ID, TOU_MAP_DATA_DTTM, D1_TOU_CD)
  SELECT '870000000001', TIMESTAMP '2024-03-07 00:00:00' + X * INTERVAL '1' HOUR, CASE WHEN MOD(X, 24) BETWEEN 9 AND 20 THEN 'ON' ELSE 'OFF' END
  FROM SYSTEM_RANGE(1, 216);

-- the service point types: residential snapshots its hourly kWh by TOU (and, with install-snapshot-aging, the aging of
-- its kWh since the last usage sent to billing), commercial nothing
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPTYPE', 'Service point type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPTYPE', 'D1_SP_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePointType', 'D1-SPTYPE', 'Service point type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePointType', '<schema>
  <spType mapField="D1_SP_TYPE_CD"/>
  <snapshotConfiguration type="group">
    <consumptionSnapshotConfiguration type="group">
      <consumptionSnapshotConfigurationList type="list"><consumptionSnapshotType/><uom dataType="string"/><tou dataType="string"/><sqi dataType="string"/></consumptionSnapshotConfigurationList>
    </consumptionSnapshotConfiguration>
    <spUTAgingSnapshotConfiguration type="group">
      <spUTAgingSnapshotConfigurationList type="list">
        <spUTAgingSnapshotType dataType="lookup" extendedLookup="D2-SPUTAgingSnapshotTypeLookup"/>
        <subscriptionType dataType="lookup" lookup="SUBSCRIPTION_TYPE_FLG"/><uom/><tou/><sqi/>
        <numberOfDaysSinceUTBucket1/><numberOfDaysSinceUTBucket2/><numberOfDaysSinceUTBucket3/>
        <numberOfDaysSinceUTDescription1 dataType="lookup" extendedLookup="D2-DaysSinceLastUTLookup"/>
        <numberOfDaysSinceUTDescription2 dataType="lookup" extendedLookup="D2-DaysSinceLastUTLookup"/>
        <numberOfDaysSinceUTDescription3 dataType="lookup" extendedLookup="D2-DaysSinceLastUTLookup"/>
        <numberOfDaysSinceUTDescription4 dataType="lookup" extendedLookup="D2-DaysSinceLastUTLookup"/>
      </spUTAgingSnapshotConfigurationList>
    </spUTAgingSnapshotConfiguration>
  </snapshotConfiguration>
</schema>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, BO_DATA_AREA) VALUES ('RES-E', '<snapshotConfiguration><consumptionSnapshotConfiguration>
<consumptionSnapshotConfigurationList><consumptionSnapshotType>HOURLY-TOU</consumptionSnapshotType><uom>KWH</uom></consumptionSnapshotConfigurationList>
</consumptionSnapshotConfiguration>
<spUTAgingSnapshotConfiguration><spUTAgingSnapshotConfigurationList><spUTAgingSnapshotType>CIS-KWH</spUTAgingSnapshotType>
<subscriptionType>D1CS</subscriptionType><uom>KWH</uom><numberOfDaysSinceUTBucket1>3</numberOfDaysSinceUTBucket1>
<numberOfDaysSinceUTBucket2>7</numberOfDaysSinceUTBucket2><numberOfDaysSinceUTBucket3>30</numberOfDaysSinceUTBucket3>
<numberOfDaysSinceUTDescription1>UP-TO-3</numberOfDaysSinceUTDescription1><numberOfDaysSinceUTDescription2>UP-TO-7</numberOfDaysSinceUTDescription2>
<numberOfDaysSinceUTDescription3>UP-TO-30</numberOfDaysSinceUTDescription3><numberOfDaysSinceUTDescription4>OVER-30</numberOfDaysSinceUTDescription4>
</spUTAgingSnapshotConfigurationList></spUTAgingSnapshotConfiguration></snapshotConfiguration>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, BO_DATA_AREA) VALUES ('COM-E', ' ');
UPDATE D1_SP SET D1_SP_TYPE_CD = 'RES-E' WHERE D1_SP_ID IN ('200000000002', '200000000003');
UPDATE D1_SP SET D1_SP_TYPE_CD = 'COM-E' WHERE D1_SP_ID = '200000000001';

-- service point 2's meter gets an hourly kWh channel: read all day on 2024-03-14 (1 kWh an hour, 2 kWh in the on-peak
-- hours, estimated from 18:00), in single on-peak hours on 2024-03-09 (7 kWh) and 2024-03-11 (3 kWh), and once the day
-- before the week (5 kWh)
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL) VALUES ('E-KWH-60', 'D1IN', 3600);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, D1_TOU_CD, D1_SQI_CD) VALUES ('E-KWH-60', 'D1MS', 'KWH', ' ', ' ');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, MEASR_COMP_USAGE_FLG) VALUES ('320000000002', '310000000002', 'D1-IntervalMC', 'ACTIVE', 'E-KWH-60', '+');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD)
  SELECT '320000000002', TIMESTAMP '2024-03-14 00:00:00' + X * INTERVAL '1' HOUR, CASE WHEN X > 18 THEN '301000' ELSE '501000' END,
    'D1US', CASE WHEN X BETWEEN 9 AND 20 THEN 2 ELSE 1 END, 'D1-Measurement'
  FROM SYSTEM_RANGE(1, 24);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES ('320000000002', TIMESTAMP '2024-03-09 10:00:00', '501000', 'D1US', 7, 'D1-Measurement');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES ('320000000002', TIMESTAMP '2024-03-11 10:00:00', '501000', 'D1US', 3, 'D1-Measurement');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES ('320000000002', TIMESTAMP '2024-03-07 12:00:00', '501000', 'D1US', 5, 'D1-Measurement');
