-- What the VEE check rules computed: each IMD's status, its VEE exceptions (rule, type, severity, message and
-- parameters) and its readings after VEE as quantity/condition.
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, VEE_RULE_CD, EXCP_TYPE_CD, EXCP_SEVERITY_FLG, OPEN_CLOSE_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR,
  REGEXP_REPLACE(REGEXP_REPLACE(REGEXP_REPLACE(REGEXP_SUBSTR(BO_DATA_AREA, '<messageParameters>.*</messageParameters>'),
  '<messageParameter(Sequence|Type)>[^<]*</messageParameter(Sequence|Type)>', ''),
  '<messageParameterValue>([^<]*)</messageParameterValue>', '\1;'), '<[^>]*>', '') PARAMETERS
  FROM D1_VEE_EXCP ORDER BY INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, TRIM(REGEXP_REPLACE(REGEXP_REPLACE(REGEXP_REPLACE(POSTVEE_BO_DATA_AREA, '.*<msrs>|</msrs>.*', ''),
  '<mL><s>[^<]*</s><q>([^<]*)</q>(<fc>([^<]*)</fc>)?</mL>', '\1/\3'), '\s+', ' ')) READINGS
  FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
-- The IMDs' exception log entries (an error the VEE group ended with).
SELECT INIT_MSRMT_DATA_ID, LOG_ENTRY_TYPE_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR FROM D1_INIT_MSRMT_DATA_LOG
  WHERE LOG_ENTRY_TYPE_FLG = 'EXCEPTION' ORDER BY INIT_MSRMT_DATA_ID;
