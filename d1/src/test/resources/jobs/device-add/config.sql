-- Devices, their configurations and measuring components as business objects: maintenance objects, business
-- objects with their schemas and life cycles, the validation algorithms, and the admin data they are checked against.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('CET', 'Europe/Berlin', 'Central European time');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('CET');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DEVICE', 'D1_DVC', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCCONFIG', 'Device configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCCONFIG', 'D1_DVC_CFG', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');

-- the device
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SmartMeter', 'D1-DEVICE', 'Smart meter');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-SmartMeter', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-SmartMeter', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-SmartMeter', '<schema>
  <deviceId mapField="D1_DEVICE_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceType mapField="DEVICE_TYPE_CD"/>
  <manufacturer mapField="MANUFACTURER_CD"/>
  <model mapField="D1_MODEL_CD"/>
  <serialNumber/>
</schema>');

-- its configurations: the effective date-time is validated, entering ACTIVE needs the required measuring components
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DeviceConfiguration', 'D1-DVCCONFIG', 'Device configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DeviceConfigurationLite', 'D1-DVCCONFIG', 'Device configuration (lite)');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-DeviceConfiguration', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-DeviceConfiguration', 'ACTIVE', 'F1IT', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-DeviceConfiguration', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-DeviceConfiguration', 'PENDING', 'ACTIVE', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-DeviceConfiguration', 'ACTIVE', 'INACTIVE', 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('D1-DeviceConfiguration', 'ACTIVE', 'STATE_CONDITION', 1, 'F1AC');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-DeviceConfiguration', 'ACTIVE', 'F1AT', 10, 'D1-MCTYPVAL');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-DeviceConfiguration', 'VALIDATE', 10, 'D1-DCVAL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DeviceConfiguration', '<schema>
  <deviceConfigurationId mapField="DEVICE_CONFIG_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <deviceConfigurationType mapField="DEVICE_CONFIG_TYPE_CD"/>
  <effectiveDateTime mapField="EFF_DTTM" dataType="dateTime"/>
  <timeZone mapField="TIME_ZONE_CD"/>
</schema>');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DeviceConfigurationLite', '<schema>
  <deviceConfigurationId mapField="DEVICE_CONFIG_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceConfigurationType mapField="DEVICE_CONFIG_TYPE_CD"/>
</schema>');

-- their measuring components
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ScalarMC', 'D1-MEASRCOMP', 'Scalar measuring component');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ScalarMC', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ScalarMC', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceConfigurationId mapField="DEVICE_CONFIG_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <readSequence mapField="D1_READ_SEQ"/>
  <numberOfDigitsLeft mapField="D1_NBR_OF_DGTS_LFT"/>
  <numberOfDigitsRight mapField="D1_NBR_OF_DGTS_RGT"/>
</schema>');

-- the algorithms
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-DCVAL', 'com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms.DeviceConfigurationValidationAlgComp', 'Validate device configuration');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-DCVAL', 'D1-DCVAL', 'Validate device configuration');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-MCTYPVAL', 'com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms.DeviceConfigurationMCTypeValidationAlgComp', 'Required measuring component types');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-MCTYPVAL', 'D1-MCTYPVAL', 'Required measuring component types');


-- admin data: an electric meter type with one configuration type that requires a kWh register, a model of it
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('E', 'D1-ServiceType');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('G', 'D1-ServiceType');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('E-METER', 'E', 'D1-DeviceType');
INSERT INTO D1_MANUFACTURER (MANUFACTURER_CD, BUS_OBJ_CD) VALUES ('ACME', 'D1-Manufacturer');
INSERT INTO D1_MODEL (MANUFACTURER_CD, D1_MODEL_CD, D1_SVC_TYPE_CD) VALUES ('ACME', 'E100', 'E');
INSERT INTO D1_MODEL (MANUFACTURER_CD, D1_MODEL_CD, D1_SVC_TYPE_CD) VALUES ('ACME', 'G200', 'G');
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('E-CFG', 'E', 'D1-DeviceConfigurationType');
INSERT INTO D1_DVC_TYPE_CFG_TYPE (DEVICE_TYPE_CD, DEVICE_CONFIG_TYPE_CD) VALUES ('E-METER', 'E-CFG');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('E-KWH', 'E', 'D1-MeasuringComponentType');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD) VALUES ('E-KVARH', 'E', 'D1-MeasuringComponentType');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('E-CFG', 'E-KWH', 'D1RQ');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('E-CFG', 'E-KVARH', 'D1OP');
