-- The check channel's 00:30 quarter hour of 2024-03-04 is estimated (run after config.sql).
UPDATE D1_MSRMT SET MSRMT_COND_FLG = '350000' WHERE MEASR_COMP_ID = '300000000003' AND MSRMT_DTTM = TIMESTAMP '2024-03-04 00:30:00';
