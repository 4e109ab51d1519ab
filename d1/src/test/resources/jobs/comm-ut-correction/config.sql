-- Usage transaction correction activities (over the communications job's configuration): as one is added it moves
-- the usage transaction it names on by its status's subsequent correction transition, else by its recalculate one
-- (through the usage transaction's status business object), else logs on itself that the usage transaction has none.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USAGETRAN', 'Usage transaction');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGETRAN', 'D1_USAGE', 'PRIMARY');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1-USG', 'FK', 'Usage transaction');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('CM-UsageTransaction', 'D1-USAGETRAN', 'CM-UsageTransaction', 'Usage transaction'),
 ('D2-UsageTransactionStatusLite', 'D1-USAGETRAN', 'CM-UsageTransaction', 'Usage transaction status');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES
 ('CM-UsageTransaction', '<schema><usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/></schema>'),
 ('D2-UsageTransactionStatusLite', '<schema><usageId mapField="D1_USAGE_ID"/><boStatus mapField="BO_STATUS_CD"/></schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-UsageTransaction', 'CALCULATED', 'F1IN', 'Calculated'), ('CM-UsageTransaction', 'SENT', 'F1IT', 'Sent to billing'),
 ('CM-UsageTransaction', 'RECALCULATE', 'F1IT', 'To be recalculated'), ('CM-UsageTransaction', 'CORRECTING', 'F1IT', 'To be corrected'),
 ('CM-UsageTransaction', 'CANCELED', 'F1FL', 'Canceled');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-UsageTransaction', 'CALCULATED', 'RECALCULATE', 'D1RC'), ('CM-UsageTransaction', 'SENT', 'RECALCULATE', 'D1RC'),
 ('CM-UsageTransaction', 'SENT', 'CORRECTING', 'D1SC');
INSERT INTO D1_USAGE (D1_USAGE_ID, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('470000000001', 'CM-UsageTransaction', 'SENT'),
 ('470000000002', 'CM-UsageTransaction', 'CALCULATED'), ('470000000003', 'CM-UsageTransaction', 'CANCELED');

-- the correction activity: processed as it is added
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-PROCUT', 'com.norritec.d1.domain.communications.activity.algorithms.ProcessUsageTransactionAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-PROCUT', 'CM-PROCUT');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-UTCorrection', 'D1-ACTIVITY', 'CM-UTCorrection', 'Usage transaction correction');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-UTCorrection', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><usageId/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-UTCorrection', 'PROCESSED', 'F1IN', 'Processed');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-UTCorrection', 'PROCESSED', 'F1AT', 10, 'CM-PROCUT');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-UTCORR', 'CM-UTCorrection');
