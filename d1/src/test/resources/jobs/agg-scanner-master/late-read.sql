-- one more quarter hour of meter 2, 14:15 (0.5 kWh, estimated), after its initial measurement: the hour through 15:00
-- then has one reading and three missing
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION)
  VALUES ('800000000002', TIMESTAMP '2024-01-05 14:15:00', '301000', ' ', ' ', 0.5, TIMESTAMP '2024-01-06 07:00:00', 1);
