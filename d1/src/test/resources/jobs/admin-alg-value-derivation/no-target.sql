-- The demand algorithm without its target element.
DELETE FROM CI_ALG_PARM WHERE ALG_CD = 'X3-DEMAND' AND SEQ_NUM = 1;
