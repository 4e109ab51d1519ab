-- The scalar replacement rule put into the channel's VEE group: it refuses an interval channel's IMD.
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('INTERVAL-EST', '05-REPLACE', 5, DATE '2000-01-01', 'VEE-SCLREPL', '<replacementHandlingMethod>D2RL</replacementHandlingMethod><scalarReplacementException><exceptionType>REPLACEMENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></scalarReplacementException>');
