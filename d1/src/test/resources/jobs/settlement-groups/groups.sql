-- The calculation groups of a settlement subscription: the service that reads those effective in a usage period.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('CM-SettlementCalculationGroups', 'com.norritec.d1.domain.settlement.settlementTransaction.services.DetermineSettlementSubscriptionCalculationGroupService');
INSERT INTO D1_USG_GRP (USG_GRP_CD) VALUES ('CM-PROFILED'), ('CM-METERED');
INSERT INTO D1_US (US_ID, TIME_ZONE_CD, US_STAT_COND_FLG) VALUES ('800000000001', 'EST', 'D1AC');
-- profiled until 10 March, metered from then on
INSERT INTO D1_US_USG_GRP (US_ID, EFF_DTTM, EXPIRATION_DTTM, USG_GRP_CD) VALUES
 ('800000000001', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-03-10 00:00:00', 'CM-PROFILED'),
 ('800000000001', TIMESTAMP '2024-03-10 00:00:00', NULL, 'CM-METERED');
