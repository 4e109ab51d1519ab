-- The zero consumption IMD's status and the rules whose criteria let them apply (each raised its exception).
SELECT INIT_MSRMT_DATA_ID, BO_STATUS_CD FROM D1_INIT_MSRMT_DATA ORDER BY INIT_MSRMT_DATA_ID;
SELECT VEE_RULE_CD, EXCP_TYPE_CD FROM D1_VEE_EXCP ORDER BY VEE_RULE_CD;
