-- The high/low check switched to compare with the history's average daily use, which a unit measuring peak quantity
-- (kWh here) cannot give: the next IMD's VEE is refused.
UPDATE D1_VEE_RULE SET BO_DATA_AREA = REPLACE(BO_DATA_AREA, '<comparisonMethod>D2MX</comparisonMethod>', '<comparisonMethod>D2AV</comparisonMethod>')
  WHERE VEE_GRP_CD = 'CHECKS-INT' AND VEE_RULE_CD = '10-HILO';
