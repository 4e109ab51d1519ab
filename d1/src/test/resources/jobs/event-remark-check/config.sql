-- Reader remarks entered by hand (after event-reader-remark): the reader remark's validation refuses, in an online
-- session, one of a type still open for the meter; a closed one no longer counts.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-RDRRMKCHK', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.ReaderRemarkExistanceCheckAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-RDRRMKCHK', 'CM-RDRRMKCHK');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-ReaderRemark', 'VALIDATE', 10, 'CM-RDRRMKCHK');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('CM-ReaderRemark', 'OPEN', 'CLOSED', 'N');
