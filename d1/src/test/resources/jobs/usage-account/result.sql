-- Each usage transaction's subscription, status and calculated range.
SELECT D1_USAGE_ID, US_ID, BO_STATUS_CD, START_DTTM, END_DTTM FROM D1_USAGE ORDER BY D1_USAGE_ID;
