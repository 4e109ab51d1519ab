-- Processing timetable types (after device-add/config.sql and device-autotransition/config.sql): meters whose ACTIVE
-- status is monitored by periodic estimation, with hourly registers whose business object's periodic estimation
-- algorithm projects by the processing timetable type its measuring component type names. The timetable type's
-- business object's algorithm gives the window to estimate: a daily one (two days' lag) and one by defined dates
-- (the periods listed with the date each is run on). Each run of missing hours in the window gets an IMD seeder.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-PRCTTBTYP', 'Processing timetable type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-PRCTTBTYP', 'D1_PROC_TIMETABLE_TYPE', 'PRIMARY');

-- the timetable types' business objects and their calculate processing timetable algorithms
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('D1-PTTDAILY', 'com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable.CalculateDatesForDailyProcessingTimetableAlgComp', 'Dates of a daily processing timetable'),
 ('D1-PTTDEFDT', 'com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable.CalculateDefinedDatesForProcessingTimetableAlgComp', 'Defined dates of a processing timetable');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-PTTDAILY', 'D1-PTTDAILY', 'Daily processing timetable'),
 ('D1-PTTDEFDT', 'D1-PTTDEFDT', 'Processing timetable by defined dates');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DailyProcTimetable', 'D1-PRCTTBTYP', 'Daily processing timetable type'),
 ('D1-DefinedDatesProcTimetable', 'D1-PRCTTBTYP', 'Processing timetable type by defined dates');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-DailyProcTimetable', 'D1PT', 10, 'D1-PTTDAILY'),
 ('D1-DefinedDatesProcTimetable', 'D1PT', 10, 'D1-PTTDEFDT');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DailyProcTimetable', '<schema>
  <processingTimetableType mapField="PROC_TIMETABLE_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <executionFrequencyClass mapField="EXEC_FREQ_CLASS_FLG" lookup="EXEC_FREQ_CLASS_FLG"/>
  <earliestExecutionTime mapXML="BO_XML_DATA_AREA"/>
  <periodCutOffTime mapXML="BO_XML_DATA_AREA"/>
  <lagLead mapXML="BO_XML_DATA_AREA" lookup="LAG_LEAD_FLAG"/>
  <lagDays mapXML="BO_XML_DATA_AREA" dataType="number"/>
  <leadDays mapXML="BO_XML_DATA_AREA" dataType="number"/>
</schema>'), ('D1-DefinedDatesProcTimetable', '<schema>
  <processingTimetableType mapField="PROC_TIMETABLE_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <executionFrequencyClass mapField="EXEC_FREQ_CLASS_FLG" lookup="EXEC_FREQ_CLASS_FLG"/>
  <earliestExecutionTime mapXML="BO_XML_DATA_AREA"/>
  <periodCutOffTime mapXML="BO_XML_DATA_AREA"/>
  <processingDates type="group" mapXML="BO_XML_DATA_AREA">
    <processingDate type="list"><periodStartDate dataType="date"/><periodEndDate dataType="date"/><executionDate dataType="date"/></processingDate>
  </processingDates>
</schema>');
-- (the data area column holds an XML document: its elements under one root)
INSERT INTO D1_PROC_TIMETABLE_TYPE (PROC_TIMETABLE_TYPE_CD, BUS_OBJ_CD, EXEC_FREQ_CLASS_FLG, BO_XML_DATA_AREA) VALUES
 ('DAILY-LAG2', 'D1-DailyProcTimetable', 'D1DL', '<dataArea><earliestExecutionTime>00:00:00</earliestExecutionTime><periodCutOffTime>00:00:00</periodCutOffTime><lagLead>D1LA</lagLead><lagDays>2</lagDays></dataArea>'),
 ('WEEKLY-DATES', 'D1-DefinedDatesProcTimetable', 'D1DD', '<dataArea><earliestExecutionTime>00:00:00</earliestExecutionTime><periodCutOffTime>00:00:00</periodCutOffTime><processingDates>'
  || '<processingDate><periodStartDate>2024-02-23</periodStartDate><periodEndDate>2024-03-01</periodEndDate><executionDate>2024-03-02</executionDate></processingDate>'
  || '<processingDate><periodStartDate>2024-03-01</periodStartDate><periodEndDate>2024-03-08</periodEndDate><executionDate>2024-03-09</executionDate></processingDate>'
  || '<processingDate><periodStartDate>2024-03-08</periodStartDate><periodEndDate>2024-03-15</periodEndDate><executionDate>2024-03-16</executionDate></processingDate>'
  || '</processingDates></dataArea>');

-- hourly measuring component types projected by a processing timetable type (read through the estimation parameters
-- business object, which gives a stored type through the business object it is stored under)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ProjectedMCType', 'D1-MCTYPE', 'Measuring component type projected by timetable');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ProjectedMCType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <secondsPerInterval mapField="SEC_PER_INTRVL" dataType="timeInterval"/>
  <projectionExecutionMethod lookup="PROJECTION_EXECTN_METHOD_FLG"/>
  <projectionProcessingTimetabletype/>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, D1_SVC_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, HRS_WAIT_BEFORE_EST, BO_DATA_AREA) VALUES
 ('E-KWH-60-DLY', 'E', 'D1-ProjectedMCType', 'D1IN', 3600, 24, '<projectionExecutionMethod>D1PT</projectionExecutionMethod><projectionProcessingTimetabletype>DAILY-LAG2</projectionProcessingTimetabletype>'),
 ('E-KWH-60-WK', 'E', 'D1-ProjectedMCType', 'D1IN', 3600, 24, '<projectionExecutionMethod>D1PT</projectionExecutionMethod><projectionProcessingTimetabletype>WEEKLY-DATES</projectionProcessingTimetabletype>');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('E-CFG', 'E-KWH-60-DLY', 'D1OP'), ('E-CFG', 'E-KWH-60-WK', 'D1OP');

-- their measuring components: periodic estimation by projection, adding IMD seeders of the projection type
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ProjectedMC', 'D1-MEASRCOMP', 'Measuring component projected by timetable');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ProjectedMC', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ProjectedMC', 'D1PE', 10, 'D1-PROJIMD');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ProjectedMC', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceConfigurationId mapField="DEVICE_CONFIG_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <latestMeasurementDateTime mapField="LATEST_MSRMT_DTTM" dataType="dateTime"/>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-PROJIMD', 'com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementForStandloneIntervalMCProjectionAlgComp', 'Projection IMD of a standalone interval MC');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-PROJIMD', 'D1-PROJIMD', 'Projection initial measurement');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-PROJIMD', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-PROJIMD', DATE '2000-01-01', 1, 'D1PR');

-- the IMD seeder the projection adds
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-IMDSeeder', 'D1-IMD', 'Initial measurement data seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-IMDSeeder', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-IMDSeeder', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/>
  <toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <dataSource mapField="DATA_SRC_FLG" lookup="DATA_SRC_FLG"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <disableReEstimate lookup="DISABLE_RE_ESTIMATE_FLG"/>
  </processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>
    <enDt dataType="dateTime"/>
    <mcId/>
    <imdType lookup="IMD_TYPE_FLG"/>
  </preVEE>
</schema>');


-- a meter with the two registers: the daily one last measured 2024-03-12 00:00, one hour measured since; the weekly
-- one last measured 2024-02-20 00:00
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ProjectedMeter', 'D1-DEVICE', 'Meter with projected registers');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ProjectedMeter', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ProjectedMeter', 'ACTIVE', 'F1MN', 10, 'D1-PERESTDVC');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ProjectedMeter', '<schema>
  <meterId mapField="D1_DEVICE_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <deviceType mapField="DEVICE_TYPE_CD"/>
</schema>');
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_TYPE_CD) VALUES ('400000000011', 'D1-ProjectedMeter', 'ACTIVE', 'E-METER');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_CONFIG_TYPE_CD, EFF_DTTM, TIME_ZONE_CD) VALUES ('410000000011', '400000000011', 'D1-DeviceConfiguration', 'ACTIVE', 'E-CFG', TIMESTAMP '2024-01-01 00:00:00', 'CET');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD, LATEST_MSRMT_DTTM) VALUES
 ('420000000011', '410000000011', 'D1-ProjectedMC', 'ACTIVE', 'E-KWH-60-DLY', TIMESTAMP '2024-03-12 00:00:00'),
 ('420000000012', '410000000011', 'D1-ProjectedMC', 'ACTIVE', 'E-KWH-60-WK', TIMESTAMP '2024-02-20 00:00:00');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_USE_FLG, MSRMT_VAL, BUS_OBJ_CD) VALUES ('420000000011', TIMESTAMP '2024-03-13 00:00:00', 'D1US', 1.5, 'D1-Measurement');
