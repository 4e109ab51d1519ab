-- The sub scanner activities' scan (after the scanner activities' input): a sub scanner entering ACTIVE adds, for its
-- combination, the aggregators (sub aggregators and master, of its aggregator type X-MQD, a measured quantity
-- aggregator type) of each active usage calculation group valid for its device type that it has none of yet; the
-- combination's existing aggregators are the rows of the aggregator type's materialized view (D2_MEASR_QTY_MV).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
  ('X-SCANSUBMQ', 'com.norritec.d1.domain.aggregation.algorithm.ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-SCANSUBMQ', 'X-SCANSUBMQ');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-MQSubScanner', 'ACTIVE', 'F1AT', 10, 'X-SCANSUBMQ');

-- the aggregator type's measurement aggregation type (which view holds its aggregators)
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '</schema>', '<measurementAggregatorType lookup="MSRMT_AGG_TYPE_FLG"/></schema>')
  WHERE SCHEMA_NAME = 'D2-MQAggregatorTypeLite';
UPDATE D1_MEASR_COMP_TYPE SET BO_DATA_AREA = BO_DATA_AREA || '<measurementAggregatorType>D2MQ</measurementAggregatorType>'
  WHERE MEASR_COMP_TYPE_CD = 'X-MQD';

-- the usage groups valid for the electric meters: their service point type X-ELEC is of the residential subscription
-- type (groups RES and the inactive OLD) and the commercial one (COM)
INSERT INTO D1_SP_TYPE_DEVICE_TYPE (D1_SP_TYPE_CD, DEVICE_TYPE_CD) VALUES ('X-ELEC', 'X-ELEC');
INSERT INTO D1_US_TYPE_VAL_SP_TYPE (US_TYPE_CD, D1_SP_TYPE_CD) VALUES ('X-RES', 'X-ELEC'), ('X-COM', 'X-ELEC');
INSERT INTO D1_US_TYPE_VAL_USG_GRP (US_TYPE_CD, USG_GRP_CD) VALUES ('X-RES', 'RES'), ('X-RES', 'OLD'), ('X-COM', 'COM');

-- the host's view of the existing aggregators: Boston's combination has its residential one
INSERT INTO D2_MEASR_QTY_MV (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, USG_CALC_GRP_CD, POSTAL, CITY, DEVICE_TYPE_CD, D1_SVC_TPE_CD,
    HEAD_END_SYSTEM_CD, MKT_CD, GEO_CODE, MANUFACTURER_CD, D1_MODEL_CD)
  VALUES ('810000000001', 'X-MQD', 'RES', '02134', 'BOSTON', 'X-ELEC', 'E', 'HE1', 'M1', 'G7', 'ACME', 'A100');
