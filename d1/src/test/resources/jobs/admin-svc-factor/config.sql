-- Factor services: the characteristic value of a device, measuring component, service point and usage subscription
-- (each reached from another of them), and a factor's values for a characteristic value.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-RetrCharValDevice', 'com.norritec.d1.domain.admin.factor.services.RetrieveCharacteristicValueDeviceService'),
  ('D1-RetrCharValMC', 'com.norritec.d1.domain.admin.factor.services.RetrieveCharacteristicValueMeasuringComponentService'),
  ('D1-RetrCharValSP', 'com.norritec.d1.domain.admin.factor.services.RetrieveCharacteristicValueServicePointService'),
  ('D1-RetrCharValUS', 'com.norritec.d1.domain.admin.factor.services.RetrieveCharacteristicValueUsageSubscriptionService'),
  ('D1-FactorProcessor', 'com.norritec.d1.domain.admin.factor.services.FactorProcessorService');

-- Characteristic types and the entities each is valid for.
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-MTRCLS', 'ADHOC_VALUE', 'Meter class'),
  ('X-CTRAT', 'ADHOC_VALUE', 'CT ratio'), ('X-REGION', 'PREDEFINED_VALUE', 'Region'), ('X-LOSSCL', 'ADHOC_VALUE', 'Loss class');
INSERT INTO CI_CHAR_ENTITY (CHAR_TYPE_CD, CHAR_ENTITY_FLG) VALUES ('X-MTRCLS', 'D1DV'), ('X-CTRAT', 'D1MC'),
  ('X-REGION', 'D1SP'), ('X-LOSSCL', 'D1US');

-- A meter with its configuration (effective 2024-01-01) and one channel, installed at a service point that a usage
-- subscription is linked to, each with characteristics effective at two dates.
INSERT INTO D1_DVC (D1_DEVICE_ID, BO_STATUS_CD, VERSION) VALUES ('100000000001', 'ACTIVE', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD, VERSION)
  VALUES ('200000000001', '100000000001', TIMESTAMP '2024-01-01 00:00:00', 'ACTIVE', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BO_STATUS_CD, VERSION) VALUES ('300000000001', '200000000001', 'ACTIVE', 1);
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD, VERSION) VALUES ('400000000001', 'ACTIVE', 1);
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, VERSION)
  VALUES ('600000000001', '400000000001', '200000000001', TIMESTAMP '2024-01-01 00:00:00', 1);
INSERT INTO D1_US (US_ID, BO_STATUS_CD, VERSION) VALUES ('500000000001', 'ACTIVE', 1);
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, VERSION) VALUES ('500000000001', '400000000001', TIMESTAMP '2024-01-01 00:00:00', 1);
INSERT INTO D1_DVC_CHAR (D1_DEVICE_ID, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, VERSION) VALUES
  ('100000000001', 'X-MTRCLS', DATE '2024-01-01', 'CL-0.5', 1), ('100000000001', 'X-MTRCLS', DATE '2024-06-01', 'CL-0.2', 1);
INSERT INTO D1_MEASR_COMP_CHAR (MEASR_COMP_ID, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, VERSION) VALUES
  ('300000000001', 'X-CTRAT', DATE '2024-01-01', '200/5', 1), ('300000000001', 'X-CTRAT', DATE '2024-09-01', '400/5', 1);
INSERT INTO D1_SP_CHAR (D1_SP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL, VERSION) VALUES
  ('400000000001', 'X-REGION', DATE '2024-01-01', 'NORTH', 1), ('400000000001', 'X-REGION', DATE '2024-03-01', 'SOUTH', 1);
INSERT INTO D1_US_CHAR (US_ID, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, VERSION) VALUES
  ('500000000001', 'X-LOSSCL', DATE '2024-01-01', 'LOSS-A', 1), ('500000000001', 'X-LOSSCL', DATE '2024-12-01', 'LOSS-B', 1);
-- A second meter, reconfigured on 2024-05-01: its first configuration's channel has the higher id.
INSERT INTO D1_DVC (D1_DEVICE_ID, BO_STATUS_CD, VERSION) VALUES ('100000000002', 'ACTIVE', 1);
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD, VERSION) VALUES
  ('200000000002', '100000000002', TIMESTAMP '2024-01-01 00:00:00', 'ACTIVE', 1),
  ('200000000003', '100000000002', TIMESTAMP '2024-05-01 00:00:00', 'ACTIVE', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BO_STATUS_CD, VERSION) VALUES
  ('300000000009', '200000000002', 'ACTIVE', 1), ('300000000003', '200000000003', 'ACTIVE', 1);
INSERT INTO D1_MEASR_COMP_CHAR (MEASR_COMP_ID, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, VERSION) VALUES
  ('300000000009', 'X-CTRAT', DATE '2024-01-01', '50/5', 1), ('300000000003', 'X-CTRAT', DATE '2024-05-01', '100/5', 1);

-- A loss factor by region: its business object finds the characteristic value at the service point (characteristic
-- source algorithm) and retrieves the factor's values of that value over the period (event D1RV).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACTOR', 'Factor');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-LossFactor', 'D1-FACTOR', 'Loss factor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-LossFactor', '<schema>
  <factor mapField="FACTOR_CD"/>
  <factorClass mapField="FACTOR_CLASS_FLG"/>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('X-FCSRCSP', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceServicePointAlgComp', 'Characteristic value at the service point'),
  ('X-FCRETRV', 'com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorSystemEventRetrieveValuesAlgComp', 'Factor values over a period');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-FCSRCSP', 'X-FCSRCSP', 'Region of the service point'),
  ('X-FCRETRV', 'X-FCRETRV', 'Factor values');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-LossFactor', 'D1RV', 10, 'X-FCRETRV');
INSERT INTO D1_FACTOR (FACTOR_CD, VAL_IN_US_FLG, FACTOR_CLASS_FLG, BUS_OBJ_CD, CHAR_SRC_ALG_CD, FACTOR_CHAR_TYPE_CD, VERSION)
  VALUES ('X-LOSS', 'D1NS', 'D1NB', 'X-LossFactor', 'X-FCSRCSP', 'X-REGION', 1);
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, VERSION) VALUES
  ('X-LOSS', 'X-REGION', 'NORTH', 1), ('X-LOSS', 'X-REGION', 'SOUTH', 1);
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, NUM_VAL, VERSION) VALUES
  ('X-LOSS', 'X-REGION', 'NORTH', TIMESTAMP '2024-01-01 00:00:00', 1.01, 1),
  ('X-LOSS', 'X-REGION', 'SOUTH', TIMESTAMP '2024-01-01 00:00:00', 1.02, 1),
  ('X-LOSS', 'X-REGION', 'SOUTH', TIMESTAMP '2024-07-01 00:00:00', 1.05, 1);
