-- Measurements loaded from the staging table and their other values re-derived (after imd-setup/host.sql,
-- imd-setup/devices.sql, vee-setup/vee.sql and admin-alg-value-derivation/config.sql, whose channel type derives a
-- 15-minute quantity's demand as the measurement's second value): the measurement's life cycle, where a
-- measurement moved to be re-derived has its other values derived again; the batch controls; the staged
-- measurements of the channel, OK or measured, two on 1 January, one on 2 January, none derived yet.
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<bo mapField', '<boStatus mapField="BO_STATUS_CD"/><bo mapField')
 WHERE SCHEMA_NAME = 'MSRMT';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('MSRMT', 'OK', NULL, 'OK'), ('MSRMT', 'REDERIVEVAL', NULL, 'Re-derive values');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('MSRMT', 'OK', 'REDERIVEVAL', 'OK', 'N'), ('MSRMT', 'REDERIVEVAL', 'OK', 'OK', 'Y');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-REDEROVAL', 'com.norritec.d1.domain.measurement.measurement.algorithms.RederiveOtherValuesAlgComp', 'Re-derive other values');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-REDEROVAL', 'D1-REDEROVAL', 'Re-derive other values');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('MSRMT', 'REDERIVEVAL', 'F1AT', 10, 'D1-REDEROVAL');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('X-MSRSTG', 1, 'Measurements from staging'), ('X-MSRDOV', 1, 'Re-derive other values');

INSERT INTO D1_STG_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL, MSRMT_VAL1, BUS_OBJ_CD, USER_EDITED_FLG) VALUES
 ('300000000001', TIMESTAMP '2024-01-01 00:15:00', 'OK', '501000', 'D1DU', 1.5, 0, 'MSRMT', 'N'),
 ('300000000001', TIMESTAMP '2024-01-01 00:30:00', 'OK', '501000', 'D1DU', 1.75, 0, 'MSRMT', 'N'),
 ('300000000001', TIMESTAMP '2024-01-01 00:45:00', 'MEASURED', '501000', 'D1DU', 2, 0, 'MSRMT', 'N'),
 ('300000000001', TIMESTAMP '2024-01-02 00:15:00', 'OK', '501000', 'D1DU', 2.5, 0, 'MSRMT', 'N');
