-- Subset and merge of intervals: the services' programs (host configuration) and the unit of measure of the curves
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-EXTRACT-SUBSET', 'com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MERGE-INTERVALS', 'com.norritec.d1.domain.measurement.measurementServices.mergeIntervals.MergeIntervalsService');
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, VERSION) VALUES ('KWH', 3, 1);
