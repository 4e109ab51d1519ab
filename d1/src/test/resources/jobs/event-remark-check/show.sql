-- the reader remarks of the meter: type, status, time
SELECT DVC_EVT_ID, DVC_EVT_TYPE_CD, BO_STATUS_CD, DVC_EVT_DTTM FROM D1_DVC_EVT ORDER BY DVC_EVT_ID;
