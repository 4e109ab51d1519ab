-- the reader remark events raised: type, meter, sender, remark time (the read's end), the read they came with
SELECT E.DVC_EVT_TYPE_CD, E.BO_STATUS_CD, E.D1_SPR_CD, E.DVC_EVT_DTTM,
  REPLACE(REGEXP_SUBSTR(E.BO_DATA_AREA, '<initialMeasurementDataId>[^<]*'), '<initialMeasurementDataId>', '') IMD,
  R.MAINT_OBJ_CD, R.PK_VALUE1 FROM D1_DVC_EVT E LEFT JOIN D1_DVC_EVT_REL_OBJ R ON R.DVC_EVT_ID = E.DVC_EVT_ID ORDER BY E.DVC_EVT_DTTM, E.DVC_EVT_TYPE_CD;
