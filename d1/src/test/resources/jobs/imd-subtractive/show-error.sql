-- What a subtractive IMD refused into exception keeps in its data area: that it entered the error state.
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD, REGEXP_SUBSTR(IMD_BO_DATA_AREA, '<enteredErrorState>[^<]*</enteredErrorState>') ENTERED_ERROR
  FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
