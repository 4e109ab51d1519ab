-- Activity, command set, communication, device event and contact types, processing methods and service providers kept
-- through their page maintenances: the services, the maintenance objects and business objects they name, and the rows
-- they refer to.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-ACTTYPE', 'com.norritec.d1.domain.admin.activityType.entities.ActivityTypeMaintenance'),
  ('D1-CMDSET', 'com.norritec.d1.domain.admin.commandSet.entities.CommandSetMaintenance'),
  ('D1-COMMTYP', 'com.norritec.d1.domain.admin.communicationType.entities.CommunicationTypeMaintenance'),
  ('D1-DVCEVTTYP', 'com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventTypeMaintenance'),
  ('D1-PROCMETHD', 'com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethodMaintenance'),
  ('D1-SVCPROVDR', 'com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderMaintenance'),
  ('D1-CONTTYPE', 'com.norritec.d1.domain.admin.contactType.entities.ContactTypeMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-COMMOUT', 'Outbound communication'), ('D1-COMMIN', 'Inbound communication'),
  ('D1-DVCEVENT', 'Device event'), ('D1-CONTACT', 'Contact');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'),
  ('D1-COMMOUT', 'D1_COMM_OUT', 'PRIMARY'), ('D1-COMMIN', 'D1_COMM_IN', 'PRIMARY'), ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY'), ('D1-CONTACT', 'D1_CONTACT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-RemoteConnect', 'D1-ACTIVITY', 'Remote connect'),
  ('X-ConnectCommand', 'D1-COMMOUT', 'Connect command'), ('X-OutageEvent', 'D1-DVCEVENT', 'Power outage event'),
  ('X-Person', 'D1-CONTACT', 'Person contact');

INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-NOTE', 'ADV', 'Note'), ('X-PROTO', 'ADV', 'Protocol');

-- Head-end systems by service: the service providers whose business object's service provider type option is the
-- head-end system one; another head-end system and a supplier, with their descriptions.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-HeadEndSystems', 'com.norritec.d1.domain.admin.serviceProvider.services.RetrieveHeadEndSystemsService');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-HeadEnd', 'D1-SVCPROVDR', 'Head-end system'),
  ('X-Supplier', 'D1-SVCPROVDR', 'Supplier');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-HeadEnd', 'D1SP', 10, 'D1HE'),
  ('X-Supplier', 'D1SP', 10, 'D1MP');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD, SPR_TYPE_FLG, VERSION) VALUES ('HES-EAST', 'X-HeadEnd', 'D1HE', 1), ('SUPPLIER-9', 'X-Supplier', 'D1MP', 1);
INSERT INTO D1_SPR_L (D1_SPR_CD, LANGUAGE_CD, DESCR100, VERSION) VALUES ('HES-EAST', 'ENG', 'Eastern head-end', 1),
  ('SUPPLIER-9', 'ENG', 'Contract supplier', 1);
