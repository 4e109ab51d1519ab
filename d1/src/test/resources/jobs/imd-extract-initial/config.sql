-- IMD header initial extract: the batch control and the data export control of initial measurement data (exported
-- through 2024-01-01 00:00), which the run moves on.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-IMDINI', 1);
INSERT INTO F1_DATA_EXPORT_CTRL (F1_DATA_EXPORT_CD, MAINT_OBJ_CD, F1_EXPORT_THRU_DTTM)
  VALUES ('X-IMD', 'D1-IMD', TIMESTAMP '2024-01-01 00:00:00');
