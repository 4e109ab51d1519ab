-- Interval data extract by period: host configuration and data of one service point with one interval channel.
-- Installation time zone (standard time of UTC-5, no daylight saving) and batch numbering fields.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('EST', 'Etc/GMT+5', 'Eastern Standard');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('EST');
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS) KEY (FLD_NAME) VALUES ('BATCH_NBR', 10);
MERGE INTO CI_MD_FLD (FLD_NAME, PRECS) KEY (FLD_NAME) VALUES ('BATCH_THREAD_NBR', 5);
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D2-IDEPR', 1, 'Interval data extract by period');

-- The extract algorithm: its type's program and parameters (1 snapshot data area ... 25 measurement condition XPath),
-- and its values.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, ALG_ENTITY_FLG, PROGRAM_NAME, DESCR) VALUES ('D2-IDEXTPRD', 'D2PD', 'com.norritec.d1.domain.intervalDataExtract.algorithms.IntervalDataExtractByPeriodAlgComp', 'Interval data extract by period');
INSERT INTO CI_ALG_TYPE_PRM (ALG_TYPE_CD, SEQ_NUM, PARM_LABEL) VALUES
 ('D2-IDEXTPRD', 1, 'Snapshot Data Area'),
 ('D2-IDEXTPRD', 2, 'Character Encoding'),
 ('D2-IDEXTPRD', 3, 'Allow Frequent Scalar'),
 ('D2-IDEXTPRD', 4, 'Top Range Measurement Condition'),
 ('D2-IDEXTPRD', 5, 'Bottom Range Measurement Condition'),
 ('D2-IDEXTPRD', 6, 'XPath for SP Id'),
 ('D2-IDEXTPRD', 7, 'XPath for CIS SP Id'),
 ('D2-IDEXTPRD', 8, 'XPath for CIS SA Id'),
 ('D2-IDEXTPRD', 9, 'XPath for UOM'),
 ('D2-IDEXTPRD', 10, 'XPath for SPI'),
 ('D2-IDEXTPRD', 11, 'XPath for SQI'),
 ('D2-IDEXTPRD', 12, 'XPath for Measurement Value'),
 ('D2-IDEXTPRD', 13, 'XPath for Measurement Date'),
 ('D2-IDEXTPRD', 14, 'XPath for Measurement Time'),
 ('D2-IDEXTPRD', 15, 'XPath for Estimate Indicator'),
 ('D2-IDEXTPRD', 16, 'XPath for TOU'),
 ('D2-IDEXTPRD', 17, 'XPath for Start Date'),
 ('D2-IDEXTPRD', 18, 'XPath for Start Time'),
 ('D2-IDEXTPRD', 19, 'XPath for End Date'),
 ('D2-IDEXTPRD', 20, 'XPath for End Time'),
 ('D2-IDEXTPRD', 21, 'Delimiter'),
 ('D2-IDEXTPRD', 22, 'Post Script'),
 ('D2-IDEXTPRD', 23, 'UTC Offset Option'),
 ('D2-IDEXTPRD', 24, 'Include Measurement Condition'),
 ('D2-IDEXTPRD', 25, 'XPath for Measurement Condition');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('CM-IDEXTPRD', 'D2-IDEXTPRD', 'Extract intervals to CSV');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-IDEXTPRD', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-IDEXTPRD', DATE '2000-01-01', 1, 'CM-IntervalExtractRecord'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 2, 'UTF-8'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 3, 'N'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 4, '399999'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 5, '300000'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 6, 'spId'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 7, 'cisSpId'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 8, 'cisSaId'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 9, 'uom'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 10, 'spi'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 11, 'sqi'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 12, 'quantity'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 13, 'date'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 14, 'time'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 15, 'estimated'),
 ('CM-IDEXTPRD', DATE '2000-01-01', 21, ','),
 ('CM-IDEXTPRD', DATE '2000-01-01', 23, 'D2NO');

-- The extract type: 15-minute kWh intervals, one SP type's kWh channel, its extract algorithm.
INSERT INTO D1_CONS_EXT_TYPE (CONS_EXT_TYPE_CD, D1_CONS_EXT_TYPE_STAT_FLG, SEC_PER_INTRVL, D1_CONS_RET_METHOD_FLG, MSRMT_COND_FLG, D1_MULT_COND_RES_MODE_FLG, D1_UOM_CD, SUBSCRIPTION_TYPE_FLG)
 VALUES ('CM-KWH15', 'D1AC', 900, 'D1IN', '501000', ' ', 'KWH', ' ');
INSERT INTO D1_CONS_EXT_TYPE_SP_TYPE (CONS_EXT_TYPE_CD, SEQ_NUM, MEASR_COMP_USAGE_FLG, D1_PRIORITY_FLG, D1_UOM_CD, D1_SP_TYPE_CD, D1_TOU_CD, D1_SQI_CD)
 VALUES ('CM-KWH15', 10, ' ', ' ', 'KWH', 'CM-RES', ' ', ' ');
INSERT INTO D1_CONS_EXT_TYPE_ALG (CONS_EXT_TYPE_CD, ALG_CD, SEQ_NUM, SYS_EVT_FLG) VALUES ('CM-KWH15', 'CM-IDEXTPRD', 10, 'D2PD');

-- The record each interval is written as (a data area): its elements in column order.
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-IntervalExtractRecord', 'Interval extract record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-IntervalExtractRecord', '<schema>
  <spId mdField="D1_SP_ID"/>
  <cisSpId mdField="CIS_SP_ID"/>
  <cisSaId mdField="CIS_SA_ID"/>
  <uom mdField="D1_UOM_CD"/>
  <sqi mdField="D1_SQI_CD"/>
  <spi mdField="SEC_PER_INTRVL"/>
  <date mdField="D1_LOCAL_DT" dataType="date"/>
  <time mdField="D1_LOCAL_TM" dataType="time"/>
  <quantity mdField="MSRMT_VAL" dataType="number"/>
  <estimated mdField="ESTIMATION_IND_FLG" lookup="ESTIMATION_IND_FLG"/>
  <estimateIndicatorDescription mdField="DESCR"/>
</schema>');

-- Units, the service point, its meter's configuration, installation and interval channel.
INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, MSR_PEAK_QTY_FLG) VALUES ('KWH', 3, 'D1NO');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD) VALUES ('CM-RES');
INSERT INTO D1_SP (D1_SP_ID, D1_SP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD) VALUES ('100000000001', 'CM-RES', 'EST', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, EFF_DTTM, D1_DEVICE_ID, TIME_ZONE_CD) VALUES ('200000000001', TIMESTAMP '2024-01-01 00:00:00', '300000000001', 'EST');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM) VALUES ('400000000001', '100000000001', '200000000001', TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, TIME_ZONE_CD) VALUES ('CM-KWH15', 'D1IN', 900, 'EST');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, MEASR_COMP_TYPE_CD, DEVICE_CONFIG_ID, MEASR_COMP_USAGE_FLG, D1_READ_SEQ, TIME_ZONE_CD) VALUES ('500000000001', 'CM-KWH15', '200000000001', 'P   ', 1, 'EST');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_VAL) VALUES
 ('500000000001', TIMESTAMP '2024-03-01 00:15:00', '501000', ' ', 1.25),
 ('500000000001', TIMESTAMP '2024-03-01 00:30:00', '501000', ' ', 1.5),
 ('500000000001', TIMESTAMP '2024-03-01 00:45:00', '301000', ' ', 0.75),
 ('500000000001', TIMESTAMP '2024-03-01 01:00:00', '501000', ' ', 2);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD, D1_TOU_CD, D1_SQI_CD) VALUES ('CM-KWH15', 'D1MS', 1, 'KWH', ' ', ' ');

-- The measuring component type's read method, as the retriever reads it (a lite business object of the type).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-ReadMethodRegisterTypeLite', 'D1-MCTYPE', 'Read method of a measuring component type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-ReadMethodRegisterTypeLite', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <readMethod lookup="READ_MTHD_FLG"/>
</schema>');

-- The estimate indicator's values and their descriptions.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('ESTIMATION_IND_FLG', 'D2YS', 'Estimated'), ('ESTIMATION_IND_FLG', 'D2NO', 'Not estimated');
