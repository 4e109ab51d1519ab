-- The master aggregators find their constituents by their dimensions through native SQL, which compares the service
-- points' postal code, city and geographic code as the aggregators keep them: here the service points hold them so
-- (five digits, upper case, no trailing blanks)
UPDATE CI_ALG_TYPE SET PROGRAM_NAME = 'com.norritec.d1.domain.aggregation.determineConstituentMC.FindConstituentMCbyMeasurementQuantityRawAlgComp' WHERE ALG_TYPE_CD = 'X-FINDMQ';
UPDATE D1_SP SET POSTAL = SUBSTR(POSTAL, 1, 5), CITY = CITY_UPPER, GEO_CODE = TRIM(GEO_CODE);
