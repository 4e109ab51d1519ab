-- Usage subscription services (usageSubscription/services) and what they read: a second subscription of the usage
-- calculation's type on a parent service point (its two children each with a meter, one exchanged on 10 January),
-- a service point of multiple items (its items in its data area) and one it only checks.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-RetrieveUSSPs', 'com.norritec.d1.domain.usage.usageSubscription.services.RetrieveUSSPsService'),
  ('D1-RetrieveUSSPsForPeriod', 'com.norritec.d1.domain.usage.usageSubscription.services.RetrieveUSSPsForPeriodService'),
  ('D1-RetrieveUSMultiItems', 'com.norritec.d1.domain.usage.usageSubscription.services.RetrieveUSEffectiveMultiItemsService'),
  ('D1-DetermineUSDvcCfgPeriods', 'com.norritec.d1.domain.usage.usageSubscription.services.DetermineSubscriptionDvcCfgPeriodService');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
-- The service point's items as the subscription's item retrieval reads them.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePointMultiItemLITE', 'D1-SP', 'Service point items');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePointMultiItemLITE', '<schema><spId mapField="D1_SP_ID"/>
  <multiItems type="group"><multiItemsList type="list">
    <startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><installationOverrideQuantity dataType="number"/><uom/><sqi/>
    <multiItemCounts type="group"><multiItemCountsList type="list"><itemType/><count dataType="number"/></multiItemCountsList></multiItemCounts>
  </multiItemsList></multiItems></schema>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, SP_CATEGORY_FLG) VALUES ('X1-METERED', 'D1MT'), ('X1-ITEMS', 'D1MI');

INSERT INTO D1_US (US_ID, BUS_OBJ_CD, BO_STATUS_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM) VALUES ('100000000002', 'X1-UsageSubscription', 'ACTIVE', 'X1-RES', 'UTC', TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO D1_SP (D1_SP_ID, BO_STATUS_CD, D1_SP_TYPE_CD, TIME_ZONE_CD, BO_DATA_AREA) VALUES
  ('400000000010', 'ACTIVE', 'X1-METERED', 'UTC', NULL), ('400000000011', 'ACTIVE', 'X1-METERED', 'UTC', NULL),
  ('400000000012', 'ACTIVE', 'X1-METERED', 'UTC', NULL), ('400000000014', 'ACTIVE', 'X1-METERED', 'UTC', NULL),
  ('400000000013', 'ACTIVE', 'X1-ITEMS', 'UTC', '<multiItems>
  <multiItemsList><startDateTime>2023-06-01-00.00.00</startDateTime><endDateTime>2024-01-20-00.00.00</endDateTime><installationOverrideQuantity>12</installationOverrideQuantity><uom>KWH</uom>
    <multiItemCounts><multiItemCountsList><itemType>LAMP-100W</itemType><count>4</count></multiItemCountsList><multiItemCountsList><itemType>LAMP-250W</itemType><count>2</count></multiItemCountsList></multiItemCounts></multiItemsList>
  <multiItemsList><startDateTime>2024-01-20-00.00.00</startDateTime><installationOverrideQuantity>15</installationOverrideQuantity><uom>KWH</uom></multiItemsList>
  <multiItemsList><startDateTime>2022-01-01-00.00.00</startDateTime><endDateTime>2023-01-01-00.00.00</endDateTime><installationOverrideQuantity>9</installationOverrideQuantity></multiItemsList></multiItems>');
-- The children of the parent service point.
INSERT INTO D1_SP_REL (D1_SP_ID, SP_REL_TYPE_FLG, REL_SP_ID) VALUES ('400000000011', 'D1PR', '400000000010'), ('400000000012', 'D1PR', '400000000010');
INSERT INTO D1_US_SP (US_ID, D1_SP_ID, START_DTTM, D1_USAGE_FLG, USE_PERCENT, D1_STOP_DTTM) VALUES
  ('100000000002', '400000000010', TIMESTAMP '2023-01-01 00:00:00', 'D1AD', 100, NULL),
  ('100000000002', '400000000013', TIMESTAMP '2023-01-01 00:00:00', 'D1AD', 100, NULL),
  ('100000000002', '400000000014', TIMESTAMP '2023-01-01 00:00:00', 'D1CK', 100, NULL);
-- The meters of the children: the second child's meter exchanged on 10 January 2024.
INSERT INTO D1_DVC (D1_DEVICE_ID, BO_STATUS_CD) VALUES ('600000000011', 'ACTIVE'), ('600000000012', 'ACTIVE'), ('600000000013', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD, TIME_ZONE_CD) VALUES
  ('700000000011', '600000000011', TIMESTAMP '2023-01-01 00:00:00', 'ACTIVE', 'UTC'),
  ('700000000012', '600000000012', TIMESTAMP '2023-01-01 00:00:00', 'ACTIVE', 'UTC'),
  ('700000000013', '600000000013', TIMESTAMP '2024-01-01 00:00:00', 'ACTIVE', 'UTC');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, D1_REMOVAL_DTTM, BO_STATUS_CD) VALUES
  ('800000000011', '400000000011', '700000000011', TIMESTAMP '2023-01-01 00:00:00', NULL, 'ACTIVE'),
  ('800000000012', '400000000012', '700000000012', TIMESTAMP '2023-01-01 00:00:00', TIMESTAMP '2024-01-10 00:00:00', 'ACTIVE'),
  ('800000000013', '400000000012', '700000000013', TIMESTAMP '2024-01-10 00:00:00', NULL, 'ACTIVE');
