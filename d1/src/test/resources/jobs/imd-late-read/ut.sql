-- The usage transactions calculated from the register's reads, frozen: a closing bill of 1 to 15 March on an estimated
-- read of 15 March, one of the excluded usage group, and the opening bill of 15 March to 1 April on the read of 1 April;
-- the subscription's most recent transaction.
INSERT INTO D1_USAGE (D1_USAGE_ID, BUS_OBJ_CD, BO_STATUS_CD, US_ID, USG_GRP_CD, START_DTTM, END_DTTM, BO_DATA_AREA) VALUES
 ('900000000001', 'X-UT', 'FROZEN', '800000000001', 'RESIDENTIAL', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-03-15 00:00:00',
  '<scalarDetails><scalarDetailsList><measuringComponentId>300000000002</measuringComponentId><startDateTime>2024-03-01-00.00.00</startDateTime><endDateTime>2024-03-15-00.00.00</endDateTime></scalarDetailsList></scalarDetails>'),
 ('900000000002', 'X-UT', 'FROZEN', '800000000001', 'EXCLUDED', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-03-15 00:00:00',
  '<scalarDetails><scalarDetailsList><measuringComponentId>300000000002</measuringComponentId><startDateTime>2024-03-01-00.00.00</startDateTime><endDateTime>2024-03-15-00.00.00</endDateTime></scalarDetailsList></scalarDetails>'),
 ('900000000003', 'X-UT', 'FROZEN', '800000000001', 'RESIDENTIAL', TIMESTAMP '2024-03-15 00:00:00', TIMESTAMP '2024-04-01 00:00:00',
  '<scalarDetails><scalarDetailsList><measuringComponentId>300000000002</measuringComponentId><startDateTime>2024-03-15-00.00.00</startDateTime><endDateTime>2024-04-01-00.00.00</endDateTime></scalarDetailsList></scalarDetails>');
UPDATE D1_US SET MOST_RECENT_TRANS_DTTM = TIMESTAMP '2024-04-01 00:00:00' WHERE US_ID = '800000000001';
