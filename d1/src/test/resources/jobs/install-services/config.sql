-- Service point services (after device-add and install-event, with the meter installed at service point
-- 200000000001): its installation, its child service points, its information for business intelligence, its
-- characteristics, its state (connection, installed meter, head-end, on/off), the meter locked, and a service point found by the external id an external application gives it.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPINSTINFO', 'com.norritec.d1.domain.installation.servicePoint.services.SPInstallationInformationRetrieverService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPCHILDREN', 'com.norritec.d1.domain.installation.servicePoint.services.RetrieveChildServicePointsForSPService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPBIINFO', 'com.norritec.d1.domain.installation.servicePoint.services.RetrieveSPInformationService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPCHARS', 'com.norritec.d1.domain.installation.servicePoint.services.SPCharacteristicsService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPSTATE', 'com.norritec.d1.domain.deviceManagement.device.services.RetrieveSPStateService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-LOCKDVC', 'com.norritec.d1.domain.deviceManagement.device.services.LockDeviceService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPFROMEXTID', 'com.norritec.d1.domain.installation.servicePoint.services.DeriveSPFromExtAppSPIdService');

-- two child service points (street lights) of the service point; an external premise id and external ids
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SP_TYPE_CD, TIME_ZONE_CD) VALUES ('200000000002', 'D1-ServicePoint', 'ACTIVE', 'E-RES', 'CET');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SP_TYPE_CD, TIME_ZONE_CD) VALUES ('200000000003', 'D1-ServicePoint', 'ACTIVE', 'E-RES', 'CET');
INSERT INTO D1_SP_REL (D1_SP_ID, SP_REL_TYPE_FLG, REL_SP_ID) VALUES ('200000000002', 'D1PR', '200000000001');
INSERT INTO D1_SP_REL (D1_SP_ID, SP_REL_TYPE_FLG, REL_SP_ID) VALUES ('200000000003', 'D1PR', '200000000001');
INSERT INTO D1_SP_IDENTIFIER (D1_SP_ID, SP_ID_TYPE_FLG, ID_VALUE) VALUES ('200000000002', 'D1EP', 'PREMISE-0002');
INSERT INTO D1_SP_IDENTIFIER (D1_SP_ID, SP_ID_TYPE_FLG, ID_VALUE) VALUES ('200000000001', 'D1EI', 'CIS-SP-1');
INSERT INTO D1_SP_IDENTIFIER (D1_SP_ID, SP_ID_TYPE_FLG, ID_VALUE) VALUES ('200000000002', 'D1EI', 'CIS-SP-2');
INSERT INTO D1_SP_IDENTIFIER (D1_SP_ID, SP_ID_TYPE_FLG, ID_VALUE) VALUES ('200000000003', 'D1EI', 'CIS-SP-2');
-- the service point is a metered one, disconnected at the device
UPDATE D1_SP_TYPE SET SP_CATEGORY_FLG = 'D1MT' WHERE D1_SP_TYPE_CD = 'E-RES';
UPDATE D1_SP SET SP_SRC_STAT_FLG = 'D1DC', DISCONN_LOC_FLG = 'D1DV' WHERE D1_SP_ID = '200000000001';
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-FEED', 'ADV', 'Feeder');

-- the external application (a service provider) that names service points by their external id
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPR', 'Service provider');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPR', 'D1_SPR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ExternalApplication', 'D1-SPR', 'External application');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ExternalApplication', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <servicePointIdentifierType mapXML="BO_DATA_AREA" dataType="lookup" lookup="SP_ID_TYPE_FLG"/>
</schema>');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('CIS', 'D1-ExternalApplication', '<servicePointIdentifierType>D1EI</servicePointIdentifierType>');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('BILLING', 'D1-ExternalApplication');

-- the business intelligence master configuration: service provider 1 is the child's energy supplier (its market
-- participant in March), no subscription types
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master Configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-BIMasterConfig', 'F1-MSTCFG', 'BI master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-BIMasterConfig', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <marketRelationshipType1 mapXML="MST_CONFIG_DATA" dataType="lookup" lookup="MKT_REL_TYPE_FLG"/>
  <marketRelationshipType2 mapXML="MST_CONFIG_DATA" dataType="lookup" lookup="MKT_REL_TYPE_FLG"/>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D1-BIMasterConfig', '<marketRelationshipType1>ESP</marketRelationshipType1>');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('SUPPLIER-1', 'D1-ExternalApplication');
INSERT INTO D1_SP_MKT_PARTICIPANT (D1_SPR_CD, D1_SP_ID, MKT_REL_TYPE_FLG, START_DTTM, END_DTTM) VALUES ('SUPPLIER-1', '200000000002', 'ESP', TIMESTAMP '2024-01-01 00:00:00', NULL);
