-- reads of 7 and 8 March (50 %, then 93 %: within 5 points of the norm), and the aggregator's next horizon 7 to 8 March
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-07 00:00:00', 50);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) VALUES ('AGG-10115', TIMESTAMP '2024-03-08 00:00:00', 93);
