-- the meter of the first seeder becomes known to the head-end by its serial number
INSERT INTO D1_DVC_IDENTIFIER (D1_DEVICE_ID, DVC_ID_TYPE_FLG, ID_VALUE) VALUES ('400000000001', 'D1SN', 'SN-0815');
