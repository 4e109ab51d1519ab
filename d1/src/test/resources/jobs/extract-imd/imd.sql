-- Incremental interval data extract by IMD, over the service point, meter and measurements of ../extract-period/extract.sql:
-- an extract type whose intervals are summed per time-of-use period of a TOU map, the IMD its batch run registered.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D2-IDEIM', 1, 'Incremental interval data extract by IMD');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, ALG_ENTITY_FLG, PROGRAM_NAME, DESCR) VALUES ('D2-IDEXTIMD', 'D2HC', 'com.norritec.d1.domain.intervalDataExtract.algorithms.IntervalDataExtractByIMDAlgComp', 'Interval data extract by IMD');
INSERT INTO CI_ALG_TYPE_PRM (ALG_TYPE_CD, SEQ_NUM, PARM_LABEL) VALUES
 ('D2-IDEXTIMD', 1, 'Snapshot Data Area'),
 ('D2-IDEXTIMD', 2, 'Character Encoding'),
 ('D2-IDEXTIMD', 3, 'Allow Frequent Scalar'),
 ('D2-IDEXTIMD', 4, 'Top Range Measurement Condition'),
 ('D2-IDEXTIMD', 5, 'Bottom Range Measurement Condition'),
 ('D2-IDEXTIMD', 6, 'XPath for SP Id'),
 ('D2-IDEXTIMD', 7, 'XPath for CIS SP Id'),
 ('D2-IDEXTIMD', 8, 'XPath for CIS SA Id'),
 ('D2-IDEXTIMD', 9, 'XPath for UOM'),
 ('D2-IDEXTIMD', 10, 'XPath for SPI'),
 ('D2-IDEXTIMD', 11, 'XPath for SQI'),
 ('D2-IDEXTIMD', 12, 'XPath for Measurement Value'),
 ('D2-IDEXTIMD', 13, 'XPath for Measurement Date'),
 ('D2-IDEXTIMD', 14, 'XPath for Measurement Time'),
 ('D2-IDEXTIMD', 15, 'XPath for Estimate Indicator'),
 ('D2-IDEXTIMD', 16, 'XPath for TOU'),
 ('D2-IDEXTIMD', 17, 'XPath for Start Date'),
 ('D2-IDEXTIMD', 18, 'XPath for Start Time'),
 ('D2-IDEXTIMD', 19, 'XPath for End Date'),
 ('D2-IDEXTIMD', 20, 'XPath for End Time'),
 ('D2-IDEXTIMD', 21, 'Delimiter'),
 ('D2-IDEXTIMD', 22, 'Post Script'),
 ('D2-IDEXTIMD', 23, 'UTC Offset Option'),
 ('D2-IDEXTIMD', 24, 'Include Measurement Condition'),
 ('D2-IDEXTIMD', 25, 'XPath for Measurement Condition');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('CM-IDEXTIMD', 'D2-IDEXTIMD', 'Extract TOU totals to CSV');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-IDEXTIMD', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-IDEXTIMD', DATE '2000-01-01', 1, 'CM-TouExtractRecord'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 2, 'UTF-8'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 3, 'N'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 6, 'spId'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 7, 'cisSpId'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 8, 'cisSaId'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 9, 'uom'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 10, 'spi'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 11, 'sqi'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 12, 'quantity'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 16, 'tou'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 17, 'startDate'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 18, 'startTime'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 19, 'endDate'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 20, 'endTime'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 21, ';'),
 ('CM-IDEXTIMD', DATE '2000-01-01', 23, 'D2NO');

INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-TouExtractRecord', 'TOU extract record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-TouExtractRecord', '<schema>
  <spId mdField="D1_SP_ID"/>
  <cisSpId mdField="CIS_SP_ID"/>
  <cisSaId mdField="CIS_SA_ID"/>
  <uom mdField="D1_UOM_CD"/>
  <sqi mdField="D1_SQI_CD"/>
  <spi mdField="SEC_PER_INTRVL"/>
  <tou mdField="D1_TOU_CD"/>
  <startDate mdField="START_DT" dataType="date"/>
  <startTime mdField="START_TM" dataType="time"/>
  <endDate mdField="END_DT" dataType="date"/>
  <endTime mdField="END_TM" dataType="time"/>
  <quantity mdField="MSRMT_VAL" dataType="number"/>
</schema>');

-- The TOU map: on-peak for the first three quarters of the hour, off-peak for the last.
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON'), ('OFF');
INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, SEC_PER_INTRVL) VALUES ('CM-15MIN', 900);
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, D1_TOU_MAP_TYPE_CD) VALUES ('600000000001', 'CM-15MIN');
INSERT INTO D1_TOU_MAP_DATA (D1_TOU_MAP_ID, TOU_MAP_DATA_DTTM, D1_TOU_CD) VALUES
 ('600000000001', TIMESTAMP '2024-03-01 00:15:00', 'ON'),
 ('600000000001', TIMESTAMP '2024-03-01 00:30:00', 'ON'),
 ('600000000001', TIMESTAMP '2024-03-01 00:45:00', 'ON'),
 ('600000000001', TIMESTAMP '2024-03-01 01:00:00', 'OFF');

INSERT INTO D1_CONS_EXT_TYPE (CONS_EXT_TYPE_CD, D1_CONS_EXT_TYPE_STAT_FLG, D1_CONS_RET_METHOD_FLG, MSRMT_COND_FLG, D1_MULT_COND_RES_MODE_FLG, D1_UOM_CD, SUBSCRIPTION_TYPE_FLG, D1_TOU_MAP_ID, HIST_CORR_BATCH_CTRL_CD)
 VALUES ('CM-KWHTOU', 'D1AC', 'D1IN', '501000', ' ', 'KWH', ' ', '600000000001', 'D2-IDEIM');
INSERT INTO D1_CONS_EXT_TYPE_SP_TYPE (CONS_EXT_TYPE_CD, SEQ_NUM, MEASR_COMP_USAGE_FLG, D1_PRIORITY_FLG, D1_UOM_CD, D1_SP_TYPE_CD, D1_TOU_CD, D1_SQI_CD)
 VALUES ('CM-KWHTOU', 10, ' ', ' ', 'KWH', 'CM-RES', ' ', ' ');
INSERT INTO D1_CONS_EXT_TYPE_ALG (CONS_EXT_TYPE_CD, ALG_CD, SEQ_NUM, SYS_EVT_FLG) VALUES ('CM-KWHTOU', 'CM-IDEXTIMD', 10, 'D2HC');

-- The initial measurement data of the hour, registered for run 1 of the batch control.
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, BO_STATUS_CD, CRE_DTTM)
 VALUES ('700000000001', '500000000001', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-03-01 01:00:00', 'FINALIZED', TIMESTAMP '2024-03-01 02:00:00');
INSERT INTO F1_GEN_PROC (BATCH_CD, BATCH_NBR, MAINT_OBJ_CD, PK_VALUE1) VALUES ('D2-IDEIM', 1, 'D1-IMD', '700000000001');
