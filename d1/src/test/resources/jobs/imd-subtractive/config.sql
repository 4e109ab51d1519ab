-- Host configuration of subtractive interval IMDs (over the IMD and VEE setup): a subtractive channel type whose business
-- object calculates the intervals' quantities from their readings (event D1SI) and maps their conditions (D1CN), a
-- five-dial channel of that type on the meter with its history, and two subtractive interval IMD business objects, each
-- the interval IMD's life cycle and schema (readings with their conditions, the start read in the IMD's data area):
-- IMD-SUBTR calculates the quantities from the readings and prepares the IMD on entering VEE
-- (CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp), stores its measurements with their readings, and may
-- be force completed from exception (below); IMD-SUBMISS creates the intervals of an IMD that comes without readings
-- and prepares it (CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('MCT-SUBCALC', 'com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionAlgComp', 'Subtractive interval consumption'),
 ('MCT-CONDMAP', 'com.norritec.d1.domain.admin.measuringComponentType.conditionMapping.ConditionMappingAlgComp', 'Condition mapping');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('MCT-SUBCALC', 'MCT-SUBCALC', 'Subtractive interval consumption'),
 ('MCT-CONDMAP', 'MCT-CONDMAP', 'Condition mapping');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('MCT-SUBCALC', DATE '2000-01-01'), ('MCT-CONDMAP', DATE '2000-01-01');
-- Subtractive consumption: no rounding to the channel's digits; conditions 000000 to 199999 mark a missing reading,
-- 000000 the condition of a missing interval. Condition mapping: outages 200000 to 299999, outage fills 300000 to
-- 399999, no reading 000000 to 199999, regular 500000 to 599999, super reads 600000 to 699999; 000000 a missing
-- interval, 300000 a system estimate, 700000 a quantity combined across a gap.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('MCT-SUBCALC', DATE '2000-01-01', 6, 'N'),
 ('MCT-SUBCALC', DATE '2000-01-01', 7, '000000'), ('MCT-SUBCALC', DATE '2000-01-01', 8, '199999'), ('MCT-SUBCALC', DATE '2000-01-01', 9, '000000'),
 ('MCT-CONDMAP', DATE '2000-01-01', 1, '200000'), ('MCT-CONDMAP', DATE '2000-01-01', 2, '299999'),
 ('MCT-CONDMAP', DATE '2000-01-01', 3, '300000'), ('MCT-CONDMAP', DATE '2000-01-01', 4, '399999'),
 ('MCT-CONDMAP', DATE '2000-01-01', 5, '000000'), ('MCT-CONDMAP', DATE '2000-01-01', 6, '199999'),
 ('MCT-CONDMAP', DATE '2000-01-01', 7, '500000'), ('MCT-CONDMAP', DATE '2000-01-01', 8, '599999'),
 ('MCT-CONDMAP', DATE '2000-01-01', 9, '600000'), ('MCT-CONDMAP', DATE '2000-01-01', 10, '699999'),
 ('MCT-CONDMAP', DATE '2000-01-01', 11, '000000'), ('MCT-CONDMAP', DATE '2000-01-01', 12, '300000'),
 ('MCT-CONDMAP', DATE '2000-01-01', 13, '700000');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('SUBTR-CHANNEL-TYPE', 'D1-MCTYPE', 'Subtractive channel type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('SUBTR-CHANNEL-TYPE', 'D1SI', 10, 'MCT-SUBCALC'),
 ('SUBTR-CHANNEL-TYPE', 'D1CN', 10, 'MCT-CONDMAP');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, CONSUMPTIVE_SUBTRACTIVE_FLG,
  ROLLOVER_THRESHOLD, MSRMT_BO_CD, TIME_ZONE_CD) VALUES ('KWH-15-SUB', 'SUBTR-CHANNEL-TYPE', 'D1IN', 900, 'D1SU', 0.5, 'MSRMT', 'UTC');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD) VALUES ('KWH-15-SUB', 'D1MS', 1, 'KWH');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000005', 'METER-MC', '200000000001', 'KWH-15-SUB', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000005', 'D1IL', 'INTERVAL-IL');
-- The channel's history: its most recent measurement, read 1000 at 2024-03-04 00:00.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BUS_OBJ_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, READING_VAL, READING_COND_FLG)
  VALUES ('300000000005', TIMESTAMP '2024-03-04 00:00:00', 'MSRMT', '501000', ' ', 1.25, 1000, '501000');
UPDATE D1_MEASR_COMP SET MOST_RECENT_MSRMT_DTTM = TIMESTAMP '2024-03-04 00:00:00', MOST_RECENT_MSRMT_READING_VAL = 1000,
  MOST_RECENT_MSRMT_READING_COND = '501000' WHERE MEASR_COMP_ID = '300000000005';

-- A measurement keeps the reading it was calculated from and the reading's condition.
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '</schema>', '<readingValue mapField="READING_VAL" dataType="number"/>
  <readingCondition mapField="READING_COND_FLG" extendedLookup="D1-MeasurementConditionLookup"/></schema>') WHERE SCHEMA_NAME = 'MSRMT';

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-SUBPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp', 'Subtractive interval consumption and prepare');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-SUBPREP', 'IMD-SUBPREP', 'Subtractive interval consumption and prepare');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-SUBPREP', DATE '2000-01-01');
-- The default condition; estimates 300000 to 399999, regular 500000 to 599999, outages 200000 to 299999, missing
-- 000000 to 199999; the IMD's dates not expanded; the condition of a missing interval.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-SUBPREP', DATE '2000-01-01', 1, '501000'), ('IMD-SUBPREP', DATE '2000-01-01', 2, '300000'), ('IMD-SUBPREP', DATE '2000-01-01', 3, '399999'),
 ('IMD-SUBPREP', DATE '2000-01-01', 4, '500000'), ('IMD-SUBPREP', DATE '2000-01-01', 5, '599999'),
 ('IMD-SUBPREP', DATE '2000-01-01', 6, '200000'), ('IMD-SUBPREP', DATE '2000-01-01', 7, '299999'),
 ('IMD-SUBPREP', DATE '2000-01-01', 8, '000000'), ('IMD-SUBPREP', DATE '2000-01-01', 9, '199999'),
 ('IMD-SUBPREP', DATE '2000-01-01', 10, 'N'), ('IMD-SUBPREP', DATE '2000-01-01', 13, '000000');

-- A subtractive IMD in exception may be force completed: its readings are calculated again and its start read and dates
-- determined again; when they still match what the IMD holds (CheckForForceCompleteSubtractiveIntervalImdAlgComp), its
-- measurements are stored. The lite business object the check reads the channel type through.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-SUBFORCE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CheckForForceCompleteSubtractiveIntervalImdAlgComp', 'Check a force completion'),
 ('IMD-SUBMISS', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp', 'Create missing subtractive intervals and prepare');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-SUBFORCE', 'IMD-SUBFORCE', 'Check a force completion'),
 ('IMD-SUBMISS', 'IMD-SUBMISS', 'Create missing subtractive intervals and prepare');
-- CheckForForceCompleteSubtractiveIntervalImd: regular 500000 to 599999, the condition of a missing interval, the default
-- condition, missing 000000 to 199999, estimates 300000 to 399999.
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-SUBFORCE', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-SUBFORCE', DATE '2000-01-01', 1, '500000'), ('IMD-SUBFORCE', DATE '2000-01-01', 2, '599999'),
 ('IMD-SUBFORCE', DATE '2000-01-01', 3, '000000'), ('IMD-SUBFORCE', DATE '2000-01-01', 4, '501000'),
 ('IMD-SUBFORCE', DATE '2000-01-01', 5, '000000'), ('IMD-SUBFORCE', DATE '2000-01-01', 6, '199999'),
 ('IMD-SUBFORCE', DATE '2000-01-01', 7, '300000'), ('IMD-SUBFORCE', DATE '2000-01-01', 8, '399999');
-- A force completed IMD whose last reading was changed from the one it came with, where the channel has measurements
-- after it, gets a reconciliation IMD from its end to the next measurement (CreateReconciliationImdAlgComp: the condition
-- of a missing interval, estimates 300000 to 399999, regular 500000 to 599999, the default condition), of the business
-- object the channel's business object names for manual IMDs (option D1RM).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-RECONC', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateReconciliationImdAlgComp', 'Reconciliation IMD');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-RECONC', 'IMD-RECONC', 'Reconciliation IMD');
-- An IMD that comes with only its pre VEE dates (as the reconciliation IMD does) gets them (DefaultIMDAlgComp).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-SUBDFLT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DefaultIMDAlgComp', 'Default the IMD from its pre VEE group');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-SUBDFLT', 'IMD-SUBDFLT', 'Default the IMD from its pre VEE group');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-RECONC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-RECONC', DATE '2000-01-01', 2, '000000'), ('IMD-RECONC', DATE '2000-01-01', 3, '300000'),
 ('IMD-RECONC', DATE '2000-01-01', 4, '399999'), ('IMD-RECONC', DATE '2000-01-01', 5, '500000'),
 ('IMD-RECONC', DATE '2000-01-01', 6, '599999'), ('IMD-RECONC', DATE '2000-01-01', 7, '501000');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('METER-MC', 'D1RM', 1, 'IMD-SUBTR');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-IntrvlChanTypPhysSubtractiv', 'D1-MCTYPE', 'Subtractive channel type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-IntrvlChanTypPhysSubtractiv', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/></schema>');
-- CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMD: the conditions of a missing and a disconnected interval, the
-- business objects of outage and estimation suppression activity types (none here), the condition of an outage fill,
-- estimates 300000 to 399999, missing 000000 to 199999.
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-SUBMISS', DATE '2000-01-01');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('OUTAGE-TYPE', 'D1-MCTYPE', 'Outage activity type'),
 ('EST-SUPPR-TYPE', 'D1-MCTYPE', 'Estimation suppression activity type');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-SUBMISS', DATE '2000-01-01', 1, '000000'), ('IMD-SUBMISS', DATE '2000-01-01', 2, '001000'),
 ('IMD-SUBMISS', DATE '2000-01-01', 3, 'OUTAGE-TYPE'), ('IMD-SUBMISS', DATE '2000-01-01', 4, 'EST-SUPPR-TYPE'),
 ('IMD-SUBMISS', DATE '2000-01-01', 5, '200000'), ('IMD-SUBMISS', DATE '2000-01-01', 6, '300000'),
 ('IMD-SUBMISS', DATE '2000-01-01', 7, '399999'), ('IMD-SUBMISS', DATE '2000-01-01', 8, '000000'),
 ('IMD-SUBMISS', DATE '2000-01-01', 9, '199999');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '000000', 'F1AC', 'Missing'), ('D1-MeasurementConditionLookup', '001000', 'F1AC', 'Disconnected');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('IMD-SUBTR', 'D1-IMD', 'IMD-SUBTR', 'Subtractive interval IMD'),
 ('IMD-SUBMISS', 'D1-IMD', 'IMD-SUBMISS', 'Subtractive interval IMD of missing intervals');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
 WHERE S.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-SUBTR', 'IMD-SUBMISS');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('IMD-SUBTR', 'FORCED', 'F1FL', 'Force completed');
-- the statuses between the first and the final ones are interim (F1IT)
UPDATE F1_BUS_OBJ_STATUS SET BO_STATUS_COND_FLG = 'F1IT' WHERE BUS_OBJ_CD IN ('IMD-SUBTR', 'IMD-SUBMISS') AND BO_STATUS_COND_FLG IS NULL;
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT B.BUS_OBJ_CD, T.BO_STATUS_CD, T.BO_NEXT_STATUS_CD, T.BO_TR_COND_FLG, T.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE T, F1_BUS_OBJ B
 WHERE T.BUS_OBJ_CD = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-SUBTR', 'IMD-SUBMISS');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-SUBTR', 'EXCEPTION', 'FORCED', 'OK', 'N');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT B.BUS_OBJ_CD, REPLACE(REPLACE(REPLACE(SCHEMA_DEFN,
 '<servicePointId/>', '<servicePointId/><isScalarFirstRead lookup="SCALAR_FIRST_READ_FLG"/><disableReEstimate lookup="DISABLE_RE_ESTIMATE_FLG"/>'),
 '<q dataType="number"/>', '<q dataType="number"/><r dataType="number"/><rc extendedLookup="D1-MeasurementConditionLookup"/>'),
 '<processData type="group" mapXML="IMD_BO_DATA_AREA">', '<startReadingDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/>
  <startReading mapXML="IMD_BO_DATA_AREA" dataType="number"/><startReadingCondition mapXML="IMD_BO_DATA_AREA" extendedLookup="D1-MeasurementConditionLookup"/>
  <originalFromDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/><originalToDateTime mapXML="IMD_BO_DATA_AREA" dataType="dateTime"/><processData type="group" mapXML="IMD_BO_DATA_AREA">')
 FROM F1_SCHEMA S, F1_BUS_OBJ B WHERE S.SCHEMA_NAME = 'IMD-INTERVAL' AND B.BUS_OBJ_CD IN ('IMD-SUBTR', 'IMD-SUBMISS');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('IMD-SUBTR', 'VALIDATE', 10, 'IMD-CMNVAL'),
 ('IMD-SUBMISS', 'VALIDATE', 10, 'IMD-CMNVAL');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
 WHERE A.BUS_OBJ_CD = 'IMD-INTERVAL' AND A.ALG_CD NOT IN ('IMD-INTPREP', 'IMD-NORM') AND B.BUS_OBJ_CD IN ('IMD-SUBTR', 'IMD-SUBMISS');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('IMD-SUBTR', 'VEE', 'F1AT', 15, 'IMD-SUBDFLT'), ('IMD-SUBTR', 'VEE', 'F1AT', 20, 'IMD-SUBPREP'),
 ('IMD-SUBTR', 'FINALIZED', 'F1AT', 10, 'IMD-NORMRAW'), ('IMD-SUBTR', 'FORCED', 'F1AT', 10, 'IMD-SUBFORCE'),
 ('IMD-SUBTR', 'FORCED', 'F1AT', 20, 'IMD-NORMRAW'), ('IMD-SUBTR', 'FORCED', 'F1AT', 30, 'IMD-RECONC'),
 ('IMD-SUBMISS', 'VEE', 'F1AT', 20, 'IMD-SUBMISS'), ('IMD-SUBMISS', 'FINALIZED', 'F1AT', 10, 'IMD-NORMRAW');
