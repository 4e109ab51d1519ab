-- The demand algorithm with its target element again, its variable of no known kind.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X3-DEMAND', DATE '2000-01-01', 1, 'measurement1');
UPDATE CI_ALG_PARM SET ALG_PARM_VAL = 'readingElement=reading' WHERE ALG_CD = 'X3-DEMAND' AND SEQ_NUM = 8;
