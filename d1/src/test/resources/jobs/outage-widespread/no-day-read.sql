-- the read of 7 March only (50 %): the read of 8 March, which ends the next horizon's day, has not come in yet
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-07 00:00:00', 50);
