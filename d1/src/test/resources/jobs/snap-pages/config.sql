-- Initial measurement snapshots and interval and scalar measurement data snapshots kept through their page
-- maintenances: the services, the maintenance objects and business objects they name, a measuring component,
-- a service point and a usage subscription the snapshots are of, and their snapshot type.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-IMS', 'com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MDSI', 'com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotIntervalMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MDSS', 'com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalarMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-IMS', 'Initial measurement snapshot');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMS', 'D1_INIT_MSRMT_SNAP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MDSI', 'Measurement data snapshot interval');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MDSI', 'D1_MDSI', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MDSS', 'Measurement data snapshot scalar');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MDSS', 'D1_MDSS', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-InitMsrmtSnap', 'D1-IMS', 'Initial measurement snapshot');
INSERT INTO D1_UOM (D1_UOM_CD) VALUES ('KWH');

INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID) VALUES ('300000000001');
INSERT INTO D1_SP (D1_SP_ID) VALUES ('700000000001');
INSERT INTO D1_US (US_ID) VALUES ('800000000001');
INSERT INTO D1_MSRMT_DATA_SNAP_TYPE (MSRMT_DATA_SNAP_TYPE_CD) VALUES ('DAILY-KWH');
