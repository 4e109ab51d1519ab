-- Adjustment from scalar counting only the register's regular reads: the rule's minimum related measurement
-- condition is 501000, and the register's only reads of 6 March are system estimated (201000).
UPDATE D1_VEE_RULE SET BO_DATA_AREA = REPLACE(BO_DATA_AREA, '<requiredScalarMCMsrmtPercentage>0</requiredScalarMCMsrmtPercentage>',
  '<requiredScalarMCMsrmtPercentage>0</requiredScalarMCMsrmtPercentage><minimumRelatedMeasurementCondition>501000</minimumRelatedMeasurementCondition>')
  WHERE VEE_GRP_CD = 'EST-ADJSCLR' AND VEE_RULE_CD = '10-ADJSCALAR';
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, READING_VAL, PREV_MSRMT_DTTM, CRE_DTTM, VERSION) VALUES
 ('300000000115', TIMESTAMP '2024-03-06 00:00:00', '201000', ' ', ' ', 0, 1100, NULL, TIMESTAMP '2024-03-06 02:00:00', 1),
 ('300000000115', TIMESTAMP '2024-03-06 01:00:00', '201000', ' ', ' ', 12, 1112, TIMESTAMP '2024-03-06 00:00:00', TIMESTAMP '2024-03-06 02:00:00', 1);
