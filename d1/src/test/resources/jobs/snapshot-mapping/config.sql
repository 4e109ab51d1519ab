-- The interval snapshot mapping's page maintenance, called by name.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-INTSNAPMAP', 'com.norritec.d1.domain.intervalSnapshotMapping.entities.IntervalSnapshotMappingMaintenance');
