-- Time of use and factor admin types kept through their page maintenances: the services, the maintenance objects and
-- business objects they name, and the rows they refer to (times of use, characteristic types, a settlement unit of
-- an attribute group type with its attribute values).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-TOUGRP', 'com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupMaintenance'),
  ('D1-TOUMAPTM', 'com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateMaintenance'),
  ('D1-TOUMAPTYP', 'com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeMaintenance'),
  ('D1-DOPTYPE', 'com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeMaintenance'),
  ('D1-FACTOR', 'com.norritec.d1.domain.admin.factor.entities.FactorMaintenance'),
  ('D1-FACTORVAL', 'com.norritec.d1.domain.admin.factorValue.entities.FactorValueMaintenance'),
  ('D1-FactorDuplicator', 'com.norritec.d1.domain.admin.factor.entities.FactorDuplicatorService'),
  ('D1-DIMCOMB', 'com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombinationMaintenance'),
  ('D1-MLVARFACT', 'com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactorMaintenance'),
  ('D1-MVARFACVA', 'com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOUMAPTYP', 'Time of use map type'), ('D1-TOUMAP', 'Time of use map'),
  ('D1-FACTOR', 'Factor'), ('D1-FACTORVAL', 'Factor value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOUMAPTYP', 'D1_TOU_MAP_TYPE', 'PRIMARY'),
  ('D1-TOUMAP', 'D1_TOU_MAP', 'PRIMARY'), ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY'), ('D1-FACTORVAL', 'D1_FACTOR_VALUE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-TOUMap', 'D1-TOUMAP', 'Time of use map'),
  ('X-TOUMapType', 'D1-TOUMAPTYP', 'Time of use map type'), ('X-LossFactor', 'D1-FACTOR', 'Loss factor'),
  ('X-LossFactorValue', 'D1-FACTORVAL', 'Loss factor value');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES
  ('X-LossFactor', '<schema><factor mapField="FACTOR_CD"/><factorClass mapField="FACTOR_CLASS_FLG"/>
    <valueInUs mapField="VAL_IN_US_FLG"/><factorCharacteristicType mapField="FACTOR_CHAR_TYPE_CD"/><notes/></schema>'),
  ('X-LossFactorValue', '<schema><factor mapField="FACTOR_CD"/><factorCharacteristicType mapField="FACTOR_CHAR_TYPE_CD"/>
    <factorCharacteristicValue mapField="FACTOR_CHAR_VAL"/><effectiveDateTime mapField="EFF_DTTM"/><value mapField="NUM_VAL"/></schema>');

INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('PEAK'), ('OFFPEAK');
INSERT INTO D1_UOM (D1_UOM_CD) VALUES ('KWH');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'Universal time');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-NOTE', 'ADV', 'Note'), ('X-CLASS', 'ADV', 'Loss class');
INSERT INTO D1_SETT_UNIT (SETT_UNIT_CD, ATTR_GRP_TYPE_CD, VERSION) VALUES ('X-SU-GRID', 'X-TARIFF', 1);
INSERT INTO D1_ATTR_VAL (ATTR_VAL_ID, ATTR_GRP_TYPE_CD, ATTR_VAL_FIELD_VAL1, VERSION) VALUES
  ('400000000001', 'X-TARIFF', 'SOUTH', 1), ('400000000002', 'X-TARIFF', 'NORTH', 1);
