-- a mistake in the tracking algorithm: population method 4 is no tracking figure
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'targetElement="meters" populationMethod="4"' WHERE ALG_CD = 'X-AGGCOMM' AND SEQ_NUM = 3;
