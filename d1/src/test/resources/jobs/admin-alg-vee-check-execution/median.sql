-- The median as a calculation function of the dynamic comparison's IMD values.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('INI_MSRMT_VAL_CALC_FUNC_FLG', 'D2MD', 'Median');
