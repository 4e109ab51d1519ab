-- a mistake in the aggregator type: no measurement business object
UPDATE D1_MEASR_COMP_TYPE SET MSRMT_BO_CD = ' ' WHERE MEASR_COMP_TYPE_CD = 'X-AGG';
