-- The usage transactions of the calculation type: their subscription, status, window and business object.
SELECT US_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_USG_CAL_TYPE_CD, START_DTTM, END_DTTM FROM D1_USAGE ORDER BY US_ID;
