-- The Boston aggregators after the run and their aggregated measurements over the day: count, first and last hour,
-- and the sums of the measurement and its values by identifier (master: 1 regular, 2 estimated kWh, 6 constituents,
-- 9 average; quality count: 1 regular, 2 estimated, 4 missing; timeliness: 1 on time, 2 late, 4 missing).
SELECT MC.MEASR_COMP_TYPE_CD, MC.BO_STATUS_CD,
    REGEXP_SUBSTR(MC.BO_DATA_AREA, '<consumptionAggregatedThroughDateTime>[^<]*') AGGREGATED_THROUGH,
    COUNT(A.MSRMT_DTTM) HOURS, MIN(A.MSRMT_DTTM) FIRST_HOUR, MAX(A.MSRMT_DTTM) LAST_HOUR,
    CAST(SUM(A.MSRMT_VAL) AS DECIMAL(18, 2)) MSRMT_VAL, CAST(SUM(A.MSRMT_VAL1) AS DECIMAL(18, 2)) VAL1,
    CAST(SUM(A.MSRMT_VAL2) AS DECIMAL(18, 2)) VAL2, CAST(SUM(A.MSRMT_VAL4) AS DECIMAL(18, 2)) VAL4,
    CAST(SUM(A.MSRMT_VAL6) AS DECIMAL(18, 2)) VAL6, CAST(SUM(A.MSRMT_VAL9) AS DECIMAL(18, 2)) VAL9, MAX(A.MSRMT_COND_FLG) COND
  FROM D1_MEASR_COMP MC JOIN D1_MEASR_COMP_CHAR C ON C.MEASR_COMP_ID = MC.MEASR_COMP_ID AND C.CHAR_TYPE_CD = 'D2POSTCD'
  LEFT JOIN D1_AGG_MSRMT A ON A.MEASR_COMP_ID = MC.MEASR_COMP_ID
  WHERE C.ADHOC_CHAR_VAL = '02134'
  GROUP BY MC.MEASR_COMP_ID, MC.MEASR_COMP_TYPE_CD, MC.BO_STATUS_CD, MC.BO_DATA_AREA
  ORDER BY MC.MEASR_COMP_TYPE_CD;
