-- A subscription without usage groups of its own, its type's fallback group effective from 1 June 2023.
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES
  ('100000000007', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_US_TYPE_FB_USG_GRP (US_TYPE_CD, EFFDT, USG_GRP_CD) VALUES ('X1-RES', DATE '2023-06-01', 'X1-READS');
