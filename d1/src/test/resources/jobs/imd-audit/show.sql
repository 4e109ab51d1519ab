-- What the audits computed: each IMD's readings after VEE (with their user edited flags), its audit list and its online
-- update flag.
SELECT INIT_MSRMT_DATA_ID, REGEXP_REPLACE(REGEXP_SUBSTR(POSTVEE_BO_DATA_AREA, '<msrs>.*</msrs>', 1, 1, 'n'), '\s', '') POST_VEE,
  REGEXP_REPLACE(REGEXP_REPLACE(IMD_BO_DATA_AREA, '<dt>[^<]*</dt>|<usr>[^<]*</usr>', ''), '\s', '') DATA_AREA
  FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
