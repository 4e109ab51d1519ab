-- IMDs described by their maintenance object's information algorithm, through its foreign key reference (IMDInformationAlgComp, reader remarks included;
-- over the IMD setup and its time shift): a manual IMD business object and an initial load one (their IMD type an option
-- of each), the lookup descriptions of the IMD types and data sources, the host's
-- status description service (the stand-in's), a New York time zone, two reader remark device events related to one IMD,
-- the IMDs, and a service script that asks an IMD for its information.
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-IMD', 'FOREIGN_KEY_REFERENCE', 1, 'D1-IMD');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'Initial measurement data');
INSERT INTO CI_MD_MO_ALG (MAINT_OBJ_CD, MO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-IMD', 'INFO', 10, 'IMD-INFO');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-INFO', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.IMDInformationAlgComp', 'IMD information');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-INFO', 'IMD-INFO', 'IMD information');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-INFO', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('IMD-INFO', DATE '2000-01-01', 1, 'true');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-MANUAL', 'D1-IMD', 'Manual IMD'), ('IMD-INITLOAD', 'D1-IMD', 'Initial load IMD');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('IMD-MANUAL', 'D1MT', 1, 'D1MO'),
 ('IMD-INITLOAD', 'D1MT', 1, 'D1IL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('IMD-MANUAL', 'FINALIZED', 'F1FL', 'Finalized'),
 ('IMD-INITLOAD', 'PENDING', 'F1IN', 'Pending');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('INT_MSRMT_DATA_TYPE_FLG', 'D1MO', 'Manual'), ('INT_MSRMT_DATA_TYPE_FLG', 'D1IL', 'Initial load'),
 ('DATA_SRC_FLG', 'D1ST', 'Self service'), ('DATA_SRC_FLG', 'D1CO', 'Data conversion');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('EST', 'America/New_York', 'Eastern');

INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, TIME_ZONE_CD, DATA_SRC_FLG, VERSION) VALUES
 ('400000000111', 'IMD-MANUAL', 'FINALIZED', '300000000001', TIMESTAMP '2024-03-04 05:00:00', TIMESTAMP '2024-03-04 06:00:00', 'EST', 'D1ST', 1),
 ('400000000112', 'IMD-INITLOAD', 'PENDING', '300000000001', NULL, TIMESTAMP '2024-03-04 06:00:00', 'UTC', 'D1CO', 1);
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, DVC_EVT_CAT_FLG) VALUES ('DOGS', 'D1AC', 'D1RR'), ('NOACCESS', 'D1AC', 'D1RR');
INSERT INTO D1_DVC_EVT_TYPE_L (DVC_EVT_TYPE_CD, LANGUAGE_CD, DESCR100) VALUES ('DOGS', 'ENG', 'Dogs on premises'), ('NOACCESS', 'ENG', 'No access');
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BO_STATUS_CD, CRE_DTTM, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM, VERSION) VALUES
 ('700000000001', 'OPEN', TIMESTAMP '2024-03-04 07:00:00', '100000000001', 'NOACCESS', TIMESTAMP '2024-03-04 05:30:00', 1),
 ('700000000002', 'OPEN', TIMESTAMP '2024-03-04 06:30:00', '100000000001', 'DOGS', TIMESTAMP '2024-03-04 05:30:00', 1);
INSERT INTO D1_DVC_EVT_REL_OBJ (DVC_EVT_ID, MAINT_OBJ_CD, DVC_EVT_REL_OBJ_TYPE_FLG, PK_VALUE1, VERSION) VALUES
 ('700000000001', 'D1-IMD', 'D1RI', '400000000111', 1), ('700000000002', 'D1-IMD', 'D1RI', '400000000111', 1);

INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('X-IMDInfo', 'import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id
def root = document.rootElement
root.elements("imdId").each { root.addElement("info").text = new InitialMeasurementData_Id(it.textTrim).entity.info }
');
