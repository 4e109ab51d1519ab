-- Value derivation of the interval channel type (run after imd-setup/host.sql, imd-setup/devices.sql and
-- vee-setup/vee.sql): a second value identifier of KWH-15 names the derive-a-quantity-by-formula algorithm, which the
-- IMD's normalization runs over the measurements it stores: each 15-minute quantity times 4 as the demand in kW,
-- kept as the measurement's second value.
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS) VALUES ('KW', 3);
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('X3-DERIVQTY', 'com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.DeriveAQuantityUsingAFormulaAlgComp', 'Derive a quantity using a formula');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X3-DEMAND', 'X3-DERIVQTY', 'Demand of a 15-minute quantity');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X3-DEMAND', DATE '2000-01-01');
-- The target element, the formula and its variable (the measurement's quantity).
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
  ('X3-DEMAND', DATE '2000-01-01', 1, 'measurement1'), ('X3-DEMAND', DATE '2000-01-01', 5, 'V1 * 4'),
  ('X3-DEMAND', DATE '2000-01-01', 8, 'measurementElement=measurement');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD, VALUE_DERV_ALG_CD) VALUES
  ('KWH-15', 'D1V1', 2, 'KW', 'X3-DEMAND');
-- The measurement's second value in its business object.
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<originalIMD ', '<measurement1 mapField="MSRMT_VAL1" dataType="number"/><originalIMD ')
 WHERE SCHEMA_NAME = 'MSRMT';
