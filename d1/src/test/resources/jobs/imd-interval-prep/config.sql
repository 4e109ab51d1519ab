-- Host configuration of interval IMDs prepared for VEE in other ways (over the IMD and VEE setup): a channel whose
-- quantities are multiplied (its multiplier 2, its install event's installation constant 1.5), the measuring
-- conditions of missing and disconnected intervals, and four interval IMD business objects, each the interval IMD's
-- life cycle with its own algorithms on entering VEE:
-- IMD-CALC: the pre VEE dates and time zone defaulted (DefaultIMDAlgComp), the consumption calculated
--   (CalculateIntervalConsumptionIMDAlgComp), then prepared as the interval IMD is;
-- IMD-CALCPREP: calculated and prepared by one algorithm (CalculateIntervalConsumptionAndPrepareIMDAlgComp);
-- IMD-MISSING: the intervals of an IMD that comes without readings created as missing (CreateMissingIntervalIMDAlgComp),
--   then prepared as the interval IMD is;
-- IMD-MISSPREP: created by the install event's on/off history (missing while on, disconnected while off) and
--   prepared by one algorithm (CreateMissingIntervalIMDAndPrepareIMDAlgComp);
-- IMD-CONVERTED: the interval IMD's life cycle, an IMD converted from another system getting its time zone, dates
--   and ILM date from its pre VEE group once added (DefaultConversionIMDElementsAlgComp, post-processing); its data
--   source stays blank (the algorithm sets its parameter's data source, conversion, only where the flag is null).
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '000000', 'F1AC', 'Missing'),
 ('D1-MeasurementConditionLookup', '001000', 'F1AC', 'Disconnected');

-- A channel type whose business object calculates interval consumption with the application's algorithm (event D1IC).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('MCT-INTCALC',
 'com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionAlgComp', 'Interval consumption');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('MCT-INTCALC', 'MCT-INTCALC', 'Interval consumption of a channel');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CHANNEL-TYPE', 'D1-MCTYPE', 'Channel type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CHANNEL-TYPE', 'D1IC', 10, 'MCT-INTCALC');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, CONSUMPTIVE_SUBTRACTIVE_FLG,
  MSRMT_BO_CD, TIME_ZONE_CD) VALUES ('KWH-15-CALC', 'CHANNEL-TYPE', 'D1IN', 900, 'D1CO', 'MSRMT', 'UTC');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD) VALUES ('KWH-15-CALC', 'D1MS', 1, 'KWH');

-- The multiplied channel, of that type, on its own meter configuration installed at a service point with an installation constant;
-- the install event's on/off history: on from the install, off at 02:30.
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('100000000003', 'METER', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, BUS_OBJ_CD, D1_DEVICE_ID, EFF_DTTM, TIME_ZONE_CD, BO_STATUS_CD)
  VALUES ('200000000003', 'METER-CONFIG', '100000000003', TIMESTAMP '2024-01-01 00:00:00', 'UTC', 'ACTIVE');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER)
  VALUES ('300000000003', 'METER-MC', '200000000003', 'KWH-15-CALC', 'UTC', 'ACTIVE', 2);
INSERT INTO D1_SP (D1_SP_ID) VALUES ('500000000003');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD)
  VALUES ('600000000003', '500000000003', '200000000003', TIMESTAMP '2024-01-01 00:00:00', 1.5, 'ACTIVE');
INSERT INTO D1_ON_OFF_HIST (INSTALL_EVT_ID, SEQNO, EVT_DTTM, ONOFF_HIST_FLG) VALUES
 ('600000000003', 1, TIMESTAMP '2024-01-01 00:00:00', 'D1ON'),
 ('600000000003', 2, TIMESTAMP '2024-03-04 02:30:00', 'D1OF');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000003', 'D1IL', 'INTERVAL-IL');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-DFLT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DefaultIMDAlgComp', 'Default the IMD from its pre VEE group'),
 ('IMD-INTCALC', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateIntervalConsumptionIMDAlgComp', 'Interval consumption'),
 ('IMD-CALCPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateIntervalConsumptionAndPrepareIMDAlgComp', 'Interval consumption and prepare'),
 ('IMD-CRMS', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateMissingIntervalIMDAlgComp', 'Create missing intervals'),
 ('IMD-CRMSPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateMissingIntervalIMDAndPrepareIMDAlgComp', 'Create missing intervals and prepare'),
 ('IMD-CONVDFLT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DefaultConversionIMDElementsAlgComp', 'Default a converted IMD');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('IMD-DFLT', 'IMD-DFLT', 'Default the IMD from its pre VEE group'),
 ('IMD-INTCALC', 'IMD-INTCALC', 'Interval consumption'),
 ('IMD-CALCPREP', 'IMD-CALCPREP', 'Interval consumption and prepare'),
 ('IMD-CRMS', 'IMD-CRMS', 'Create missing intervals'),
 ('IMD-CRMSPREP', 'IMD-CRMSPREP', 'Create missing intervals and prepare'),
 ('IMD-CONVDFLT', 'IMD-CONVDFLT', 'Default a converted IMD, data source conversion');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-CRMS', DATE '2000-01-01'), ('IMD-CRMSPREP', DATE '2000-01-01'), ('IMD-CONVDFLT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('IMD-CONVDFLT', DATE '2000-01-01', 1, 'D1CO');
-- CreateMissingIntervalIMD: the condition of a missing interval. CreateMissingIntervalIMDAndPrepareIMD: the conditions
-- of a missing and of a disconnected interval, the business object of the activity types that suppress estimation
-- (no such activity at the service point here).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-SUPPRESS', 'D1-MEASRCOMP', 'Estimation suppression activity type');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-CRMS', DATE '2000-01-01', 1, '000000'),
 ('IMD-CRMSPREP', DATE '2000-01-01', 1, '000000'),
 ('IMD-CRMSPREP', DATE '2000-01-01', 2, '001000'),
 ('IMD-CRMSPREP', DATE '2000-01-01', 5, 'EST-SUPPRESS');

-- The five business objects: the interval IMD's statuses, transitions and schema, each its own algorithms.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-CONVERTED', 'D1-IMD', 'Interval IMD, converted'),
 ('IMD-CALC', 'D1-IMD', 'Interval IMD, consumption calculated'),
 ('IMD-CALCPREP', 'D1-IMD', 'Interval IMD, calculated and prepared'), ('IMD-MISSING', 'D1-IMD', 'Interval IMD of missing intervals'),
 ('IMD-MISSPREP', 'D1-IMD', 'Interval IMD of missing intervals, prepared');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
 WHERE S.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-CALC', 'IMD-CALCPREP', 'IMD-MISSING', 'IMD-MISSPREP', 'IMD-CONVERTED');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT B.BUS_OBJ_CD, T.BO_STATUS_CD, T.BO_NEXT_STATUS_CD, T.BO_TR_COND_FLG, T.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE T, F1_BUS_OBJ B
 WHERE T.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-CALC', 'IMD-CALCPREP', 'IMD-MISSING', 'IMD-MISSPREP', 'IMD-CONVERTED');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT B.BUS_OBJ_CD, REPLACE(S.SCHEMA_DEFN, '<spi dataType="number"/>', '<spi dataType="number"/><tz/>') FROM F1_SCHEMA S, F1_BUS_OBJ B
 WHERE S.SCHEMA_NAME = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-CALC', 'IMD-CALCPREP', 'IMD-MISSING', 'IMD-MISSPREP', 'IMD-CONVERTED');
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<servicePointId/>', '<servicePointId/><installationConstant dataType="number"/>')
 WHERE SCHEMA_NAME = 'IMD-CALC';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-CALC', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-CALC', 'VALIDATE', 20, 'IMD-INTVAL'),
 ('IMD-CALCPREP', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-CALCPREP', 'VALIDATE', 20, 'IMD-INTVAL'),
 ('IMD-MISSING', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-MISSPREP', 'VALIDATE', 10, 'IMD-CMNVAL'),
 ('IMD-CONVERTED', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-CONVERTED', 'VALIDATE', 20, 'IMD-INTVAL'), ('IMD-CONVERTED', 'POST_PROCESS', 10, 'IMD-CONVDFLT');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
 WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL' AND A.ALG_CD <> 'IMD-INTPREP' AND B.BUS_OBJ_CD IN ('IMD-CALC', 'IMD-CALCPREP', 'IMD-MISSING', 'IMD-MISSPREP');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-CONVERTED', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-CALC', 'VEE', 'F1AT', 12, 'IMD-DFLT'), ('IMD-CALC', 'VEE', 'F1AT', 15, 'IMD-INTCALC'), ('IMD-CALC', 'VEE', 'F1AT', 20, 'IMD-INTPREP'),
 ('IMD-CALCPREP', 'VEE', 'F1AT', 20, 'IMD-CALCPREP'),
 ('IMD-MISSING', 'VEE', 'F1AT', 15, 'IMD-CRMS'), ('IMD-MISSING', 'VEE', 'F1AT', 20, 'IMD-INTPREP'),
 ('IMD-MISSPREP', 'VEE', 'F1AT', 20, 'IMD-CRMSPREP');
