-- IMD data extract (historical): the IMDs that the historical change capture registered for batch 1 of the batch
-- control (general process rows): two IMDs the life cycle adds, one that is no longer stored (left out); an IMD
-- registered for batch 2 (a later run's) is not exported by this one.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-IMDHIS', 1);
INSERT INTO F1_GEN_PROC (BATCH_CD, BATCH_NBR, MAINT_OBJ_CD, PK_VALUE1, PK_VALUE2) VALUES
 ('X-IMDHIS', 1, 'D1-IMD', '400000000001', ' '),
 ('X-IMDHIS', 1, 'D1-IMD', '400000000022', ' '),
 ('X-IMDHIS', 1, 'D1-IMD', '400000000099', ' '),
 ('X-IMDHIS', 2, 'D1-IMD', '400000000021', ' ');
