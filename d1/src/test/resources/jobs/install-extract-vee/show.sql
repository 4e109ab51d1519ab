-- the files the run wrote (batch 1, thread 1): the records and the control file
SELECT CAST(FILE_READ('target/install-extract/vee-exceptions-1-1.dat', 'UTF-8') AS VARCHAR) AS VEE_EXCEPTIONS FROM DUAL;
SELECT CAST(FILE_READ('target/install-extract/vee-exceptions-1-1.ctl', 'UTF-8') AS VARCHAR) AS VEE_EXCEPTION_CONTROL FROM DUAL;
