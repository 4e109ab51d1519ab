-- VEE exceptions kept through their page maintenance (over the IMD and VEE setup).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-VEEEXCP', 'com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeExceptionMaintenance');
