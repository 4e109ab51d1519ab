-- the aggregators after the run: status and data area
SELECT MEASR_COMP_ID, BO_STATUS_CD, BO_DATA_AREA FROM D1_MEASR_COMP ORDER BY MEASR_COMP_ID;
