-- The register's IMD of 02:30 to 04:00, apart from its 00:00 to 02:00 read, over its estimated 03:00, and a pending
-- estimation IMD of the register over that 03:00, which holds the later of the two windows; the consumption reference
-- relationships, which the two IMDs' windows compare.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('CONSUMPTION_REF_REL_FLG', 'D1NO', 'None'),
 ('CONSUMPTION_REF_REL_FLG', 'D1PR', 'Primary'), ('CONSUMPTION_REF_REL_FLG', 'D1SN', 'Secondary');
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, TIME_ZONE_CD) VALUES
 ('400000000073', 'IMD-SCALAR', 'FINALIZED', '300000000006', TIMESTAMP '2024-03-04 02:30:00', TIMESTAMP '2024-03-04 04:00:00', 'UTC'),
 ('400000000074', 'X-SCALAR-EST', 'PENDING', '300000000006', TIMESTAMP '2024-03-04 02:00:00', TIMESTAMP '2024-03-04 03:00:00', 'UTC');
