-- Device-side admin types kept through their page maintenances: the services, the maintenance objects and business
-- objects the types and their change handlers name, and the rows the types refer to.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-UOM', 'com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-TOU', 'com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DEVICETYP', 'com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DVCCONTYP', 'com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationTypeMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MCTYPE', 'com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPTYPE', 'com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DEVICE', 'D1_DVC', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCCONFIG', 'Device configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCCONFIG', 'D1_DVC_CFG', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVTPSQ', 'Device type service quantity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVTPSQ', 'D1_DVC_TYPE_SQ', 'PRIMARY');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-Meter', 'D1-DEVICE', 'Meter');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-MeterConfig', 'D1-DVCCONFIG', 'Meter configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-Register', 'D1-MEASRCOMP', 'Register');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ServicePoint', 'D1-SP', 'Service point');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-MeterTypeSQ', 'D1-DVTPSQ', 'Meter type quantity');

INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('CONSUMPTION_SOURCE_FLG', 'D1SQ', 'Device Type Service Quantity');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('E');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('G');
INSERT INTO D1_SPR (D1_SPR_CD) VALUES ('HEADEND-1');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-FORM', 'ADV', 'Meter form');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-PHASE', 'DFV', 'Phases');
