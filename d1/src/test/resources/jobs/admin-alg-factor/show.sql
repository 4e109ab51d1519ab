-- The consumption each register's IMD got (its end read times the factors) and the IMD's status.
SELECT INIT_MSRMT_DATA_ID, MEASR_COMP_ID, BO_STATUS_CD,
  REPLACE(REGEXP_SUBSTR(POSTVEE_BO_DATA_AREA, '<q>[^<]*'), '<q>', '') CONSUMPTION
  FROM D1_INIT_MSRMT_DATA WHERE POSTVEE_BO_DATA_AREA LIKE '%<stDt>2%' ORDER BY INIT_MSRMT_DATA_ID;
