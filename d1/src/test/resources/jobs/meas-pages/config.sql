-- Measurements, their log and aggregated measurements kept through their page maintenances: the services,
-- the maintenance objects and business objects they name, a measuring component and an initial measurement.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MSRMT', 'com.norritec.d1.domain.measurement.measurement.entities.MeasurementMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MSRMTLOG', 'com.norritec.d1.domain.measurement.measurement.entities.MeasurementLogMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-AGGMSRMT', 'com.norritec.d1.domain.measurement.aggregationMeasurement.entities.AggregationMeasurementMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMT', 'Measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMT', 'D1_MSRMT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMTLOG', 'Measurement log');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMTLOG', 'D1_MSRMT_LOG', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-AGGMSRMT', 'Aggregated measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-AGGMSRMT', 'D1_AGG_MSRMT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Measurement', 'D1-MSRMT', 'Measurement');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-MeasurementLog', 'D1-MSRMTLOG', 'Measurement log');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-AggMeasurement', 'D1-AGGMSRMT', 'Aggregated measurement');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-NOTE', 'ADV', 'Note');

INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, VERSION) VALUES ('MC-1', 1);
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, MEASR_COMP_ID, VERSION) VALUES ('IMD-1', 'MC-1', 1);
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (90000, 'Site messages');
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (90000, 101, 'Value corrected from %1 to %2');
