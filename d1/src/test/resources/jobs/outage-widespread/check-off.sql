-- the master configuration with widespread outages not checked
UPDATE F1_MST_CFG SET MST_CONFIG_DATA = REPLACE(MST_CONFIG_DATA, '<checkWidespreadOutage>D2YS</checkWidespreadOutage>', '<checkWidespreadOutage>D2NO</checkWidespreadOutage>') WHERE BUS_OBJ_CD = 'D2-MDMMasterConfig';
