-- What the intake gave: each IMD with its business object, status, channel, dates and pre VEE group (the seeder's log
-- entries in its data area); the seeder control table.
SELECT INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM,
  REGEXP_REPLACE(REGEXP_SUBSTR(IMD_BO_DATA_AREA, '<logs>.*</logs>', 1, 1, 'n'), '\s|<logDateTime>[^<]*</logDateTime>|<user>[^<]*</user>', '') LOGS,
  REGEXP_REPLACE(PREVEE_BO_DATA_AREA, '\s', '') PRE_VEE FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD FROM D1_IMD_CTRL_SEEDER ORDER BY INIT_MSRMT_DATA_ID;
