-- Information lifecycle batch jobs: their batch controls and the message category of their parameter errors.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-ADDPA', 1, 'Add partitions'), ('D1-DRPPA', 1, 'Drop partitions'),
  ('D1-MSCMP', 1, 'Measurement compression'), ('D1-NMSCP', 1, 'Non-measurement compression');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (90000, 'Site messages');
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (90000, 254, 'Invalid number %1');
