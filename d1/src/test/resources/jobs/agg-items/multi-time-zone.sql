-- Multiple time zone support on: the item service points, which have no time zone of their own, are in the installation's.
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG) VALUES ('X-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('X-GENERAL', 'D1MT', 1, 'D1YS');
