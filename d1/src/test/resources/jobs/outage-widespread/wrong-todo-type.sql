-- a mistake in the activation's parameters: a to do type that is not defined
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'CM-WSOX' WHERE ALG_CD = 'CM-WSOACT' AND SEQ_NUM = 1;
