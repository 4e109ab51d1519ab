-- A mistake: the subscription also serves a service point that is not a child of the one changed, in the old time zone.
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SP_TYPE_CD, TIME_ZONE_CD) VALUES ('200000000003', 'D1-ServicePoint', 'ACTIVE', 'E-RES', 'CET');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM) VALUES ('800000000001', '200000000003', TIMESTAMP '2024-01-01 00:00:00');
