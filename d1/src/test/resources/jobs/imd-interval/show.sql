-- What the interval IMD's life cycle computed: its status and information lifecycle retention period, and the
-- measurements stored from it.
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD, RETENTION_PERIOD FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL, MSRMT_COND_FLG, ORIG_INIT_MSRMT_ID FROM D1_MSRMT ORDER BY MEASR_COMP_ID, MSRMT_DTTM;
