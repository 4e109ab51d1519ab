-- Common services on a measuring component, its type and a device configuration: the services by name, the
-- maintenance objects with their tables, business objects and schemas, and the data they work on.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-LockMO', 'com.norritec.d1.domain.common.services.LockMOService'),
  ('D1-AdminElement', 'com.norritec.d1.domain.common.services.RetrieveElementValueFromAdminBOService'),
  ('D1-DateTimeConverter', 'com.norritec.d1.domain.common.services.DateTimeConverterService'),
  ('D1-BatchAdd', 'com.norritec.d1.domain.common.services.BatchAddService'),
  ('D1-RandomUID', 'com.norritec.d1.domain.common.services.PopulateRandomUIDService'),
  ('D1-InstantiableBOs', 'com.norritec.d1.domain.common.services.InstantiableBusinessObjectsRetrieverService'),
  ('D1-MOChars', 'com.norritec.d1.domain.common.services.MaintenanceObjectCharacteristicService'),
  ('D1-MOIdentifiers', 'com.norritec.d1.domain.common.services.MaintenanceObjectIdentifierService'),
  ('D1-DCMCs', 'com.norritec.d1.domain.common.services.RetrieveDeviceConfigurationMeasuringComponentsService'),
  ('D1-DCMCs2', 'com.norritec.d1.domain.common.services.RetreiveDeviceConfigurationMeasuringComponentsService');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

-- Measuring components (their type field is the type's code, a required reference) with their characteristics and
-- identifiers, measuring component types, and the types' value identifiers (a maintenance object of their own).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, TYPE_FLD_NAME, DESCR) VALUES ('D1-MEASRCOMP', 'MEASR_COMP_TYPE_CD', 'Measuring component'),
  ('D1-MCTYPE', ' ', 'Measuring component type'), ('X-MCVALID', ' ', 'Value identifier of a measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY'),
  ('D1-MEASRCOMP', 'D1_MEASR_COMP_CHAR', 'CHILD'), ('D1-MEASRCOMP', 'D1_MEASR_COMP_IDENTIFIER', 'CHILD'),
  ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY'), ('X-MCVALID', 'D1_MC_TYPE_VALUE_IDENTIFIER', 'PRIMARY');
UPDATE CI_MD_TBL_FLD SET REQUIRED_SW = 'Y' WHERE TBL_NAME = 'D1_MEASR_COMP' AND FLD_NAME = 'MEASR_COMP_TYPE_CD';
UPDATE CI_MD_FLD SET PROPERTY_NAME = 'measuringComponentType' WHERE FLD_NAME = 'MEASR_COMP_TYPE_CD';
UPDATE CI_MD_TBL SET CHAR_ENTITY_FLG = 'D1MC' WHERE TBL_NAME = 'D1_MEASR_COMP_CHAR';
UPDATE CI_MD_FLD SET LOOKUP_FLD_NAME = 'MC_ID_TYPE_FLG' WHERE FLD_NAME = 'MC_ID_TYPE_FLG';
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('MC_ID_TYPE_FLG', 'D1CI', 'Channel identifier'),
  ('MC_ID_TYPE_FLG', 'D1EI', 'External identifier'), ('BUS_OBJ_OPT_FLG', 'D1SP', 'Service point option');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-ROUTE', 'ADV', 'Route'), ('X-PHASE', 'DFV', 'Phase');

-- Business objects: instantiable channels (the maintenance object's option F1BP names the option D1SP their own options
-- are checked for), one that is not, and the channel type whose elements an admin read returns.
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-MEASRCOMP', 'F1BP', 10, 'D1SP');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, INSTANCE_CTRL_FLG, DESCR) VALUES ('X-Channel', 'D1-MEASRCOMP', 'F1AL', 'Channel'),
  ('X-ChannelOther', 'D1-MEASRCOMP', 'F1AL', 'Another channel'), ('X-ChannelPlain', 'D1-MEASRCOMP', 'F1AL', 'Plain channel'),
  ('X-ChannelLite', 'D1-MEASRCOMP', 'F1NA', 'Channel (not instantiable)'), ('X-ChannelType', 'D1-MCTYPE', 'F1AL', 'Channel type');
INSERT INTO F1_BUS_OBJ_L (BUS_OBJ_CD, LANGUAGE_CD, DESCR) VALUES ('X-Channel', 'ENG', 'Channel'), ('X-ChannelOther', 'ENG', 'Another channel'),
  ('X-ChannelPlain', 'ENG', 'Plain channel'), ('X-ChannelLite', 'ENG', 'Channel (not instantiable)'), ('X-ChannelType', 'ENG', 'Channel type');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-Channel', 'D1SP', 10, 'Y'), ('X-ChannelOther', 'D1SP', 10, 'N');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Channel', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
</schema>'), ('X-ChannelType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <channelBusinessObject mapField="MASTER_BUS_OBJ_CD"/>
  <secondsPerInterval mapField="SEC_PER_INTRVL" dataType="number"/>
  <estimation type="group"><hoursToWait dataType="number"/></estimation>
</schema>');
-- A data area whose date-times a request is converted by.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-ReadRequest', 'DATA_AREA', '<schema>
  <deviceId/>
  <readDateTime dataType="dateTime"/>
  <reads type="list"><readDateTime dataType="dateTime"/><value dataType="number"/></reads>
</schema>');

-- Units, types and their value identifiers; a channel with a characteristic and an identifier; a device configuration's
-- channels (a register read first, an interval channel, a check channel, a kVArh channel) and one of another.
INSERT INTO D1_UOM (D1_UOM_CD, VERSION) VALUES ('KWH', 1), ('KVARH', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, BUS_OBJ_CD, MASTER_BUS_OBJ_CD, BO_DATA_AREA, VERSION) VALUES
  ('E-KWH-15', 900, 'D1IN', 'X-ChannelType', 'X-Channel', '<estimation><hoursToWait>12</hoursToWait></estimation>', 1),
  ('E-KWH-REG', 86400, 'D1SC', ' ', ' ', ' ', 1), ('E-KVARH-15', 900, 'D1IN', ' ', ' ', ' ', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('E-KWH-15', 'D1MS', 'KWH', 1),
  ('E-KWH-REG', 'D1MS', 'KWH', 1), ('E-KVARH-15', 'D1MS', 'KVARH', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BO_STATUS_CD, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, DEVICE_CONFIG_ID, D1_READ_SEQ, MEASR_COMP_USAGE_FLG, VERSION) VALUES
  ('100000000001', 'ACTIVE', 'E-KWH-15', 'X-Channel', ' ', 1, ' ', 7),
  ('200000000001', 'ACTIVE', 'E-KWH-15', 'X-Channel', 'DC-1', 2, ' ', 1), ('200000000002', 'ACTIVE', 'E-KWH-REG', 'X-Channel', 'DC-1', 1, ' ', 1),
  ('200000000003', 'ACTIVE', 'E-KWH-15', 'X-Channel', 'DC-1', 3, 'C', 1), ('200000000004', 'ACTIVE', 'E-KVARH-15', 'X-Channel', 'DC-1', 4, ' ', 1),
  ('200000000005', 'ACTIVE', 'E-KWH-15', 'X-Channel', 'DC-2', 1, ' ', 1);
INSERT INTO D1_MEASR_COMP_CHAR (MEASR_COMP_ID, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, SRCH_CHAR_VAL, VERSION) VALUES ('100000000001', 'X-OLD', DATE '2020-01-01', 'old', 'old', 1);
INSERT INTO D1_MEASR_COMP_IDENTIFIER (MEASR_COMP_ID, MC_ID_TYPE_FLG, ID_VALUE, VERSION) VALUES ('100000000001', 'D1CI', 'CH-OLD', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, VERSION) VALUES ('DC-1', 1), ('DC-2', 1);
