-- the files the runs wrote (batch 1, thread 1): the records and the control files
SELECT CAST(FILE_READ('target/sync-dimension/uom-tou-1-1.dat', 'UTF-8') AS VARCHAR) AS UOM_TOU FROM DUAL;
SELECT CAST(FILE_READ('target/sync-dimension/uom-tou-1-1.ctl', 'UTF-8') AS VARCHAR) AS UOM_TOU_CONTROL FROM DUAL;
SELECT CAST(FILE_READ('target/sync-dimension/uom-tou-sqi-1-1.dat', 'UTF-8') AS VARCHAR) AS UOM_TOU_SQI FROM DUAL;
SELECT CAST(FILE_READ('target/sync-dimension/uom-tou-sqi-1-1.ctl', 'UTF-8') AS VARCHAR) AS UOM_TOU_SQI_CONTROL FROM DUAL;
