-- The interval data extract's last submitted batch job: the host's queue of submitted batch jobs holds the extract
-- by period's job (batch run 3, rerun 1, ended); the service gives a job's batch control, status, run and rerun.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D2-RETLSTBJ', 'com.norritec.d1.domain.intervalDataExtract.services.RetrieveLastSubmittedBatchJobDtlsService');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('D2-IDEPR', 4);
INSERT INTO CI_BATCH_JOB (BATCH_JOB_ID, BATCH_CD, BATCH_JOB_STAT_FLG, BATCH_NBR, BATCH_RERUN_NBR) VALUES ('20240301000001', 'D2-IDEPR', 'ED', 3, 1);
