-- the aggregator the scan added is tracked from the scan's day, 2024-03-03
UPDATE D1_MEASR_COMP SET BO_DATA_AREA = REGEXP_REPLACE(BO_DATA_AREA, '<consumptionAggregatedThroughDateTime>[^<]*<',
  '<consumptionAggregatedThroughDateTime>2024-03-03-00.00.00<') WHERE MEASR_COMP_TYPE_CD = 'X-COMMAGG' AND MEASR_COMP_ID <> 'AGG-10117';
