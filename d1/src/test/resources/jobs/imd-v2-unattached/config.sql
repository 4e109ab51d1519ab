-- Host configuration of the IMD auto-transition (V2) for measuring components on no device configuration, over the
-- auto-transition input (imd-autotransition/config.sql): a measuring component takes at most a given number of IMDs
-- a run; the bulk IMDs over that limit are discarded (a final status their pending status moves to on the discard
-- condition) and a To Do of the limit's To Do type is raised for the first of them, noted in its log.
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('IMD-BULK', 'DISCARDED', 'F1FL', 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-BULK', 'PENDING', 'DISCARDED', 'D2DC', 'N');
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('IMD-LIMT', 'Measuring component over its IMD limit');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('IMD-LIMT', 10, 'INIT_MSRMT_DATA_ID');
INSERT INTO CI_TD_SRTKEY_TY (TD_TYPE_CD, SEQ_NUM, DESCR) VALUES ('IMD-LIMT', 20, 'Measuring component'),
 ('IMD-LIMT', 30, 'Initial measurement');
-- the characteristic type a log entry refers to its To Do by
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1-TODO', 'FOREIGN_KEY_VALUE', 'To Do entry');
-- a discarded IMD waits for the batch no more: its control row is cleared as it enters the status
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-BULK', 'DISCARDED', 'F1AT', 10, 'IMD-CTRLCLR');
