-- a mistake in the criteria check's parameters: the seeder is a device event business object
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'CM-DeviceEvent' WHERE ALG_CD = 'CM-SIMCHECK' AND SEQ_NUM = 3;
