-- More 360 portal display services, on the portal display job's measuring components and measurements.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-IntervalInitialOverlay', 'com.norritec.d1.domain.portal360.services.IntervalInitialOverlayDisplayService'),
  ('D1-IntervalLens', 'com.norritec.d1.domain.portal360.services.IntervalLensDisplayService'),
  ('D1-IntervalTOUByDay', 'com.norritec.d1.domain.portal360.services.IntervalTOUByDayDisplayService'),
  ('D1-ScalarAuditOverlay', 'com.norritec.d1.domain.portal360.services.ScalarAuditOverlayDisplayService'),
  ('D1-IntervalExport', 'com.norritec.d1.domain.portal360.services.IntervalConsumptionExportToExcelService'),
  ('D1-InitialConverter', 'com.norritec.d1.domain.portal360.services.InitialConverterService'),
  ('D1-MCFunctions', 'com.norritec.d1.domain.portal360.services.RetrieveMCFunctionsService'),
  ('D1-IntervalSPConsumption', 'com.norritec.d1.domain.portal360.services.IntervalSPConsumptionDisplayService'),
  ('D1-ScalarSPConsumption', 'com.norritec.d1.domain.portal360.services.ScalarSPConsumptionDisplayService'),
  ('D1-VectorChart', 'com.norritec.d1.domain.portal360.services.VectorChartService');
-- The lens of an initial measurement checks that the user may change in its business object's application service,
-- through the host's security check (the stand-in's): the session's user (the host's user name) belongs to a group
-- that may inquire, not change.
UPDATE F1_BUS_OBJ SET APP_SVC_ID = 'X1-IMD' WHERE BUS_OBJ_CD = 'D1-IntervalIMD';
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));
INSERT INTO SC_APP_SERVICE (APP_SVC_ID) VALUES ('X1-IMD');
INSERT INTO SC_USR_GRP_USR (USR_GRP_ID, USER_ID) VALUES ('X1-ANALYSTS', SYSTEM_PROPERTY('user.name'));
INSERT INTO SC_USR_GRP_ACC (USR_GRP_ID, APP_SVC_ID, ACCESS_MODE) VALUES ('X1-ANALYSTS', 'X1-IMD', 'INQUIRE');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('ACCESS_MODE', 'CHANGE', 'Change');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('F1-CheckApplicationSecurity', '<schema>
  <input type="group"><userId/><applicationServiceId/><accessMode/></input><output type="group"><userHasAccess dataType="boolean"/></output></schema>');
-- The interval IMD's schema, and the readings of the IMD in error: before VEE the 01:30 reading was missing (a
-- system no-read), VEE estimated it.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-IntervalIMD', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/><fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/><toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA"/>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA"><stDt dataType="dateTime"/><enDt dataType="dateTime"/><spi dataType="number"/><uom/>
    <msrs type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL></msrs></preVEE>
  <postVEE type="group" mapXML="POSTVEE_BO_DATA_AREA"><stDt dataType="dateTime"/><enDt dataType="dateTime"/><spi dataType="number"/><uom/>
    <msrs type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL></msrs></postVEE>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES ('D1-MeasurementConditionLookup', '301000', 'F1AC', 'Estimated');
UPDATE D1_INIT_MSRMT_DATA SET PREVEE_BO_DATA_AREA = '<preVEE><stDt>2024-01-01-01.00.00</stDt><enDt>2024-01-01-02.00.00</enDt><spi>900</spi><uom>KWH</uom><msrs>
  <mL><s>1</s><dt>2024-01-01-01.15.00</dt><q>5</q><fc>501000</fc></mL><mL><s>2</s><dt>2024-01-01-01.30.00</dt><q>0</q><fc>100000</fc></mL>
  <mL><s>3</s><dt>2024-01-01-01.45.00</dt><q>7</q><fc>501000</fc></mL><mL><s>4</s><dt>2024-01-01-02.00.00</dt><q>8</q><fc>501000</fc></mL></msrs></preVEE>',
  POSTVEE_BO_DATA_AREA = '<postVEE><stDt>2024-01-01-01.00.00</stDt><enDt>2024-01-01-02.00.00</enDt><spi>900</spi><uom>KWH</uom><msrs>
  <mL><s>1</s><dt>2024-01-01-01.15.00</dt><q>5</q><fc>501000</fc></mL><mL><s>2</s><dt>2024-01-01-01.30.00</dt><q>6</q><fc>301000</fc></mL>
  <mL><s>3</s><dt>2024-01-01-01.45.00</dt><q>7</q><fc>501000</fc></mL><mL><s>4</s><dt>2024-01-01-02.00.00</dt><q>8</q><fc>501000</fc></mL></msrs></postVEE>'
WHERE INIT_MSRMT_DATA_ID = '200000000002';
-- A service point whose meter holds both measuring components, installed since 2023.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-ServicePoint', 'D1-SP', 'Service point');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD, TIME_ZONE_CD) VALUES ('300000000001', 'X1-ServicePoint', 'ACTIVE', 'UTC');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD) VALUES ('X1-SMART');
INSERT INTO D1_DVC_TYPE_L (DEVICE_TYPE_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-SMART', 'ENG', 'Smart meter');
INSERT INTO D1_DVC (D1_DEVICE_ID, DEVICE_TYPE_CD, BO_STATUS_CD) VALUES ('400000000001', 'X1-SMART', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD, TIME_ZONE_CD) VALUES ('500000000001', '400000000001', TIMESTAMP '2023-01-01 00:00:00', 'ACTIVE', 'UTC');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, BO_STATUS_CD) VALUES ('600000000001', '300000000001', '500000000001', TIMESTAMP '2023-01-01 00:00:00', 'ACTIVE');
UPDATE D1_MEASR_COMP SET DEVICE_CONFIG_ID = '500000000001' WHERE MEASR_COMP_ID IN ('100000000001', '100000000002');
-- The channel business object's functions (its option of scripts), described by their scripts.
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES
  ('D1-IntervalChannel', 'D1MF', 10, 'X1-ReplaceGaps'), ('D1-IntervalChannel', 'D1MF', 20, 'X1-Reestimate'), ('D1-IntervalChannel', 'D1MF', 30, 'X1-Missing');
INSERT INTO CI_SCR (SCRIPT_CD, SCR_TYPE_FLG, DESCR) VALUES ('X1-ReplaceGaps', 'BPA', 'Replace gaps with zeros'), ('X1-Reestimate', 'BPA', 'Estimate again');
