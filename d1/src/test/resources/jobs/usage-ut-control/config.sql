-- The usage calculation's transaction life cycle with its control algorithms: entering PENDING a transaction locks
-- its subscription and is noted in the usage transaction control table; entering CALCULATED it is taken out again.
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('X1-UsageTransaction', 'PENDING', 'F1AT', 10, 'X1-UTLOCK'), ('X1-UsageTransaction', 'PENDING', 'F1AT', 20, 'X1-UTCTRL'),
  ('X1-UsageTransaction', 'CALCULATED', 'F1AT', 20, 'X1-UTCLRCTRL');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
  ('X1-UTLOCK', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.LockUsageSubscriptionAlgComp_Impl'),
  ('X1-UTCTRL', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.PopulateUsageTransactionControlAlgComp_Impl'),
  ('X1-UTCLRCTRL', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.ClearUsageTransactionControlAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-UTLOCK', 'X1-UTLOCK'), ('X1-UTCTRL', 'X1-UTCTRL'), ('X1-UTCLRCTRL', 'X1-UTCLRCTRL');
