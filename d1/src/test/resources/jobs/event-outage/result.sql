-- what the run computed: each stored device event with its sender, device and type
SELECT DVC_EVT_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SPR_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM FROM D1_DVC_EVT ORDER BY DVC_EVT_ID;
