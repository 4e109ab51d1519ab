-- The measurements the staging table gave, their statuses and second values.
SELECT MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_VAL, MSRMT_VAL1 FROM D1_MSRMT ORDER BY MSRMT_DTTM;
