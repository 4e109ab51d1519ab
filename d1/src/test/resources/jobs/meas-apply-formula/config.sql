-- Apply Formula: the service's program (host configuration)
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-APPLY-FORMULA', 'com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaService');
-- the measurement value field: 18 digits, 6 of them after the point
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS, SCALE, SIGNED_SW) KEY (FLD_NAME) VALUES ('MSRMT_VAL', 18, 6, 'Y');
