-- Host configuration of scalar IMDs prepared for VEE in other ways (over the IMD and VEE setup and the interval
-- preparation's meter, whose install event's on/off history turns off on 2024-03-04 02:30): a register on that meter, and
-- three scalar IMD business objects, each the scalar IMD's life cycle with its own algorithms on entering VEE:
-- IMD-SCLCALCPREP: the IMD's dates and time zone defaulted from its pre VEE group (DefaultIMDScalarAlgComp), its start
--   read the register's previous read (DefaultStartDateTimeAlgComp), the consumption calculated and the IMD prepared
--   by one algorithm (CalculateScalarConsumptionAndPrepareIMDAlgComp);
-- IMD-SCLMISS: the read of an IMD that comes without one created as missing (CreateMissingScalarIMDAlgComp), then
--   calculated and prepared as the scalar IMD is;
-- IMD-SCLMISSPREP: created by the install event's on/off history and prepared by one algorithm
--   (CreateMissingScalarIMDAndPrepareIMDAlgComp).
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000004', 'METER-MC', '200000000003', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000004', 'D1IL', 'SCALAR-IL');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-SDFLT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DefaultIMDScalarAlgComp', 'Default the scalar IMD from its pre VEE group'),
 ('IMD-DFTSTDT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DefaultStartDateTimeAlgComp', 'Default the start read'),
 ('IMD-SCLCPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateScalarConsumptionAndPrepareIMDAlgComp', 'Scalar consumption and prepare'),
 ('IMD-SCRMS', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateMissingScalarIMDAlgComp', 'Create the missing read'),
 ('IMD-SCRMSPR', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CreateMissingScalarIMDAndPrepareIMDAlgComp', 'Create the missing read and prepare');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('IMD-SDFLT', 'IMD-SDFLT', 'Default the scalar IMD from its pre VEE group'),
 ('IMD-DFTSTDT', 'IMD-DFTSTDT', 'Default the start read'),
 ('IMD-SCLCPREP', 'IMD-SCLCPREP', 'Scalar consumption and prepare'),
 ('IMD-SCRMS', 'IMD-SCRMS', 'Create the missing read'),
 ('IMD-SCRMSPR', 'IMD-SCRMSPR', 'Create the missing read and prepare');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-SCLCPREP', DATE '2000-01-01'), ('IMD-SCRMS', DATE '2000-01-01'),
 ('IMD-SCRMSPR', DATE '2000-01-01');
-- CalculateScalarConsumptionAndPrepareIMD: the conditions of a regular read (the top and bottom of its range).
-- CreateMissingScalarIMD: the condition of a missing read. CreateMissingScalarIMDAndPrepareIMD: the conditions of a
-- missing read, of an outage and of one filled in an outage, the business objects of the activity types that suppress
-- estimation and of outages (none of either here), the condition of a read while disconnected.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-SCLCPREP', DATE '2000-01-01', 1, '599999'),
 ('IMD-SCLCPREP', DATE '2000-01-01', 2, '500000'),
 ('IMD-SCRMS', DATE '2000-01-01', 1, '000000'),
 ('IMD-SCRMSPR', DATE '2000-01-01', 1, '000000'),
 ('IMD-SCRMSPR', DATE '2000-01-01', 2, 'EST-SUPPRESS'),
 ('IMD-SCRMSPR', DATE '2000-01-01', 3, 'OUTAGE'),
 ('IMD-SCRMSPR', DATE '2000-01-01', 4, '200000'),
 ('IMD-SCRMSPR', DATE '2000-01-01', 5, '200000'),
 ('IMD-SCRMSPR', DATE '2000-01-01', 6, '001000');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('OUTAGE', 'D1-MEASRCOMP', 'Outage activity type');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '200000', 'F1AC', 'Outage');

-- The three business objects: the scalar IMD's statuses, transitions and schema (its pre VEE group with a time zone),
-- each its own algorithms.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-SCLCALCPREP', 'D1-IMD', 'Scalar IMD, calculated and prepared'),
 ('IMD-SCLMISS', 'D1-IMD', 'Scalar IMD of a missing read'), ('IMD-SCLMISSPREP', 'D1-IMD', 'Scalar IMD of a missing read, prepared');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT B.BUS_OBJ_CD, S.BO_STATUS_CD, S.BO_STATUS_COND_FLG, S.DESCR FROM F1_BUS_OBJ_STATUS S, F1_BUS_OBJ B
 WHERE S.BUS_OBJ_CD = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMD-SCLCALCPREP', 'IMD-SCLMISS', 'IMD-SCLMISSPREP');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT B.BUS_OBJ_CD, T.BO_STATUS_CD, T.BO_NEXT_STATUS_CD, T.BO_TR_COND_FLG, T.DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE T, F1_BUS_OBJ B
 WHERE T.BUS_OBJ_CD = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMD-SCLCALCPREP', 'IMD-SCLMISS', 'IMD-SCLMISSPREP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT B.BUS_OBJ_CD, REPLACE(S.SCHEMA_DEFN, '<uom/><dvcIdN/>', '<uom/><tz/><dvcIdN/>') FROM F1_SCHEMA S, F1_BUS_OBJ B
 WHERE S.SCHEMA_NAME = 'IMD-SCALAR' AND B.BUS_OBJ_CD IN ('IMD-SCLCALCPREP', 'IMD-SCLMISS', 'IMD-SCLMISSPREP');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-SCLCALCPREP', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-SCLMISS', 'VALIDATE', 10, 'IMD-CMNVAL'), ('IMD-SCLMISSPREP', 'VALIDATE', 10, 'IMD-CMNVAL');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT B.BUS_OBJ_CD, A.BO_STATUS_CD, A.BO_STATUS_SEVT_FLG, A.SEQ_NUM, A.ALG_CD FROM F1_BUS_OBJ_STATUS_ALG A, F1_BUS_OBJ B
 WHERE A.BUS_OBJ_CD = 'IMD-SCALAR' AND A.ALG_CD NOT IN ('IMD-SCLCALC', 'IMD-SCLPREP')
 AND B.BUS_OBJ_CD IN ('IMD-SCLCALCPREP', 'IMD-SCLMISS', 'IMD-SCLMISSPREP');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-SCLCALCPREP', 'VEE', 'F1AT', 12, 'IMD-SDFLT'), ('IMD-SCLCALCPREP', 'VEE', 'F1AT', 14, 'IMD-DFTSTDT'),
 ('IMD-SCLCALCPREP', 'VEE', 'F1AT', 20, 'IMD-SCLCPREP'),
 ('IMD-SCLMISS', 'VEE', 'F1AT', 15, 'IMD-SCRMS'), ('IMD-SCLMISS', 'VEE', 'F1AT', 20, 'IMD-SCLCALC'), ('IMD-SCLMISS', 'VEE', 'F1AT', 30, 'IMD-SCLPREP'),
 ('IMD-SCLMISSPREP', 'VEE', 'F1AT', 20, 'IMD-SCRMSPR');
