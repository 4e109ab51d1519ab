-- a mistake in an aggregator: no postal code
UPDATE D1_MEASR_COMP SET BO_DATA_AREA = REPLACE(BO_DATA_AREA, '<postal>10001</postal>', '') WHERE MEASR_COMP_ID = 'AGG-10001';
