-- The New York service point's link to its usage subscription stops after the process date (still in effect then).
UPDATE D1_US_SP SET D1_STOP_DTTM = TIMESTAMP '2024-06-01 00:00:00' WHERE D1_SP_ID = '500000000003';
