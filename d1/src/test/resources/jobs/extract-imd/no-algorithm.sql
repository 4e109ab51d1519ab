-- A second extract type of the service point's type and this batch control with no extract algorithm yet, listed
-- before the TOU extract type: it is passed over and the TOU extract type still writes its totals.
INSERT INTO D1_CONS_EXT_TYPE (CONS_EXT_TYPE_CD, D1_CONS_EXT_TYPE_STAT_FLG, D1_CONS_RET_METHOD_FLG, MSRMT_COND_FLG, D1_MULT_COND_RES_MODE_FLG, D1_UOM_CD, SUBSCRIPTION_TYPE_FLG, D1_TOU_MAP_ID, HIST_CORR_BATCH_CTRL_CD)
 VALUES ('CM-KWHNEW', 'D1AC', 'D1IN', '501000', ' ', 'KWH', ' ', '600000000001', 'D2-IDEIM');
INSERT INTO D1_CONS_EXT_TYPE_SP_TYPE (CONS_EXT_TYPE_CD, SEQ_NUM, MEASR_COMP_USAGE_FLG, D1_PRIORITY_FLG, D1_UOM_CD, D1_SP_TYPE_CD, D1_TOU_CD, D1_SQI_CD)
 VALUES ('CM-KWHNEW', 10, ' ', ' ', 'KWH', 'CM-RES', ' ', ' ');
