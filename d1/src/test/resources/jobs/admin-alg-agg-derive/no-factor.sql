-- The algorithm's factor variable names a factor that is not defined.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'factor=X-NONE' WHERE ALG_CD = 'X-AGGLOSS' AND SEQ_NUM = 8;
