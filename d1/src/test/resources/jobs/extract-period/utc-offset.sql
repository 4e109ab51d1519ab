-- The extract algorithm's UTC offset option set to the installation's standard time: each record gets its interval's offset.
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'D2IS' WHERE ALG_CD = 'CM-IDEXTPRD' AND SEQ_NUM = 23;
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '</schema>', '  <utcOffset mdField="UTC_OFFSET"/>
</schema>') WHERE SCHEMA_NAME = 'CM-IntervalExtractRecord';
