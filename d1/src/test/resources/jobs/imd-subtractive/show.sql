-- What the subtractive life cycles computed: each IMD (one the reconciliation generates has a generated id) with its
-- status, data source, dates, start read and readings after VEE (reading, quantity, conditions); exception log
-- entries; the channel's measurements.
SELECT CASE WHEN INIT_MSRMT_DATA_ID LIKE '4000000000%' THEN INIT_MSRMT_DATA_ID ELSE 'generated' END IMD, BO_STATUS_CD, DATA_SRC_FLG,
  D1_FROM_DTTM, D1_TO_DTTM,
  REGEXP_REPLACE(REGEXP_SUBSTR(IMD_BO_DATA_AREA, '<startReadingDateTime>.*</startReadingCondition>', 1, 1, 'n'), '\s', '') START_READ,
  REGEXP_REPLACE(REGEXP_SUBSTR(POSTVEE_BO_DATA_AREA, '<msrs>.*</msrs>', 1, 1, 'n'), '\s', '') POST_VEE
  FROM D1_INIT_MSRMT_DATA ORDER BY D1_FROM_DTTM, D1_TO_DTTM, INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, LOG_ENTRY_TYPE_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR FROM D1_INIT_MSRMT_DATA_LOG WHERE MESSAGE_NBR IS NOT NULL
  ORDER BY INIT_MSRMT_DATA_ID, SEQNO;
SELECT MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL, MSRMT_COND_FLG, READING_VAL, ORIG_INIT_MSRMT_ID FROM D1_MSRMT ORDER BY MEASR_COMP_ID, MSRMT_DTTM;
