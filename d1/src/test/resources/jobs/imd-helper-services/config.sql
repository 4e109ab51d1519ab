-- IMD helper services (over the IMD setup): the services by name; the head-end that names the meter's channels by
-- their identifier; the MDM master configuration's device measurement bounds, read through the host's master
-- configuration service (F1MSTCFG, the stand-in's).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-IntervalBypassValidation', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.IntervalBypassValidationService'),
 ('D1-IntervalDateTimeDeriver', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.IntervalDateTimeDeriverService'),
 ('D1-IMDFilter', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.IMDFilterService'),
 ('D2-ChkMsrmtDtOutOfBounds', 'com.norritec.d1.domain.measurement.initialMeasurementData.services.CheckMeasurementDateOutOfBoundsForDeviceService');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-HeadEnd', ' ', 'Head-end system');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-HeadEnd', 'BO',
 '<schema><serviceProvider mapField="D1_SPR_CD"/><measuringComponentIdentifierType mapXML="BO_DATA_AREA" lookup="MC_ID_TYPE_FLG"/></schema>');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('HE-EAST', 'CM-HeadEnd', '<measuringComponentIdentifierType>D1CI</measuringComponentIdentifierType>');
INSERT INTO D1_MEASR_COMP_IDENTIFIER (MEASR_COMP_ID, MC_ID_TYPE_FLG, ID_VALUE, VERSION) VALUES ('300000000001', 'D1CI', 'CH-15', 1);

INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-MDMMasterConfig', '<deviceMeasurementParameters>
 <preventFutureMeasurementRecords>D2YS</preventFutureMeasurementRecords><numberOfDaysBeforeConsideredFuture>1</numberOfDaysBeforeConsideredFuture>
 <preventOldMeasurementRecords>D2YS</preventOldMeasurementRecords><numberOfDaysBeforeConsideredOld>36500</numberOfDaysBeforeConsideredOld>
</deviceMeasurementParameters>');
