-- What the checks computed: each IMD's status after VEE, its VEE exceptions (rule, type, message and its parameters).
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, VEE_RULE_CD, EXCP_TYPE_CD, MESSAGE_CAT_NBR, MESSAGE_NBR,
  REGEXP_REPLACE(REGEXP_REPLACE(REGEXP_REPLACE(REGEXP_SUBSTR(BO_DATA_AREA, '<messageParameters>.*</messageParameters>'),
  '<messageParameter(Sequence|Type)>[^<]*</messageParameter(Sequence|Type)>', ''),
  '<messageParameterValue>([^<]*)</messageParameterValue>', '\1;'), '<[^>]*>', '') PARAMETERS
  FROM D1_VEE_EXCP ORDER BY INIT_MSRMT_DATA_ID, VEE_RULE_CD;
-- The errors an IMD's VEE was refused with, logged on the IMD (message and its parameters).
SELECT L.INIT_MSRMT_DATA_ID, L.MESSAGE_CAT_NBR, L.MESSAGE_NBR, P.MSG_PARM_VAL FROM D1_INIT_MSRMT_DATA_LOG L
  LEFT JOIN D1_INIT_MSRMT_DATA_LOG_PARM P ON P.INIT_MSRMT_DATA_ID = L.INIT_MSRMT_DATA_ID AND P.SEQNO = L.SEQNO
  WHERE L.LOG_ENTRY_TYPE_FLG = 'EXCEPTION' ORDER BY L.INIT_MSRMT_DATA_ID;
