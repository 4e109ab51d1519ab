-- Measurement quantity scanner activities (after the dimension scanner's input: the network, the aggregator type X-MQ
-- and its sub types, the aggregators' business objects): an activity entering SCAN adds, for each dimension
-- combination of the installed electric meters, the sub aggregators and the master aggregator; its usage group is
-- the service point's usage subscription's (X-MQScanner), or each active usage calculation group (X-MQDynScanner,
-- aggregator type X-MQD).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
-- the information lifecycle master configurations (none stored: the defaults apply)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');

-- the aggregators keep their usage group as a characteristic
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<market ', '<usageGroup mapChild="D1_MEASR_COMP_CHAR" mapField="CHAR_VAL_FK1" rowFilter="CHAR_TYPE_CD = ''D2USGGRP'' AND EFFDT = ''2024-01-01''"/>
  <market ') WHERE SCHEMA_NAME IN ('D2-MeasuredQuantityAggregator', 'X-SubAggregator');
-- the second aggregator type, for dynamic usage: as X-MQ
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, D1_SVC_TYPE_CD, TIME_ZONE_CD, MASTER_BUS_OBJ_CD, BO_DATA_AREA, VERSION)
  SELECT 'X-MQD', MC_CLASS_FLG, D1_SVC_TYPE_CD, TIME_ZONE_CD, MASTER_BUS_OBJ_CD, BO_DATA_AREA, VERSION FROM D1_MEASR_COMP_TYPE WHERE MEASR_COMP_TYPE_CD = 'X-MQ';

-- usage groups: the Boston service points' subscriptions are residential, New York's commercial; both usage
-- calculation groups are active
INSERT INTO D1_USG_GRP (USG_GRP_CD, VERSION) VALUES ('RES', 1), ('COM', 1);
INSERT INTO D1_US_USG_GRP (US_ID, USG_GRP_CD, VERSION) VALUES ('110000000001', 'RES', 1), ('110000000002', 'RES', 1), ('110000000003', 'COM', 1), ('110000000004', 'RES', 1);
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-UsageCalculationGroupLookup', 'F1-EXTLOOKUP', 'Usage calculation group');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG) VALUES
  ('D2-UsageCalculationGroupLookup', 'RES', 'F1AC'), ('D2-UsageCalculationGroupLookup', 'COM', 'F1AC'), ('D2-UsageCalculationGroupLookup', 'OLD', 'F1IN');

-- the scanner activities: scanned when they enter SCAN (their first status), each by its algorithm
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
  ('X-MQScanner', 'D1-ACTIVITY', 'X-MQScanner', 'Measurement quantity scanner'),
  ('X-MQDynScanner', 'D1-ACTIVITY', 'X-MQDynScanner', 'Measurement quantity scanner for dynamic usage');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-MQScanner', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <aggregatorMCType/>
  <marketRelationshipType lookup="MKT_REL_TYPE_FLG"/>
  <scanPerformed dataType="boolean"/>
</schema>');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-MQDynScanner', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-MQScanner';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
  ('X-MQScanner', 'SCAN', 'F1IN', 'Scan'), ('X-MQDynScanner', 'SCAN', 'F1IN', 'Scan');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, VERSION) VALUES ('X-MQSCANUG', 'X-MQScanner', 1), ('X-MQSCANDU', 'X-MQDynScanner', 1);
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
  ('X-SCANMQ', 'com.norritec.d1.domain.aggregation.algorithm.ScanMeasurementQuantityAggregatorsAlgComp'),
  ('X-SCANMQDYN', 'com.norritec.d1.domain.aggregation.algorithm.ScanMeasurementQuantityAggregatorsForDynamicUsageAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-SCANMQ', 'X-SCANMQ'), ('X-SCANMQDYN', 'X-SCANMQDYN');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('X-MQScanner', 'SCAN', 'F1AT', 10, 'X-SCANMQ'), ('X-MQDynScanner', 'SCAN', 'F1AT', 10, 'X-SCANMQDYN');

-- the dynamic usage scanner by sub scanners: entering SCAN it adds a sub scanner activity (business object of its
-- option D2SA) for each dimension combination (postal code cut to the type's digits); each sub scanner is to add the
-- aggregators of the combination's usage groups when it is scanned in its turn
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
  ('X-MQSubScanning', 'D1-ACTIVITY', 'X-MQSubScanning', 'Measurement quantity scanner by sub scanners'),
  ('X-MQSubScanner', 'D1-ACTIVITY', 'X-MQSubScanner', 'Measurement quantity sub scanner');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-MQSubScanning', 'D2SA', 1, 'X-MQSubScanner');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'X-MQSubScanning', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'X-MQScanner';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-MQSubScanner', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <activityType mapField="ACTIVITY_TYPE_CD" default="X-MQSUBSCAN"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <startDateTime dataType="dateTime"/>
  <aggregatorMCType mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2AGMCT''"/>
  <postal mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2POSTCD''"/>
  <city mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2CITY''"/>
  <deviceType mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2DVCTYP''"/>
  <serviceType mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2SVCTYP''"/>
  <headEndSystem mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2HEADED''"/>
  <market mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2MARKET''"/>
  <geographic mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2GEOCD''"/>
  <manufacturer mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2MANUF''"/>
  <model mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2MODEL''"/>
  <serviceProvider mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2SPR''"/>
  <marketRelationshipType mapChild="D1_ACTIVITY_CHAR" mapField="SRCH_CHAR_VAL" rowFilter="CHAR_TYPE_CD = ''D2MKRLTY''"/>
  <scanPerformed dataType="boolean"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
  ('X-MQSubScanning', 'SCAN', 'F1IN', 'Scan'), ('X-MQSubScanner', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, VERSION) VALUES ('X-MQSCANSS', 'X-MQSubScanning', 1), ('X-MQSUBSCAN', 'X-MQSubScanner', 1);
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
  ('X-SCANSUB', 'com.norritec.d1.domain.aggregation.algorithm.CreateSubScannerActivityForDynamicUsageAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-SCANSUB', 'X-SCANSUB');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-MQSubScanning', 'SCAN', 'F1AT', 10, 'X-SCANSUB');
