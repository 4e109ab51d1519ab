-- A mistake: the never-billed subscription already has a usage transaction ending after the schedule date.
INSERT INTO D1_USAGE (D1_USAGE_ID, US_ID, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, END_DTTM) VALUES ('900000000001', '800000000002', 'D2-UsgTranSeeder', 'PENDING', TIMESTAMP '2024-02-01 00:00:00', TIMESTAMP '2024-03-02 00:00:00');
