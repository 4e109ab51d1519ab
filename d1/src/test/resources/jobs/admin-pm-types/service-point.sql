-- A service point of the residential type.
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, D1_SP_TYPE_CD, BO_STATUS_CD) VALUES ('500000000001', 'CM-ServicePoint', 'RESIDENTIAL', 'ACTIVE');
