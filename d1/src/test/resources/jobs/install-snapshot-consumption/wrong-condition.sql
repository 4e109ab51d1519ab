-- a mistake: the consumption snapshot's default measurement condition is no measurement condition
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = '500100' WHERE ALG_CD = 'D1-SPUSGSNDL' AND SEQ_NUM = 3;
