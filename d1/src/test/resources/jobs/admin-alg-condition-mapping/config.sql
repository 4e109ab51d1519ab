-- The condition mapping algorithm of the subtractive interval channel type's business object (run after
-- admin-svc-consumption/config.sql): the final condition of each interval that the subtractive interval consumption
-- algorithm computes with default conditions. Conditions 200000 to 299999 are outages, 300000 to 399999 outage
-- fills, 000000 to 199999 no reading, 500000 to 599999 regular and 600000 to 699999 super reads; 000000 marks a
-- missing interval, 300000 a system estimate, 700000 a quantity combined across a gap.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('X3-CONDMAP', 'com.norritec.d1.domain.admin.measuringComponentType.conditionMapping.ConditionMappingAlgComp', 'Condition mapping');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X3-CONDMAP', 'X3-CONDMAP', 'Condition mapping');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X3-CONDMAP', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X3-CONDMAP', DATE '2000-01-01', 1, '200000'), ('X3-CONDMAP', DATE '2000-01-01', 2, '299999'),
  ('X3-CONDMAP', DATE '2000-01-01', 3, '300000'), ('X3-CONDMAP', DATE '2000-01-01', 4, '399999'),
  ('X3-CONDMAP', DATE '2000-01-01', 5, '000000'), ('X3-CONDMAP', DATE '2000-01-01', 6, '199999'),
  ('X3-CONDMAP', DATE '2000-01-01', 7, '500000'), ('X3-CONDMAP', DATE '2000-01-01', 8, '599999'),
  ('X3-CONDMAP', DATE '2000-01-01', 9, '600000'), ('X3-CONDMAP', DATE '2000-01-01', 10, '699999'),
  ('X3-CONDMAP', DATE '2000-01-01', 11, '000000'), ('X3-CONDMAP', DATE '2000-01-01', 12, '300000'),
  ('X3-CONDMAP', DATE '2000-01-01', 13, '700000');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-SubtrChannelType', 'D1CN', 10, 'X3-CONDMAP');
