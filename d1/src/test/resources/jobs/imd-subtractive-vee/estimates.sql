-- The subtractive IMD routines by service; the channel's type re-evaluates the estimates before an IMD; two estimated
-- reads (301000) stored after the IMD, 1007 at 01:15 and 1008 at 01:30.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-EvalPriorSubsqEst', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.EvaluatePriorAndSubsequentEstimatesService'),
 ('D1-GenSubIntReconIMD', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.GenerateSubtractiveIntervalReconciliationIMDService');
UPDATE D1_MEASR_COMP_TYPE SET BO_DATA_AREA = '<priorEstimateReevaluation>D1YS</priorEstimateReevaluation>' WHERE MEASR_COMP_TYPE_CD = 'KWH-15-SUB';
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BUS_OBJ_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, READING_VAL, READING_COND_FLG) VALUES
 ('300000000005', TIMESTAMP '2024-03-04 01:15:00', 'MSRMT', '301000', ' ', ' ', 1, 1007, '301000'),
 ('300000000005', TIMESTAMP '2024-03-04 01:30:00', 'MSRMT', '301000', ' ', ' ', 1, 1008, '301000');
