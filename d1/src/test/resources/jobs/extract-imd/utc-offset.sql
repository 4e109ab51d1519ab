-- The extract algorithm's UTC offset option set to the installation's standard time: each total gets its period's start and end offsets.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'D2IS' WHERE ALG_CD = 'CM-IDEXTIMD' AND SEQ_NUM = 23;
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '</schema>', '  <startUtcOffset mdField="START_UTC_OFFSET"/>
  <endUtcOffset mdField="END_UTC_OFFSET"/>
</schema>') WHERE SCHEMA_NAME = 'CM-TouExtractRecord';
