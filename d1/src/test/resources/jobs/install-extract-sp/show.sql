-- the files the run wrote (batch 1, thread 1): the records and the control file
SELECT CAST(FILE_READ('target/install-extract/sp-snapshot-1-1.dat', 'UTF-8') AS VARCHAR) AS SP_SNAPSHOTS FROM DUAL;
SELECT CAST(FILE_READ('target/install-extract/sp-snapshot-1-1.ctl', 'UTF-8') AS VARCHAR) AS SP_SNAPSHOT_CONTROL FROM DUAL;
