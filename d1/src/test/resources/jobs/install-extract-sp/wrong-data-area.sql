-- a mistake: the service point snapshot extract's algorithm names a snapshot data area that is none
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'CM-SPSnapshots' WHERE ALG_CD = 'D1-SPSNEX' AND SEQ_NUM = 3;
