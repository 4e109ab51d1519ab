-- Installation records kept through their page maintenances (after device-add and install-event): a facility, an
-- install event, a service point, a service point quantity and a service point's measurement cycle schedule route.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-FACILITY', 'com.norritec.d1.domain.installation.facility.entities.FacilityMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-INSTEVT', 'com.norritec.d1.domain.installation.installEvent.entities.InstallEventMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SP', 'com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPQTY', 'com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPMCSR', 'com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRouteMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACILITY', 'Facility');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACILITY', 'D1_FACILITY', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-Substation', 'D1-FACILITY', 'Substation');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePoint', 'D1-SP', 'Service point');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPQTY', 'Service point quantity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPQTY', 'D1_SP_QTY', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SPQuantity', 'D1-SPQTY', 'Service point quantity');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPMCSR', 'SP measurement cycle schedule route');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPMCSR', 'D1_SP_MSRMT_CYC_SCHED_RTE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SPMCSchedRoute', 'D1-SPMCSR', 'SP schedule route');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD) VALUES ('E-RES');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-VOLT', 'ADV', 'Voltage');
INSERT INTO D1_SP_QTY_TYPE (D1_SP_QTY_TYPE_CD, BUS_OBJ_CD, D1_SVC_TYPE_CD) VALUES ('CONTRACT-KW', 'D1-SPQuantityType', 'E');

-- the service point snapshot downloads (the facts the snapshot download batch writes), kept through their pages
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPSNAPDL', 'com.norritec.d1.domain.installation.servicePoint.entities.ServicePointSnapshotDownloadMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPUSGSNAPDL', 'com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUsageSnapshotDownloadMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPUNRSNAPDL', 'com.norritec.d1.domain.installation.servicePoint.entities.ServicePointUnreportedUsageSnapshotDownloadMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPVEESNAPDL', 'com.norritec.d1.domain.installation.servicePoint.entities.ServicePointVEEExceptionSnapshotDownloadMaintenance');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON');
