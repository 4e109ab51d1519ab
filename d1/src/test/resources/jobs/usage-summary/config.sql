-- The build summary SQs service (BuildSummarySQsService) and what it reads: the service quantity interval
-- condition lookup, the units (kWh adds, kW keeps its peak) and a usage subscription in New York time.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D2-BuildSummarySQs', 'com.norritec.d1.domain.usage.usageTransaction.services.BuildSummarySQsService');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('D2-UTSQIntvlConditionLookup', 'Service quantity interval condition');
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, MSR_PEAK_QTY_FLG) VALUES ('KWH', 3, 'D1DP');
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, MSR_PEAK_QTY_FLG) VALUES ('KW', 3, 'D1MP');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('NY', 'America/New_York', 'New York');
INSERT INTO D1_US (US_ID, BO_STATUS_CD, TIME_ZONE_CD, START_DTTM) VALUES ('100000000001', 'ACTIVE', 'NY', TIMESTAMP '2023-01-01 00:00:00');
