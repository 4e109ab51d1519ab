-- the head-end's processing methods: role, business object, status and the categories they name
SELECT PROC_ROLE_FLG, BUS_OBJ_CD, PROC_MTHD_STATUS_FLG, BO_DATA_AREA FROM D1_PROC_MTHD ORDER BY PROC_ROLE_FLG;
