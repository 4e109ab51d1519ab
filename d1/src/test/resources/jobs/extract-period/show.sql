-- The extract file the run wrote (batch 1, thread 1).
SELECT CAST(FILE_READ('target/extract-period/KWH00000000010000100000.DAT', 'UTF-8') AS VARCHAR) AS EXTRACT FROM DUAL;
