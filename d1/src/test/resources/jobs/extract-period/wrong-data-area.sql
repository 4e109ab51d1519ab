-- A slip in the extract algorithm's configuration: the record's data area misspelled.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'CM-IntervalExtractRecrd' WHERE ALG_CD = 'CM-IDEXTPRD' AND SEQ_NUM = 1;
