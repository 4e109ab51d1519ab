-- the head-end's events as stored: times in standard time of the installation's zone, their time zones and logs
SELECT DVC_EVT_ID, DVC_EVT_DTTM, DVC_EVT_END_DTTM, BO_DATA_AREA FROM D1_DVC_EVT WHERE BUS_OBJ_CD = 'CM-HeadEndEvent' ORDER BY DVC_EVT_ID;
