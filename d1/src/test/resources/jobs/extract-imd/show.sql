-- The extract file the run wrote (batch 1, thread 1).
SELECT CAST(FILE_READ('target/extract-imd/TOU000000000100001.DAT', 'UTF-8') AS VARCHAR) AS EXTRACT FROM DUAL;
