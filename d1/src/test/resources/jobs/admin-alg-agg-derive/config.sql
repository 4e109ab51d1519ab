-- Aggregate value derivation of the interval channel (run after imd-setup/host.sql, imd-setup/devices.sql and
-- vee-setup/vee.sql): a second value identifier of KWH-15 names the derive-an-aggregate-quantity-by-formula
-- algorithm, which the IMD's normalization runs before it stores its measurements. Its horizon is the channel
-- business object's from/through date times (the first hour of 2024-03-04); over it the stored measurements get,
-- by one SQL update, their quantity, times the channel's loss factor (by its CT ratio characteristic) where it is
-- over 1.6 kWh, as their second value.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('X-DERAGGQTY', 'com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.DeriveAggQuantityUsingAFormulaAlgComp', 'Derive an aggregate quantity using a formula');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-AGGLOSS', 'X-DERAGGQTY', 'Quantity with losses');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-AGGLOSS', DATE '2000-01-01');
-- The destination column, the condition, the true and false formulas and the variables (the measurement's quantity,
-- the loss factor).
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X-AGGLOSS', DATE '2000-01-01', 1, 'MSRMT_VAL1'), ('X-AGGLOSS', DATE '2000-01-01', 2, 'V1'),
  ('X-AGGLOSS', DATE '2000-01-01', 3, 'GT'), ('X-AGGLOSS', DATE '2000-01-01', 4, '1.6'),
  ('X-AGGLOSS', DATE '2000-01-01', 5, 'V1 * V2'), ('X-AGGLOSS', DATE '2000-01-01', 6, 'V1'),
  ('X-AGGLOSS', DATE '2000-01-01', 7, 'measurementColumn=MSRMT_VAL'), ('X-AGGLOSS', DATE '2000-01-01', 8, 'factor=X-LOSS');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD, VALUE_DERV_ALG_CD) VALUES
  ('KWH-15', 'D1V1', 2, 'KWH', 'X-AGGLOSS');

-- The channel's business object, whose from/through date times give the derivation's horizon.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-DERIVED-MC', 'D1-MEASRCOMP', 'Channel with a derivation horizon');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-DERIVED-MC', 'BO', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/><bo mapField="BUS_OBJ_CD"/>
  <fromDateTime dataType="dateTime"/><throughDateTime dataType="dateTime"/><initiatingMeasuringComponentSet/>
</schema>');
UPDATE D1_MEASR_COMP SET BUS_OBJ_CD = 'X-DERIVED-MC',
  BO_DATA_AREA = '<fromDateTime>2024-03-04-00.00.00</fromDateTime><throughDateTime>2024-03-04-01.00.00</throughDateTime>'
  WHERE MEASR_COMP_ID = '300000000001';

-- The loss factor (number class) by the channel's CT ratio: 1.02, and 1.05 from June.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-FACTORPROCESSOR', 'com.norritec.d1.domain.admin.factor.services.FactorProcessorService');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-FACTOR', 'Factor');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-FACTOR', 'D1_FACTOR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('FACTOR', 'D1-FACTOR', 'Factor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('FACTOR', 'BO',
 '<schema><factor mapField="FACTOR_CD"/><bo mapField="BUS_OBJ_CD"/><factorClass mapField="FACTOR_CLASS_FLG" lookup="FACTOR_CLASS_FLG"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('FCT-RETRIEVE', 'com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorSystemEventRetrieveValuesAlgComp', 'Retrieve factor values'),
 ('FCT-SRC-MC', 'com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceMeasuringComponentAlgComp', 'The measuring component''s characteristic');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('FCT-RETRIEVE', 'FCT-RETRIEVE', 'Retrieve factor values'),
 ('FCT-SRC-MC', 'FCT-SRC-MC', 'Measuring component');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('FACTOR', 'D1RV', 10, 'FCT-RETRIEVE');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CT-RATIO', 'PREDEFINED_VALUE', 'CT ratio');
INSERT INTO CI_CHAR_ENTITY (CHAR_TYPE_CD, CHAR_ENTITY_FLG) VALUES ('CT-RATIO', 'D1MC');
INSERT INTO D1_FACTOR (FACTOR_CD, BUS_OBJ_CD, FACTOR_CLASS_FLG, VAL_IN_US_FLG, FACTOR_CHAR_TYPE_CD, CHAR_SRC_ALG_CD) VALUES
 ('X-LOSS', 'FACTOR', 'D1NB', 'D1NS', 'CT-RATIO', 'FCT-SRC-MC');
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL) VALUES ('X-LOSS', 'CT-RATIO', 'R3');
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, NUM_VAL) VALUES
 ('X-LOSS', 'CT-RATIO', 'R3', TIMESTAMP '2000-01-01 00:00:00', 1.02),
 ('X-LOSS', 'CT-RATIO', 'R3', TIMESTAMP '2024-06-01 00:00:00', 1.05);
INSERT INTO D1_MEASR_COMP_CHAR (MEASR_COMP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL) VALUES ('300000000001', 'CT-RATIO', DATE '2010-01-01', 'R3');
