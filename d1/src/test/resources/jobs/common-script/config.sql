-- Scripts shown as text by the application's viewer: a Groovy library of the customer's (its imports, interface, members,
-- a data step and a step only the business process assistant runs) and a script without Groovy steps (its stored text).
INSERT INTO CI_SCR (SCRIPT_CD, SCR_TYPE_FLG, DESCR, OWNER_FLG, SCR_TEXT) VALUES ('CM-RATES', 'GROOVY_LIBRARY', 'Rates of a tariff', 'CM', ' '),
  ('CM-PLAIN', 'GRVY', 'Plain script', 'CM', 'def rate = 0.25');
INSERT INTO CI_SCR_STEP (SCRIPT_CD, STEP_SEQ_NUM, STEP_TYPE_FLG, EDIT_DATA_AREA, BPA_ONLY_SW, TEXT) VALUES
  ('CM-RATES', 10, 'GROOVY_IMPORTS', 'import java.math.BigDecimal', 'N', 'Imports'),
  ('CM-RATES', 20, 'GROOVY_LIBRARY_INTERFACE', 'BigDecimal rate(String tariff)', 'N', 'The rate of a tariff'),
  ('CM-RATES', 30, 'GROOVY_MEMBERS', '// the rates
BigDecimal rate(String tariff) {
    tariff == ''NIGHT'' ? 0.12 : 0.25
}', 'N', 'Rates by tariff'),
  ('CM-RATES', 40, 'EDIT_DATA', 'move "0.25" to "rate";', 'N', 'Default rate'),
  ('CM-RATES', 50, 'GROOVY_MEMBERS', 'def shown() { }', 'Y', 'Assistant only');
