-- The register's algorithm set to create neither an IMD nor a to do entry.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'NO' WHERE ALG_CD = 'X-ESTSCALAR' AND SEQ_NUM = 1;
