-- Shift Intervals called by name: the row of the host's configuration names the service's class; the unit of measure
-- its curve is in.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SHIFTINTV', 'com.norritec.d1.domain.measurement.measurementServices.shiftIntervals.ShiftIntervalsService');
INSERT INTO D1_UOM (D1_UOM_CD, MSR_PEAK_QTY_FLG) VALUES ('SHIFT-KWH', 'D1DP');
