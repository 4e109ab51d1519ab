-- No maintenance object has the channel type's code in its primary table's key: the type tables are no maintenance
-- object's tables.
DELETE FROM CI_MD_MO_TBL WHERE TBL_NAME IN ('D1_MEASR_COMP_TYPE', 'D1_MC_TYPE_VALUE_IDENTIFIER');
