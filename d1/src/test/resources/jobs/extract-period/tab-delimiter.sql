-- The extract algorithm's delimiter given as the escape \t: header and records are separated by tabs.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = '\t' WHERE ALG_CD = 'CM-IDEXTPRD' AND SEQ_NUM = 21;
