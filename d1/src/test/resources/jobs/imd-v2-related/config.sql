-- Host configuration of the IMD auto-transition (V2) by measuring component relationships, over the auto-transition
-- input (imd-autotransition/config.sql): the device configuration's interval channel 300000000001 is checked against
-- the channel 300000000003 (attached to it here), which it is related to: its VEE group's sum check compares its IMD
-- with what that channel measured over the same hour, so the check channel's IMDs must be finalized first.
UPDATE D1_MEASR_COMP SET DEVICE_CONFIG_ID = '200000000001' WHERE MEASR_COMP_ID = '300000000003';
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES ('300000000001', 'D1CK', '300000000003');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('VEE-SUM', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.SumChkAlgComp', 'Sum check');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('VEE-SUM', 'VEE-SUM', 'Sum check');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-SumCheck', 'D1-VEERULE', 'Sum check rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D2-SumCheck', 'D1RL', 10, 'VEE-SUM');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('D2-SumCheck', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <sumChkVeeRuleData type="group"><percentTolerance dataType="number"/><tolerance dataType="number"/><meterMultiplierTolerance dataType="number"/>
     <requiredRelatedMCMsrmtPercentage dataType="number"/></sumChkVeeRuleData>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <noDataFoundDataException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></noDataFoundDataException>
   <sumChk type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></sumChk></schema>');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('NO-CHECK-DATA', 'VEE-EXCEPTION'), ('SUM-DIFFERS', 'VEE-EXCEPTION');
DELETE FROM D1_MEASR_COMP_VEE_GROUP WHERE MEASR_COMP_ID = '300000000001';
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('CHECKED-IL');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000001', 'D1IL', 'CHECKED-IL');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('CHECKED-IL', '30-SUM', 30, DATE '2000-01-01', 'D2-SumCheck', '<sumChkVeeRuleData><percentTolerance>5</percentTolerance></sumChkVeeRuleData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><noDataFoundDataException><exceptionType>NO-CHECK-DATA</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></noDataFoundDataException><sumChk><exceptionType>SUM-DIFFERS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></sumChk>');

-- Two more channels of the configuration below the checked one, related to each other in a loop (300000000005 to the
-- checked channel and to 300000000006, which is related back to it).
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER)
  VALUES ('300000000005', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1),
   ('300000000006', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000006', 'D1IL', 'INTERVAL-IL');
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES ('300000000005', 'D1CK', '300000000001'),
 ('300000000005', 'D1CK', '300000000006'), ('300000000006', 'D1CK', '300000000005');
