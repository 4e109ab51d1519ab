-- The statistics aggregator without the algorithm that sets its next days: each time it is moved to AGGREGATE it
-- aggregates the next horizon it has stored (from 4 March, one day), and stores the day after as the next one.
DELETE FROM F1_BUS_OBJ_STATUS_ALG WHERE ALG_CD = 'X-INITSTATS';
UPDATE D1_MEASR_COMP SET BO_DATA_AREA = '<headend>HES1</headend><nextAggregationHorizon><fromDTTM>2024-03-04-00.00.00</fromDTTM>'
  || '<throughDTTM>2024-03-05-00.00.00</throughDTTM></nextAggregationHorizon>' WHERE MEASR_COMP_ID = 'STATS-HES1';
