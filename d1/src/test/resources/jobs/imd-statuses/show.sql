-- What the statuses gave: the IMD's readings before VEE with their conditions, its data area (hasEvents); the device
-- event seeders with their types, dates and meter.
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD, REGEXP_REPLACE(REGEXP_SUBSTR(PREVEE_BO_DATA_AREA, '<msrs>.*</msrs>', 1, 1, 'n'), '\s', '') PRE_VEE,
  IMD_BO_DATA_AREA FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT BUS_OBJ_CD, BO_STATUS_CD, DVC_EVT_TYPE_CD, DVC_EVT_DTTM, D1_DEVICE_ID, REGEXP_REPLACE(BO_DATA_AREA, '\s', '') DATA_AREA
  FROM D1_DVC_EVT ORDER BY DVC_EVT_DTTM, DVC_EVT_TYPE_CD;
