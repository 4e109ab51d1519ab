-- What the estimation rules computed: each IMD's status, its VEE exceptions and its intervals after VEE as
-- quantity/condition.
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, VEE_RULE_CD, EXCP_TYPE_CD, MESSAGE_CAT_NBR, MESSAGE_NBR FROM D1_VEE_EXCP ORDER BY INIT_MSRMT_DATA_ID;
SELECT INIT_MSRMT_DATA_ID, TRIM(REGEXP_REPLACE(REGEXP_REPLACE(REGEXP_REPLACE(POSTVEE_BO_DATA_AREA, '.*<msrs>|</msrs>.*', ''),
  '<mL><s>[^<]*</s><q>([^<]*)</q>(<r>[^<]*</r><rc>[^<]*</rc>)?(<fc>([^<]*)</fc>)?</mL>', '\1/\4'), '\s+', ' ')) READINGS
  FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
-- The replacement rule's channel: the stored hour replaced by the first IMD, the edited one kept.
SELECT MSRMT_DTTM, MSRMT_VAL, USER_EDITED_FLG, ORIG_INIT_MSRMT_ID FROM D1_MSRMT WHERE MEASR_COMP_ID = '300000000106' ORDER BY MSRMT_DTTM;
