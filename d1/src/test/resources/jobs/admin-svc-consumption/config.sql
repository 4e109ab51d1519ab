-- Measuring component type services: a channel's interval consumption (total or peak), a register's scalar consumption
-- between two reads, and a subtractive interval channel's quantities from its readings, each by the algorithm its
-- measuring component type's business object plugs in for the calculation's system event.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-CalcIntervalCons', 'com.norritec.d1.domain.admin.measuringComponentType.services.CalculateIntervalConsumptionService'),
  ('D1-CalcScalarCons', 'com.norritec.d1.domain.admin.measuringComponentType.services.CalculateScalarConsumptionService'),
  ('D1-CalcSubtrIntervalCons', 'com.norritec.d1.domain.admin.measuringComponentType.services.CalculateSubtractiveIntervalConsumptionService');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'Coordinated universal time');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
UPDATE CI_MD_FLD SET PRECS = 18, SCALE = 6 WHERE FLD_NAME = 'MSRMT_VAL';

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('X-MCTINTC', 'com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionAlgComp', 'Interval consumption'),
  ('X-MCTSCLC', 'com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionAlgComp', 'Scalar consumption'),
  ('X-MCTSUBC', 'com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionAlgComp', 'Subtractive interval consumption');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-MCTINTC', 'X-MCTINTC', 'Interval consumption'),
  ('X-MCTSCLC', 'X-MCTSCLC', 'Scalar consumption'), ('X-MCTSUBC', 'X-MCTSUBC', 'Subtractive interval consumption');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-ChannelType', 'D1-MCTYPE', 'Interval channel type'),
  ('X-RegisterType', 'D1-MCTYPE', 'Register type'), ('X-SubtrChannelType', 'D1-MCTYPE', 'Subtractive interval channel type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-ChannelType', 'D1IC', 10, 'X-MCTINTC'),
  ('X-RegisterType', 'D1SC', 10, 'X-MCTSCLC'), ('X-SubtrChannelType', 'D1SI', 10, 'X-MCTSUBC');

-- Units, the three types and a channel, a register (five dials) and a subtractive channel of each.
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS) VALUES ('KWH', 3);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, CONSUMPTIVE_SUBTRACTIVE_FLG, ROLLOVER_THRESHOLD, TIME_ZONE_CD) VALUES
  ('KWH-15', 'X-ChannelType', 'D1IN', 900, 'D1CO', 0, 'UTC'),
  ('KWH-REG', 'X-RegisterType', 'D1SC', 0, 'D1SU', 0.5, 'UTC'),
  ('KWH-15-SUB', 'X-SubtrChannelType', 'D1IN', 900, 'D1SU', 0.5, 'UTC');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD) VALUES ('KWH-15', 'D1MS', 1, 'KWH'),
  ('KWH-REG', 'D1MS', 1, 'KWH'), ('KWH-15-SUB', 'D1MS', 1, 'KWH');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER, D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES
  ('300000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 0, 0),
  ('300000000002', 'KWH-REG', 'UTC', 'ACTIVE', 2, 5, 0),
  ('300000000003', 'KWH-15-SUB', 'UTC', 'ACTIVE', 1, 5, 0);
-- The subtractive algorithm's parameters: no rounding to the channel's digits; conditions 000000 to 199999 mark a
-- missing reading, 000000 the condition of a missing interval.
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-MCTSUBC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-MCTSUBC', DATE '2000-01-01', 6, 'N'),
  ('X-MCTSUBC', DATE '2000-01-01', 7, '000000'), ('X-MCTSUBC', DATE '2000-01-01', 8, '199999'), ('X-MCTSUBC', DATE '2000-01-01', 9, '000000');
