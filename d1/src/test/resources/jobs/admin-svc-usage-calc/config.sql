-- The usage services called by name, on the usage calculation's setup (usage-host, usage-calc config and data run
-- first): the subscription's interval consumption needs an interval channel installed at its service point, here a
-- second, hourly kWh channel of the meter's configuration with the measurements of 1 January's first four hours.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-USIntervalConsumption', 'com.norritec.d1.domain.admin.usageRule.services.UsageSubscriptionIntervalConsumptionRetrieverService');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, DEVICE_CONFIG_ID, MEASR_COMP_USAGE_FLG, TIME_ZONE_CD) VALUES ('200000000005', 'X1-MeasuringComponent', 'ACTIVE', 'X1-KWH60', '700000000001', '+', 'UTC');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_VAL, MSRMT_COND_FLG, MSRMT_USE_FLG, BO_STATUS_CD) VALUES
 ('200000000005', TIMESTAMP '2024-01-01 01:00:00', TIMESTAMP '2024-01-01 01:00:00', 2.0, '501000', ' ', 'OK'),
 ('200000000005', TIMESTAMP '2024-01-01 02:00:00', TIMESTAMP '2024-01-01 02:00:00', 2.5, '501000', ' ', 'OK'),
 ('200000000005', TIMESTAMP '2024-01-01 03:00:00', TIMESTAMP '2024-01-01 03:00:00', 1.25, '501000', ' ', 'OK'),
 ('200000000005', TIMESTAMP '2024-01-01 04:00:00', TIMESTAMP '2024-01-01 04:00:00', 0.75, '501000', ' ', 'OK');
-- The usage processor called by name on a usage group for a subscription and period.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-UsageProcessor', 'com.norritec.d1.domain.admin.usageGroup.services.UsageProcessorService');
