-- Subtractive interval IMD services (over the measuring component type services' channels and the condition mapping):
-- the services by name.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-CalcReadingForUpdQty', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.CalculateReadingForUpdatedQuantitiesService'),
 ('D1-ChkSubsqReadValExcp', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.CheckForSubsequentReadValidationExceptionsService');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-CommonVEEIMD', 'DA', '<schema>
  <stDt dataType="dateTime"/><enDt dataType="dateTime"/><spi dataType="number"/><uom/>
  <msrs type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><r dataType="number"/><rc/><q dataType="number"/><fc/></mL></msrs>
</schema>');
-- The subtractive channel's stored measurements of 00:15 to 01:00 (regular readings), its most recent at 01:00.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, READING_VAL, READING_COND_FLG, CRE_DTTM, VERSION) VALUES
  ('300000000003', TIMESTAMP '2024-03-01 00:15:00', '501000', ' ', ' ', 1, 101, '501000', TIMESTAMP '2024-03-01 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-01 00:30:00', '501000', ' ', ' ', 1, 102, '501000', TIMESTAMP '2024-03-01 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-01 00:45:00', '501000', ' ', ' ', 1.5, 103.5, '501000', TIMESTAMP '2024-03-01 02:00:00', 1),
  ('300000000003', TIMESTAMP '2024-03-01 01:00:00', '501000', ' ', ' ', 0.5, 104, '501000', TIMESTAMP '2024-03-01 02:00:00', 1);
UPDATE D1_MEASR_COMP SET MOST_RECENT_MSRMT_DTTM = TIMESTAMP '2024-03-01 01:00:00' WHERE MEASR_COMP_ID = '300000000003';
