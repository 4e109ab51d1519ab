-- the meter's business object names no install event business object
DELETE FROM F1_BUS_OBJ_OPT WHERE BUS_OBJ_CD = 'D1-SmartMeter' AND BUS_OBJ_OPT_FLG = 'D1IE';
