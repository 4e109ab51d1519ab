-- Consumption with installation history (after imd-setup/host.sql and imd-setup/devices.sql): the services, the
-- meter's installation at a service point since 1 March 2024, the channel's quarter hours of 5 March (00:30
-- missing) and the register's reads of March and April.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-INTCONSHIST', 'com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SCLCONSHIST', 'com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverService');
INSERT INTO D1_SP (D1_SP_ID, TIME_ZONE_CD, BO_STATUS_CD) VALUES ('500000000001', 'UTC', 'ACTIVE');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000001', '500000000001', '200000000001', TIMESTAMP '2024-03-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BUS_OBJ_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, READING_VAL, PREV_MSRMT_DTTM, MSRMT_LOCAL_DTTM) VALUES
 ('300000000001', TIMESTAMP '2024-03-05 00:15:00', 'MSRMT', '501000', 'D1DU', 'N', 1.5, 0, NULL, TIMESTAMP '2024-03-05 00:15:00'),
 ('300000000001', TIMESTAMP '2024-03-05 00:45:00', 'MSRMT', '301000', 'D1DU', 'N', 0.5, 0, NULL, TIMESTAMP '2024-03-05 00:45:00'),
 ('300000000001', TIMESTAMP '2024-03-05 01:00:00', 'MSRMT', '501000', 'D1DU', 'D1UE', 3, 0, NULL, TIMESTAMP '2024-03-05 01:00:00'),
 ('300000000002', TIMESTAMP '2024-03-01 00:00:00', 'MSRMT', '501000', 'D1DU', 'N', 0, 1000, NULL, TIMESTAMP '2024-03-01 00:00:00'),
 ('300000000002', TIMESTAMP '2024-04-01 00:00:00', 'MSRMT', '501000', 'D1DU', 'N', 310, 1310, TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-04-01 00:00:00'),
 ('300000000002', TIMESTAMP '2024-05-01 00:00:00', 'MSRMT', '501000', 'D1DU', 'N', 290, 1600, TIMESTAMP '2024-04-01 00:00:00', TIMESTAMP '2024-05-01 00:00:00');
-- the condition a missing interval is padded with
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '100000', 'F1AC', 'No read (missing)');
