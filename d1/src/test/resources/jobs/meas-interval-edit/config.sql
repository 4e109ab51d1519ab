-- Interval curve edits and checks: the services' programs (host configuration), the unit of measure of the curves and a
-- 15-minute kWh channel type whose primary value identifier gives the unit.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-CREATE-INTERVALS', 'com.norritec.d1.domain.measurement.measurementServices.createIntervals.CreateIntervalsService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-INSERT-INTERVALS', 'com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-REMOVE-INTERVALS', 'com.norritec.d1.domain.measurement.measurementServices.removeIntervals.RemoveIntervalsService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SET-CONDITION', 'com.norritec.d1.domain.measurement.measurementServices.setCondition.SetConditionService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-IDENTIFY-SPIKES', 'com.norritec.d1.domain.measurement.measurementServices.identifySpikes.IdentifySpikesService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-AXIS-CONVERSION', 'com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionService');
-- the unit's business object, whose axis conversion algorithm converts a curve to it
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-UOM', 'Unit of measure');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-UOM', 'D1_UOM', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-UOM', 'D1-UOM', 'Unit of measure');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X-AXISCONV', 'com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-AXISCONV', 'X-AXISCONV');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-UOM', 'D1CA', 10, 'X-AXISCONV');
INSERT INTO D1_UOM (D1_UOM_CD, BUS_OBJ_CD, MSR_PEAK_QTY_FLG, D1_DECIMAL_POSITIONS, D1_SVC_TYPE_CD, VERSION) VALUES ('KWH', 'X-UOM', 'D1DP', 3, 'E', 1);
-- a demand unit, which measures peak quantity, for peak curves converted by a peak aggregation function
INSERT INTO D1_UOM (D1_UOM_CD, BUS_OBJ_CD, MSR_PEAK_QTY_FLG, D1_DECIMAL_POSITIONS, D1_SVC_TYPE_CD, VERSION) VALUES ('KW', 'X-UOM', 'D1MP', 3, 'E', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL) VALUES ('KWH-15', 'D1IN', 900);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD) VALUES ('KWH-15', 'D1MS', 1, 'KWH');
-- the field metadata that rounds a measurement value and a conversion factor
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('MSRMT_VAL', 18, 6, 'Y'), ('D1_CONV_FACTOR_CONTEXT', 18, 6, 'Y');
