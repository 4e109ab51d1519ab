-- The aggregators the run added: type, business object, status, time zone, dimensions (characteristics) and, for
-- the master, its related sub aggregators (relationship type and the sub aggregator's type).
SELECT MC.MEASR_COMP_TYPE_CD, MC.BUS_OBJ_CD, MC.BO_STATUS_CD, MC.TIME_ZONE_CD,
    (SELECT LISTAGG(TRIM(C.CHAR_TYPE_CD) || '=' || TRIM(NVL(C.ADHOC_CHAR_VAL, NVL(C.CHAR_VAL_FK1, C.SRCH_CHAR_VAL))), ' ')
       WITHIN GROUP (ORDER BY C.CHAR_TYPE_CD) FROM D1_MEASR_COMP_CHAR C WHERE C.MEASR_COMP_ID = MC.MEASR_COMP_ID) DIMENSIONS,
    (SELECT LISTAGG(TRIM(R.MC_REL_TYPE_FLG) || '=' || S.MEASR_COMP_TYPE_CD, ' ') WITHIN GROUP (ORDER BY R.MC_REL_TYPE_FLG)
       FROM D1_MEASR_COMP_REL R JOIN D1_MEASR_COMP S ON S.MEASR_COMP_ID = R.REL_MEASR_COMP_ID
       WHERE R.MEASR_COMP_ID = MC.MEASR_COMP_ID) SUB_AGGREGATORS,
    REGEXP_SUBSTR(MC.BO_DATA_AREA, '<consumptionAggregatedThroughDateTime>[^<]*') AGGREGATED_THROUGH
  FROM D1_MEASR_COMP MC WHERE MC.BUS_OBJ_CD IN ('D2-MeasuredQuantityAggregator', 'X-SubAggregator')
  ORDER BY DIMENSIONS, MC.MEASR_COMP_TYPE_CD;
