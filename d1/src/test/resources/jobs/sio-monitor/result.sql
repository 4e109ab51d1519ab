-- what the run computed: each monitor's status, status reason and the events kept for investigation
SELECT SVC_TASK_ID, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA FROM F1_SVC_TASK ORDER BY SVC_TASK_ID;
