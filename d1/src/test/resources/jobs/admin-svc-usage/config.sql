-- Usage rule helper services on the VEE services' channel and its stored measurements (admin-svc-vee): the
-- measurement and TOU map temporary tables filled and emptied, the math variable names in order, two units of
-- measure checked for an interval tier, the channel's measurements assessed by condition, and measurements updated.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-PopulateMsrmtTemp', 'com.norritec.d1.domain.admin.usageRule.services.PopulateMeasurementTempService'),
  ('D1-DeleteMsrmtTemp', 'com.norritec.d1.domain.admin.usageRule.services.DeleteMeasurementTempTableDataService'),
  ('D1-PopulateTOUMapTemp', 'com.norritec.d1.domain.admin.usageRule.services.PopulateTOUMapDataTempService'),
  ('D1-DeleteTOUMapTemp2', 'com.norritec.d1.domain.admin.usageRule.services.DeleteTOUMapTempTable2DataService'),
  ('D1-MathVariableNames', 'com.norritec.d1.domain.admin.usageRule.services.ApplyMathVariableNameSortService'),
  ('D1-ValidateTierUOMs', 'com.norritec.d1.domain.admin.usageRule.services.ValidateIntervalTierUOMsService'),
  ('D1-MsrmtQualityAssessment', 'com.norritec.d1.domain.admin.usageRule.services.RetrieveMeasurementQualityAssessmentService'),
  ('D1-UpdateMsrmtData', 'com.norritec.d1.domain.admin.usageRule.services.UpdateMeasurementDataService');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('VAR_NAME_FLG', 'V1', 'Variable 1'),
  ('VAR_NAME_FLG', 'V2', 'Variable 2'), ('VAR_NAME_FLG', 'V3', 'Variable 3'), ('VAR_NAME_FLG', 'V4', 'Variable 4'),
  ('VAR_NAME_FLG', 'V5', 'Variable 5'), ('VAR_NAME_FLG', 'V6', 'Variable 6'), ('VAR_NAME_FLG', 'V7', 'Variable 7'),
  ('VAR_NAME_FLG', 'V8', 'Variable 8'), ('VAR_NAME_FLG', 'V9', 'Variable 9'), ('VAR_NAME_FLG', 'V10', 'Variable 10');
-- Units: watt hours and megawatt hours have kWh as their base unit; kW has none.
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, BASE_UOM_CD) VALUES ('WH', 0, 'KWH'), ('MWH', 6, 'KWH'), ('KW', 3, NULL);
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON-PEAK'), ('OFF-PEAK');
-- The channel's measurements in local time (UTC).
UPDATE D1_MSRMT SET MSRMT_LOCAL_DTTM = MSRMT_DTTM WHERE MEASR_COMP_ID = '300000000001';
-- The channel type's measurement value: kWh of no time of use or service quantity (blank, as stored).
UPDATE D1_MC_TYPE_VALUE_IDENTIFIER SET D1_TOU_CD = ' ', D1_SQI_CD = ' ' WHERE MEASR_COMP_TYPE_CD = 'KWH-15';
