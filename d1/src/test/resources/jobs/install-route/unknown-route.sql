-- a pending schedule route of the 2024-03-01 schedule whose route the measurement cycle does not have
INSERT INTO D1_MSRMT_CYC_SCHED_RTE (MSRMT_CYC_CD, SCHED_SELECTION_DT, MSRMT_CYC_RTE_CD, SCHED_STAT_FLG) VALUES ('MC1', DATE '2024-03-01', 'R9', 'D1PE');
