-- What the pages stored: each snapshot marked for archiving with its ILM date (an initial measurement snapshot's
-- its start date, the measurement data snapshots' the day they were added), the latter stamped when last updated.
SELECT INIT_MSRMT_SNAP_ID, BO_STATUS_CD, IMD_EXT_ID, ILM_ARCH_SW, TO_CHAR(ILM_DT, 'YYYY-MM-DD') AS ILM_DT FROM D1_INIT_MSRMT_SNAP;
SELECT D1_MDSI_ID, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, ILM_ARCH_SW, ILM_DT = CURRENT_DATE AS ILM_TODAY, LAST_UPD_DTTM IS NOT NULL AS STAMPED FROM D1_MDSI;
SELECT D1_MDSS_ID, MSRMT_VAL1, ILM_ARCH_SW, ILM_DT = CURRENT_DATE AS ILM_TODAY, LAST_UPD_DTTM IS NOT NULL AS STAMPED FROM D1_MDSS;
