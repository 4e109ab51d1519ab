-- The billing system's second account is now set up: a subscription of the same type and service provider.
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM, D1_SPR_CD) VALUES ('100000000002', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2024-01-15 00:00:00', 'X1-MDM');
INSERT INTO D1_US_IDENTIFIER (US_ID, US_ID_TYPE_FLG, ID_VALUE) VALUES ('100000000002', 'D2EA', 'ACCT-2002');
