-- Cycles, service types, device type quantities, measuring component comparison types and sets, processing timetable
-- types and divisions kept through their page maintenances: the services, and the rows they refer to.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-BILLCYCLE', 'com.norritec.d1.domain.admin.billCycle.entities.BillCycleMaintenance'),
  ('D1-BILCYCSCH', 'com.norritec.d1.domain.admin.billCycle.entities.BillCycleScheduleMaintenance'),
  ('D1-MSRMTCYC', 'com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleMaintenance'),
  ('D1-MSRMTCYCS', 'com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleMaintenance'),
  ('D1-PRCTTBTYP', 'com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableTypeMaintenance'),
  ('D1-SVCTYPE', 'com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeMaintenance'),
  ('D1-DVTPSQ', 'com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities.DeviceTypeServiceQuantityMaintenance'),
  ('D1-MCCMPTYPE', 'com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonTypeMaintenance'),
  ('D1-MCSET', 'com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetMaintenance'),
  ('D1-DIV', 'com.norritec.d1.domain.admin.division.entities.DivisionMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD) VALUES ('STREETLIGHT');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD) VALUES ('E-KWH-60');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, VERSION) VALUES ('300000000001', 1), ('300000000002', 1);
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-NOTE', 'ADV', 'Note');
