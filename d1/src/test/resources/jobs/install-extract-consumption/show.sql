-- the files the run wrote (batch 1, thread 1): the records and the control file
SELECT CAST(FILE_READ('target/install-extract/consumption-1-1.dat', 'UTF-8') AS VARCHAR) AS CONSUMPTION FROM DUAL;
SELECT CAST(FILE_READ('target/install-extract/consumption-1-1.ctl', 'UTF-8') AS VARCHAR) AS CONSUMPTION_CONTROL FROM DUAL;
