-- Factors as multipliers of a register's scalar consumption (run after imd-setup/host.sql, imd-setup/devices.sql and
-- vee-setup/vee.sql). The register type's scalar consumption algorithm (MCT-SCLCALC) names up to five multiplier
-- factors; each factor finds its characteristic value through its characteristic source algorithm (from the
-- measuring component's attributes, its own characteristics, its device's, its service point's and its usage
-- subscription's) and its value for that characteristic value through its business object's retrieve value
-- algorithm (event D1RV).

-- The factor business object: a factor is its row of D1_FACTOR, read by its code.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACTOR', 'Factor');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('FACTOR', 'D1-FACTOR', 'Factor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('FACTOR', 'BO',
 '<schema><factor mapField="FACTOR_CD"/><bo mapField="BUS_OBJ_CD"/><factorClass mapField="FACTOR_CLASS_FLG" lookup="FACTOR_CLASS_FLG"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('FCT-RETRIEVE', 'com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorSystemEventRetrieveValuesAlgComp', 'Retrieve factor values'),
 ('FCT-SRC-CHAR', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceCharValueAlgComp', 'A given characteristic value'),
 ('FCT-SRC-MC', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceMeasuringComponentAlgComp', 'The measuring component''s characteristic'),
 ('FCT-SRC-ATTR', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceMeasuringComponentAttributeAlgComp', 'The measuring component''s attribute'),
 ('FCT-SRC-DVC', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceDeviceAlgComp', 'The device''s characteristic'),
 ('FCT-SRC-SP', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceServicePointAlgComp', 'The service point''s characteristic'),
 ('FCT-SRC-US', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceUsageSubscriptionAlgComp', 'The usage subscription''s characteristic');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('FCT-RETRIEVE', 'FCT-RETRIEVE', 'Retrieve factor values'),
 ('FCT-SRC-CHAR', 'FCT-SRC-CHAR', 'Characteristic value STD'), ('FCT-SRC-MC', 'FCT-SRC-MC', 'Measuring component'),
 ('FCT-SRC-ATTR', 'FCT-SRC-ATTR', 'Measuring component attribute'), ('FCT-SRC-DVC', 'FCT-SRC-DVC', 'Device'),
 ('FCT-SRC-SP', 'FCT-SRC-SP', 'Service point'), ('FCT-SRC-US', 'FCT-SRC-US', 'Usage subscription');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('FCT-SRC-CHAR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('FCT-SRC-CHAR', DATE '2000-01-01', 1, 'STD');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('FACTOR', 'D1RV', 10, 'FCT-RETRIEVE');

-- The characteristic types the factors are keyed by, and the entities each is valid for.
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CT-GRADE', 'PREDEFINED_VALUE', 'Grade'),
 ('CT-LOSS', 'ADHOC_VALUE', 'Loss class'), ('CT-RATIO', 'PREDEFINED_VALUE', 'CT ratio'), ('METERCLS', 'PREDEFINED_VALUE', 'Meter class'),
 ('SITECLS', 'PREDEFINED_VALUE', 'Site class'), ('TARIFF', 'PREDEFINED_VALUE', 'Tariff');
INSERT INTO CI_CHAR_ENTITY (CHAR_TYPE_CD, CHAR_ENTITY_FLG) VALUES ('CT-RATIO', 'D1MC'), ('METERCLS', 'D1DV'),
 ('SITECLS', 'D1SP'), ('TARIFF', 'D1US');

-- The factors (number class), each with its characteristic type, source and the value of each characteristic value.
INSERT INTO D1_FACTOR (FACTOR_CD, BUS_OBJ_CD, FACTOR_CLASS_FLG, VAL_IN_US_FLG, FACTOR_CHAR_TYPE_CD, CHAR_SRC_ALG_CD) VALUES
 ('F-LOSS', 'FACTOR', 'D1NB', 'D1NS', 'CT-LOSS', 'FCT-SRC-ATTR'),
 ('F-CT', 'FACTOR', 'D1NB', 'D1NS', 'CT-RATIO', 'FCT-SRC-MC'),
 ('F-METER', 'FACTOR', 'D1NB', 'D1NS', 'METERCLS', 'FCT-SRC-DVC'),
 ('F-SITE', 'FACTOR', 'D1NB', 'D1NS', 'SITECLS', 'FCT-SRC-SP'),
 ('F-TARIFF', 'FACTOR', 'D1NB', 'D1NS', 'TARIFF', 'FCT-SRC-US'),
 ('F-GRADE', 'FACTOR', 'D1NB', 'D1NS', 'CT-GRADE', 'FCT-SRC-CHAR');
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL) VALUES
 ('F-LOSS', 'CT-LOSS', 'L2'), ('F-CT', 'CT-RATIO', 'R3'), ('F-CT', 'CT-RATIO', 'R4'), ('F-METER', 'METERCLS', 'M5'),
 ('F-SITE', 'SITECLS', 'S7'), ('F-TARIFF', 'TARIFF', 'T11'), ('F-GRADE', 'CT-GRADE', 'STD');
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, NUM_VAL) VALUES
 ('F-LOSS', 'CT-LOSS', 'L2', TIMESTAMP '2000-01-01 00:00:00', 2),
 ('F-CT', 'CT-RATIO', 'R3', TIMESTAMP '2000-01-01 00:00:00', 3),
 ('F-CT', 'CT-RATIO', 'R4', TIMESTAMP '2000-01-01 00:00:00', 4),
 ('F-METER', 'METERCLS', 'M5', TIMESTAMP '2000-01-01 00:00:00', 5),
 ('F-SITE', 'SITECLS', 'S7', TIMESTAMP '2000-01-01 00:00:00', 7),
 ('F-TARIFF', 'TARIFF', 'T11', TIMESTAMP '2000-01-01 00:00:00', 11),
 ('F-GRADE', 'CT-GRADE', 'STD', TIMESTAMP '2000-01-01 00:00:00', 13);

-- The register's scalar consumption is multiplied by five factors.
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('MCT-SCLCALC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('MCT-SCLCALC', DATE '2000-01-01', 1, 'F-LOSS'),
 ('MCT-SCLCALC', DATE '2000-01-01', 2, 'F-CT'), ('MCT-SCLCALC', DATE '2000-01-01', 3, 'F-METER'),
 ('MCT-SCLCALC', DATE '2000-01-01', 4, 'F-SITE'), ('MCT-SCLCALC', DATE '2000-01-01', 5, 'F-TARIFF');

-- The register's characteristics: its attribute (loss class L2), its CT ratio (R4 until 2020, R3 since), its meter's
-- class, the service point its meter is installed at, and the usage subscription of that service point.
INSERT INTO D1_MEASR_COMP_ATTRIBUTES (MEASR_COMP_ID, SEQNO, FLD_NAME1, FLD_VALUE1, FLD_NAME2, FLD_VALUE2) VALUES
 ('300000000002', 1, 'CHAR_TYPE_CD', 'CT-LOSS', 'ADHOC_CHAR_VAL', 'L2');
INSERT INTO D1_MEASR_COMP_CHAR (MEASR_COMP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL) VALUES
 ('300000000002', 'CT-RATIO', DATE '2010-01-01', 'R4'), ('300000000002', 'CT-RATIO', DATE '2020-01-01', 'R3');
INSERT INTO D1_DVC_CHAR (D1_DEVICE_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL) VALUES ('100000000001', 'METERCLS', DATE '2010-01-01', 'M5');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, TIME_ZONE_CD, BO_STATUS_CD) VALUES ('500000000001', 'SP', 'UTC', 'ACTIVE');
INSERT INTO D1_SP_CHAR (D1_SP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL) VALUES ('500000000001', 'SITECLS', DATE '2010-01-01', 'S7');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, BUS_OBJ_CD, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, INSTALLATION_CONST, BO_STATUS_CD) VALUES
 ('600000000001', 'INSTALL', '500000000001', '200000000001', TIMESTAMP '2024-01-01 00:00:00', 1, 'ACTIVE');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, TIME_ZONE_CD, BO_STATUS_CD, START_DTTM) VALUES ('700000000001', 'US', 'UTC', 'ACTIVE', TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM) VALUES ('700000000001', '500000000001', TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO D1_US_CHAR (US_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL) VALUES ('700000000001', 'TARIFF', DATE '2010-01-01', 'T11');

-- A second meter whose consumptive register (type KWH-CON) is multiplied by a factor of a given characteristic value
-- (grade STD) and by its service point's site class factor.
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CONSUMPTIVE-TYPE', 'D1SC', 10, 'MCT-SCLCON');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CONSUMPTIVE-TYPE', 'D1-MCTYPE', 'Consumptive register type');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('MCT-SCLCON', 'MCT-SCLCALC', 'Scalar consumption of a consumptive register');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('MCT-SCLCON', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('MCT-SCLCON', DATE '2000-01-01', 1, 'F-GRADE'),
 ('MCT-SCLCON', DATE '2000-01-01', 2, 'F-SITE');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, CONSUMPTIVE_SUBTRACTIVE_FLG, MSRMT_BO_CD, TIME_ZONE_CD)
  VALUES ('KWH-CON', 'CONSUMPTIVE-TYPE', 'D1SC', 'D1CO', 'MSRMT', 'UTC');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD) VALUES ('KWH-CON', 'D1MS', 1, 'KWH');
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('100000000002', 'METER', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, BUS_OBJ_CD, D1_DEVICE_ID, EFF_DTTM, TIME_ZONE_CD, BO_STATUS_CD)
  VALUES ('200000000002', 'METER-CONFIG', '100000000002', TIMESTAMP '2024-01-01 00:00:00', 'UTC', 'ACTIVE');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000003', 'METER-MC', '200000000002', 'KWH-CON', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000003', 'D1IL', 'SCALAR-IL');
