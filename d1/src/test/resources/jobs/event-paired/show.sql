-- the outage starts' statuses, the order they left pending in (their status update times) aside
SELECT DVC_EVT_ID, BO_STATUS_CD, D1_DEVICE_ID, DVC_EVT_DTTM FROM D1_DVC_EVT ORDER BY DVC_EVT_ID;
