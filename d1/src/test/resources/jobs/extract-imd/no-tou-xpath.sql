-- A slip in the extract algorithm's configuration: the XPath of the TOU code left blank.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = ' ' WHERE ALG_CD = 'CM-IDEXTIMD' AND SEQ_NUM = 16;
