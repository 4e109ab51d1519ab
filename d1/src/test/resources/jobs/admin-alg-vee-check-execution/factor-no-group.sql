-- The group factor rule (run after exec.sql) now names a factor with no value for the measuring component's
-- characteristic value, and an error when it gives no VEE group.
INSERT INTO D1_FACTOR (FACTOR_CD, BUS_OBJ_CD, FACTOR_CLASS_FLG, VAL_IN_US_FLG, FACTOR_CHAR_TYPE_CD, CHAR_SRC_ALG_CD) VALUES
 ('F-VEE-NONE', 'VC2-FACTOR', 'D1VG', 'D1NS', 'VEECLASS', 'VC2-FCTSRC');
UPDATE D1_VEE_RULE SET BO_DATA_AREA = '<veeGroupFactor>F-VEE-NONE</veeGroupFactor><ifGroupNotFound>D1ER</ifGroupNotFound>'
 WHERE VEE_GRP_CD = 'VC2-EXEC' AND VEE_RULE_CD = '40-FACTOR';
