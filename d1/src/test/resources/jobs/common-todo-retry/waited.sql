-- The seeders in error have waited past their retry time.
UPDATE D1_INIT_MSRMT_DATA SET IMD_BO_DATA_AREA = REGEXP_REPLACE(IMD_BO_DATA_AREA, '<retryDateTime>[^<]*</retryDateTime>',
  '<retryDateTime>2024-01-01-00.00.00</retryDateTime>') WHERE BO_STATUS_CD = 'ERROR';
