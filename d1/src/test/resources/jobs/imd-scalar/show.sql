-- What the scalar IMDs' life cycle computed: each IMD's status, its start and end reads, and the measurement stored
-- from it (the consumption between the reads, at the end read's date/time).
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD, D1_FROM_DTTM, D1_TO_DTTM,
  REPLACE(REGEXP_SUBSTR(POSTVEE_BO_DATA_AREA, '<stQty>[^<]*'), '<stQty>', '') START_READ,
  REPLACE(REGEXP_SUBSTR(POSTVEE_BO_DATA_AREA, '<enQty>[^<]*'), '<enQty>', '') END_READ
  FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT MEASR_COMP_ID, MSRMT_DTTM, PREV_MSRMT_DTTM, MSRMT_VAL, ORIG_INIT_MSRMT_ID FROM D1_MSRMT ORDER BY MEASR_COMP_ID, MSRMT_DTTM;
