-- VEE eligibility criteria on elements of the IMD's device, device type, measuring component, measuring component
-- type, service point, service point type, usage subscription and usage subscription type (run after
-- imd-setup/host.sql, imd-setup/devices.sql and vee-setup/vee.sql). The interval measuring component's initial load
-- VEE group gets a zero consumption check per element, each raising its own exception type, applied when its
-- criterion finds the element equal to the given value; the device type's and the usage subscription type's
-- criteria compare with a value the element does not hold, so their rules are not applied.

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCTYPE', 'Device type'), ('D1-SP', 'Service point'),
 ('D1-SPTYPE', 'Service point type'), ('D1-US', 'Usage subscription'), ('D1-USTYPE', 'Usage subscription type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCTYPE', 'D1_DVC_TYPE', 'PRIMARY'),
 ('D1-SP', 'D1_SP', 'PRIMARY'), ('D1-SPTYPE', 'D1_SP_TYPE', 'PRIMARY'), ('D1-US', 'D1_US', 'PRIMARY'), ('D1-USTYPE', 'D1_US_TYPE', 'PRIMARY');

-- The business objects the criteria read each element through.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('CRIT-DEVICE', 'D1-DEVICE', 'Criteria view of device'),
 ('CRIT-DVCTYPE', 'D1-DVCTYPE', 'Criteria view of device type'),
 ('CRIT-MC', 'D1-MEASRCOMP', 'Criteria view of measuring component'),
 ('CRIT-MCTYPE', 'D1-MCTYPE', 'Criteria view of measuring component type'),
 ('CRIT-SP', 'D1-SP', 'Criteria view of service point'),
 ('CRIT-SPTYPE', 'D1-SPTYPE', 'Criteria view of service point type'),
 ('CRIT-US', 'D1-US', 'Criteria view of usage subscription'),
 ('CRIT-USTYPE', 'D1-USTYPE', 'Criteria view of usage subscription type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('CRIT-DEVICE', 'BO', '<schema><meterId mapField="D1_DEVICE_ID"/><serialNumber/></schema>'),
 ('CRIT-DVCTYPE', 'BO', '<schema><deviceType mapField="DEVICE_TYPE_CD"/><uom mapField="D1_UOM_CD"/></schema>'),
 ('CRIT-MC', 'BO', '<schema><measuringComponentId mapField="MEASR_COMP_ID"/><readSequence mapField="D1_READ_SEQ"/></schema>'),
 ('CRIT-MCTYPE', 'BO', '<schema><measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><secondsPerInterval mapField="SEC_PER_INTRVL"/></schema>'),
 ('CRIT-SP', 'BO', '<schema><spId mapField="D1_SP_ID"/><city mapField="CITY"/></schema>'),
 ('CRIT-SPTYPE', 'BO', '<schema><spType mapField="D1_SP_TYPE_CD"/><notes/></schema>'),
 ('CRIT-US', 'BO', '<schema><usId mapField="US_ID"/><billCycle mapField="D1_BILL_CYC_CD"/></schema>'),
 ('CRIT-USTYPE', 'BO', '<schema><usType mapField="US_TYPE_CD"/><usageClass mapField="US_CLASS_FLG"/></schema>');

-- The criteria field algorithms: the element's path and the business object to read.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('CRIT-DEVICE', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldDeviceElementEvaluationAlgComp', 'An element of the device'),
 ('CRIT-DVCTYPE', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp', 'An element of the device type'),
 ('CRIT-MC', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldMCElementEvaluationAlgComp', 'An element of the mc'),
 ('CRIT-MCTYPE', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldMCTypeElementEvaluationAlgComp', 'An element of the measuring component type'),
 ('CRIT-SP', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldServicePointElementEvaluationAlgComp', 'An element of the service point'),
 ('CRIT-SPTYPE', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldServicePointTypeElementEvaluationAlgComp', 'An element of the service point type'),
 ('CRIT-US', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp', 'An element of the usage subscription'),
 ('CRIT-USTYPE', 'com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldUsageSubscriptionTypeElementEvaluationAlgComp', 'An element of the usage subscription type');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('CRIT-DEVICE', 'CRIT-DEVICE', 'The device''s serialNumber'),
 ('CRIT-DVCTYPE', 'CRIT-DVCTYPE', 'The device type''s uom'),
 ('CRIT-MC', 'CRIT-MC', 'The measuring component''s readSequence'),
 ('CRIT-MCTYPE', 'CRIT-MCTYPE', 'The measuring component type''s secondsPerInterval'),
 ('CRIT-SP', 'CRIT-SP', 'The service point''s city'),
 ('CRIT-SPTYPE', 'CRIT-SPTYPE', 'The service point type''s notes'),
 ('CRIT-US', 'CRIT-US', 'The usage subscription''s billCycle'),
 ('CRIT-USTYPE', 'CRIT-USTYPE', 'The usage subscription type''s usageClass');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES
 ('CRIT-DEVICE', DATE '2000-01-01'),
 ('CRIT-DVCTYPE', DATE '2000-01-01'),
 ('CRIT-MC', DATE '2000-01-01'),
 ('CRIT-MCTYPE', DATE '2000-01-01'),
 ('CRIT-SP', DATE '2000-01-01'),
 ('CRIT-SPTYPE', DATE '2000-01-01'),
 ('CRIT-US', DATE '2000-01-01'),
 ('CRIT-USTYPE', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CRIT-DEVICE', DATE '2000-01-01', 1, 'serialNumber'), ('CRIT-DEVICE', DATE '2000-01-01', 2, 'CRIT-DEVICE'),
 ('CRIT-DVCTYPE', DATE '2000-01-01', 1, 'uom'), ('CRIT-DVCTYPE', DATE '2000-01-01', 2, 'CRIT-DVCTYPE'),
 ('CRIT-MC', DATE '2000-01-01', 1, 'readSequence'), ('CRIT-MC', DATE '2000-01-01', 2, 'CRIT-MC'),
 ('CRIT-MCTYPE', DATE '2000-01-01', 1, 'secondsPerInterval'), ('CRIT-MCTYPE', DATE '2000-01-01', 2, 'CRIT-MCTYPE'),
 ('CRIT-SP', DATE '2000-01-01', 1, 'city'), ('CRIT-SP', DATE '2000-01-01', 2, 'CRIT-SP'),
 ('CRIT-SPTYPE', DATE '2000-01-01', 1, 'notes'), ('CRIT-SPTYPE', DATE '2000-01-01', 2, 'CRIT-SPTYPE'),
 ('CRIT-US', DATE '2000-01-01', 1, 'billCycle'), ('CRIT-US', DATE '2000-01-01', 2, 'CRIT-US'),
 ('CRIT-USTYPE', DATE '2000-01-01', 1, 'usageClass'), ('CRIT-USTYPE', DATE '2000-01-01', 2, 'CRIT-USTYPE');

-- A zero consumption check per element, each with its exception type and its criterion.
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES
 ('ZERO-DEVICE', 'VEE-EXCEPTION'),
 ('ZERO-DVCTYPE', 'VEE-EXCEPTION'),
 ('ZERO-MC', 'VEE-EXCEPTION'),
 ('ZERO-MCTYPE', 'VEE-EXCEPTION'),
 ('ZERO-SP', 'VEE-EXCEPTION'),
 ('ZERO-SPTYPE', 'VEE-EXCEPTION'),
 ('ZERO-US', 'VEE-EXCEPTION'),
 ('ZERO-USTYPE', 'VEE-EXCEPTION');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('INTERVAL-IL', '30-DEVICE', 30, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-DEVICE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '31-DVCTYPE', 31, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-DVCTYPE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '32-MC', 32, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-MC</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '33-MCTYPE', 33, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-MCTYPE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '34-SP', 34, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-SP</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '35-SPTYPE', 35, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-SPTYPE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '36-US', 36, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-US</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>'),
 ('INTERVAL-IL', '37-USTYPE', 37, DATE '2000-01-01', 'VEE-ZERO', '<insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><zeroConsumptionException><exceptionType>ZERO-USTYPE</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></zeroConsumptionException>');
INSERT INTO D1_VEE_ELIG_CRIT (VEE_GRP_CD, VEE_RULE_CD, CRIT_SEQ, BUS_OBJ_CD, CRIT_FLD_ALG_CD, VEE_CRIT_CMP_OPR_FLG, CRIT_CMP_VAL,
  VEE_CRIT_TRUE_FLG, VEE_CRIT_FALSE_FLG, VEE_CRIT_INSUFF_FLG) VALUES
 ('INTERVAL-IL', '30-DEVICE', 10, 'VEE-CRITERIA', 'CRIT-DEVICE', 'D1EQ', 'SN-1001', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '31-DVCTYPE', 10, 'VEE-CRITERIA', 'CRIT-DVCTYPE', 'D1EQ', 'KVARH', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '32-MC', 10, 'VEE-CRITERIA', 'CRIT-MC', 'D1EQ', '1', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '33-MCTYPE', 10, 'VEE-CRITERIA', 'CRIT-MCTYPE', 'D1EQ', '900', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '34-SP', 10, 'VEE-CRITERIA', 'CRIT-SP', 'D1EQ', 'SPRINGFIELD', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '35-SPTYPE', 10, 'VEE-CRITERIA', 'CRIT-SPTYPE', 'D1EQ', 'Urban', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '36-US', 10, 'VEE-CRITERIA', 'CRIT-US', 'D1EQ', 'MONTHLY', 'D1AR', 'D1DN', 'D1DN'),
 ('INTERVAL-IL', '37-USTYPE', 10, 'VEE-CRITERIA', 'CRIT-USTYPE', 'D1EQ', 'D1NB', 'D1AR', 'D1DN', 'D1DN');

-- The master data the elements are read from: the meter's serial number and type, the channel's read sequence, the
-- service point the meter is installed at (its city and type) and the usage subscription on that service point; the
-- channel's type is read through its business object.
UPDATE D1_DVC SET BO_DATA_AREA = '<serialNumber>SN-1001</serialNumber>', DEVICE_TYPE_CD = 'ELEC-METER' WHERE D1_DEVICE_ID = '100000000001';
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD, D1_UOM_CD) VALUES ('ELEC-METER', 'CRIT-DVCTYPE', 'KWH');
UPDATE D1_MEASR_COMP SET D1_READ_SEQ = 1 WHERE MEASR_COMP_ID = '300000000001';
UPDATE D1_MEASR_COMP_TYPE SET BUS_OBJ_CD = 'CRIT-MCTYPE' WHERE MEASR_COMP_TYPE_CD = 'KWH-15';
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('RESIDENTIAL', 'CRIT-SPTYPE', '<notes>Urban</notes>');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, D1_SP_TYPE_CD, CITY, TIME_ZONE_CD, BO_STATUS_CD) VALUES
 ('500000000001', 'CRIT-SP', 'RESIDENTIAL', 'SPRINGFIELD', 'UTC', 'ACTIVE');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, BUS_OBJ_CD, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000001', 'INSTALL', '500000000001', '200000000001', TIMESTAMP '2024-01-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD, US_CLASS_FLG) VALUES ('RES-BILLED', 'CRIT-USTYPE', 'D1BL');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, US_TYPE_CD, D1_BILL_CYC_CD, TIME_ZONE_CD, BO_STATUS_CD, US_STAT_COND_FLG, START_DTTM) VALUES
 ('700000000001', 'CRIT-US', 'RES-BILLED', 'MONTHLY', 'UTC', 'ACTIVE', 'D1AC', TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM) VALUES ('700000000001', '500000000001', TIMESTAMP '2024-01-01 00:00:00');
