-- The zero consumption rule also looks for an outage of the meter (outage conditions 200000 to 299999, its algorithm's
-- parameters, or an outage activity of the meter overlapping the IMD's period); an outage raises its own exception in
-- place of the zero consumption one. The meter's outage activity runs from 2024-03-03 23:00 to 2024-03-04 00:30.
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('VEE-ZERO', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('VEE-ZERO', DATE '2000-01-01', 1, '200000'),
 ('VEE-ZERO', DATE '2000-01-01', 2, '299999');
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<performOutageCheckIfZeroConsumption lookup="OUTAGE_CHECK_IF_ZERO_CONS_FLG"/>',
  '<performOutageCheckIfZeroConsumption lookup="OUTAGE_CHECK_IF_ZERO_CONS_FLG"/><outageActivityType/>
   <zeroConsumptionOutageException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></zeroConsumptionOutageException>')
  WHERE SCHEMA_NAME = 'VEE-ZERO';
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('OUTAGE_CHECK_IF_ZERO_CONS_FLG', 'D2YS', 'Yes');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('OUTAGE', 'VEE-EXCEPTION');
UPDATE D1_VEE_RULE SET BO_DATA_AREA = '<performOutageCheckIfZeroConsumption>D2YS</performOutageCheckIfZeroConsumption><outageActivityType>OUTAGE</outageActivityType>'
  || BO_DATA_AREA || '<zeroConsumptionOutageException><exceptionType>OUTAGE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionOutageException>'
  WHERE VEE_GRP_CD = 'INTERVAL-IL' AND VEE_RULE_CD = '20-ZERO';
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('OUTAGE', 'OUTAGE');
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, BUS_OBJ_CD, ACTIVITY_TYPE_CD, BO_STATUS_CD, START_DTTM, END_DTTM, VERSION) VALUES
 ('340000000001', 'OUTAGE', 'OUTAGE', 'COMPLETE', TIMESTAMP '2024-03-03 23:00:00', TIMESTAMP '2024-03-04 00:30:00', 1);
INSERT INTO D1_ACTIVITY_REL_OBJ (D1_ACTIVITY_ID, MAINT_OBJ_CD, ACTIVITY_REL_OBJ_TYPE_FLG, PK_VALUE1) VALUES ('340000000001', 'D1-DEVICE', 'D1RO', '100000000001');
