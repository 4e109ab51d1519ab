-- A slip in the extract algorithm's configuration: the top of the estimate condition range left out.
DELETE FROM CI_ALG_PARM WHERE ALG_CD = 'CM-IDEXTPRD' AND SEQ_NUM = 4;
