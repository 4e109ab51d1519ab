-- The usage group download batch and its table's page maintenance, on the usage calculation's subscription (one group
-- since 2023) and one whose group changed on 1 January 2024; one more subscription, no longer active.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X1-USUGDL', 1);
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-USUGDL', 'com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownloadMaintenance');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES
  ('100000000003', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00'),
  ('100000000004', 'X1-UsageSubscription', 'INACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_US_USG_GRP (US_ID, EFF_DTTM, EXPIRATION_DTTM, USG_GRP_CD) VALUES
  ('100000000003', TIMESTAMP '2023-01-01 00:00:00', TIMESTAMP '2024-01-01 00:00:00', 'X1-KWH'),
  ('100000000003', TIMESTAMP '2024-01-01 00:00:00', NULL, 'X1-READS'),
  ('100000000004', TIMESTAMP '2023-01-01 00:00:00', NULL, 'X1-KWH');
