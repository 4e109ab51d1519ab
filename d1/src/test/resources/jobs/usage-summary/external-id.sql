-- The external id of a service point of the usage subscription.
INSERT INTO D1_SP_IDENTIFIER (D1_SP_ID, SP_ID_TYPE_FLG, ID_VALUE) VALUES ('400000000002', 'D1EI', 'CIS-SP-2');
