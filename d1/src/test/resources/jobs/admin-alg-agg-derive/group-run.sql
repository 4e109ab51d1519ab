-- The channel's business object names the measuring component set it was initiated by and no from/through date
-- times: the horizon is the one of the set's aggregation group run in progress (the second hour).
UPDATE D1_MEASR_COMP SET BO_DATA_AREA = '<initiatingMeasuringComponentSet>X-SET</initiatingMeasuringComponentSet>'
  WHERE MEASR_COMP_ID = '300000000001';
INSERT INTO D1_AGG_GROUP_RUN (D1_AGG_GROUP_CD, D1_AGG_GROUP_RUN_NUM, AGG_GROUP_START_DTTM, AGG_GROUP_END_DTTM, AGG_GROUP_RUN_STATUS_FLG)
  VALUES ('X-GROUP', 1, TIMESTAMP '2024-03-04 01:00:00', TIMESTAMP '2024-03-04 02:00:00', 'D1GI');
INSERT INTO D1_AGG_GROUP_RUN_MC_SET (D1_AGG_GROUP_CD, D1_AGG_GROUP_RUN_NUM, SEQNO, MEASR_COMP_SET_CD) VALUES ('X-GROUP', 1, 1, 'X-SET');
