-- User divisions: the divisions a user may work in, kept through their maintenance (add, read, change, delete).
INSERT INTO D1_DIVISION (DIVISION_CD, BUS_OBJ_CD, ACCESS_GRP_CD) VALUES ('NORTH', 'D1-Division', 'ALL');
INSERT INTO D1_DIVISION (DIVISION_CD, BUS_OBJ_CD, ACCESS_GRP_CD) VALUES ('SOUTH', 'D1-Division', 'ALL');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-USERDIV', 'com.norritec.d1.domain.security.service.UserMiscellaneousMaintenance');
