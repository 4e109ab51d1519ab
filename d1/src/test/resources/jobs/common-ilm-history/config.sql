-- Information lifecycle: the batch controls of the archived table partition history and new subretention value jobs,
-- the service that maintains the archived table partition history, and three history rows (as the history job's
-- candidate search would have inserted them) to maintain.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-ATPHS', 1, 'Archived table partition history'),
  ('D1-NSUBR', 1, 'New subretention value');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-MaintainArcTblPartHist', 'com.norritec.d1.domain.common.ilmAutomation.services.MaintainArchivedTablePartitionHistoryDetailsService');
INSERT INTO F1_ARC_TBL_PARTITION_HIST (TBL_OWNER, TBL_NAME, PART_OR_SUBPART_NAME, CRE_DTTM, REPEAT_FLG, DROP_APPROVAL_FLG, DROP_PART_STAT_FLG) VALUES
  ('CISADM', 'D1_MSRMT', 'P2023_01', TIMESTAMP '2024-01-05 02:00:00', ' ', 'F1PA', ' '),
  ('CISADM', 'D1_MSRMT', 'P2023_02', TIMESTAMP '2024-02-05 02:00:00', ' ', 'F1PA', ' '),
  ('CISADM', 'D1_INIT_MSRMT_DATA', 'P2023_01', TIMESTAMP '2024-01-05 02:00:00', ' ', 'F1PA', ' ');
