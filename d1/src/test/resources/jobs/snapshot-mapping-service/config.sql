-- The interval snapshot mapping service (no file names it; the host's name for it is this input's), on an
-- installation in New York, whose standard time is five hours behind UTC.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('NY', 'America/New_York', 'New York');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('NY');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('CM-IntervalSnapshotMapping', 'com.norritec.d1.domain.intervalSnapshotMapping.services.IntervalSnapshotMappingService');
