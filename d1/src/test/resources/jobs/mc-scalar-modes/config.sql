-- The other modes of the scalar adjusted period service (after imd-setup/host.sql, imd-setup/devices.sql and
-- mc-scalar-periods/config.sql): the daily register's reads of March 2024 (the first day's periods start 06:00;
-- an hour early or late allowed): 1 March 05:55, 2 March 06:20, none of 3 March, 4 March 06:00 not to be used,
-- 5 March 07:30 (too late), 6 March 06:00.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD, BO_STATUS_CD) VALUES
  ('300000000002', TIMESTAMP '2024-03-01 05:55:00', '501000', ' ', 100, 'MSRMT', 'OK'),
  ('300000000002', TIMESTAMP '2024-03-02 06:20:00', '501000', ' ', 110, 'MSRMT', 'OK'),
  ('300000000002', TIMESTAMP '2024-03-04 06:00:00', '501000', 'D101', 130, 'MSRMT', 'OK'),
  ('300000000002', TIMESTAMP '2024-03-05 07:30:00', '501000', ' ', 140, 'MSRMT', 'OK'),
  ('300000000002', TIMESTAMP '2024-03-06 06:00:00', '501000', ' ', 150, 'MSRMT', 'OK');
