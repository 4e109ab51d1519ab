-- Usage transactions of a route's service points (after install-route/config.sql): a processed SP schedule route
-- record also creates, for each usage subscription active at its service point on the schedule date (where a
-- device is installed), a usage transaction seeder covering the subscription's unbilled period up to the
-- schedule's expected work date.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-CRUTSPMC', 'com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms.CreateUsageTransactionAlgComp', 'Usage transactions of the route record');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-CRUTSPMC', 'D1-CRUTSPMC', 'Usage transactions of the route record');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-SPMCSchedRoute', 'PROCESSED', 'F1AT', 20, 'D1-CRUTSPMC');

-- two subscriptions at service point 1: one billed up to an archived usage transaction's end, one never billed;
-- another one at service point 2 (no device there)
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_STAT_COND_FLG, START_DTTM, BO_DATA_AREA) VALUES
 ('800000000001', 'CM-US', 'ACTIVE', 'D1AC', TIMESTAMP '2024-01-01 00:00:00', '<mostRecentArchivedUTEndDateTime>2024-02-01-00.00.00</mostRecentArchivedUTEndDateTime>'),
 ('800000000002', 'CM-US', 'ACTIVE', 'D1AC', TIMESTAMP '2024-01-15 00:00:00', NULL),
 ('800000000003', 'CM-US', 'ACTIVE', 'D1AC', TIMESTAMP '2024-01-01 00:00:00', NULL);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM) VALUES ('800000000001', '200000000001', TIMESTAMP '2024-01-01 00:00:00'),
 ('800000000002', '200000000001', TIMESTAMP '2024-01-15 00:00:00'), ('800000000003', '200000000002', TIMESTAMP '2024-01-01 00:00:00');

-- the usage transaction seeder
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USAGE', 'Usage transaction');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGE', 'D1_USAGE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-UsgTranSeeder', 'D1-USAGE', 'Usage transaction seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D2-UsgTranSeeder', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsgTranSeeder', '<schema>
  <usageTransactionId mapField="D1_USAGE_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <usId mapField="US_ID"/>
  <measurementCycle mapField="MSRMT_CYC_CD"/>
  <scheduledSelectionDate mapField="SCH_SELECTION_DT" dataType="date"/>
  <measurementCycleRoute mapField="MSRMT_CYC_RTE_CD"/>
  <intervalMC type="group">
    <startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/>
  </intervalMC>
  <scalarMC type="group">
    <startDateTime dataType="dateTime"/><endRangeOption dataType="lookup" lookup="SCALAR_END_RANGE_OPT_FLG"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/>
  </scalarMC>
</schema>');
