-- Host configuration of time of use: the TOUs, a TOU map template whose schedule says which hours of which
-- days are on-peak, an hourly TOU map type, TOU maps whose data is created through their business object, and
-- the service that creates a map's data for a period.

INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON');
INSERT INTO D1_TOU_L (D1_TOU_CD, LANGUAGE_CD, DESCR100) VALUES ('ON', 'ENG', 'On-peak');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('OFF');
INSERT INTO D1_TOU_L (D1_TOU_CD, LANGUAGE_CD, DESCR100) VALUES ('OFF', 'ENG', 'Off-peak');

-- The template: working days (Monday to Friday) from 08:00 to 20:00 are ON, all else OFF (its default TOU).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOUMAPTM', 'TOU map template');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOUMAPTM', 'D1_TOU_MAP_TMPLT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-TOUMapTemplate', 'D1-TOUMAPTM', 'TOU map template');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-TOUMapTemplate', 'D2DT', 10, 'X1-DERTOU');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-DERTOU', 'com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU.DeriveTimeOfUseForDateTimeAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-DERTOU', 'X1-DERTOU');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-TOUMapTemplate', '<schema>
  <touMapTemplate mapField="TOU_MAP_TMPLT_CD"/>
  <touSchedule type="group">
    <weekRangeList type="list"><startDate/><endDate/>
      <weekDayRangeList type="list"><startWeekDay lookup="DAYS_OF_THE_WEEK_FLG"/><endWeekDay lookup="DAYS_OF_THE_WEEK_FLG"/>
        <hourRangeList type="list"><startTime dataType="time"/><endTime dataType="time"/><tou/></hourRangeList>
      </weekDayRangeList>
    </weekRangeList>
  </touSchedule>
  <holidayTou/><holidayTemplate/>
</schema>');
INSERT INTO D1_TOU_MAP_TMPLT (TOU_MAP_TMPLT_CD, SEC_PER_INTRVL, BUS_OBJ_CD, D1_TOU_CD, BO_DATA_AREA) VALUES ('X1-WORKDAY', 3600, 'X1-TOUMapTemplate', 'OFF',
 '<touSchedule><weekRangeList><startDate>01-01</startDate><endDate>12-31</endDate>
  <weekDayRangeList><startWeekDay>D201</startWeekDay><endWeekDay>D205</endWeekDay>
   <hourRangeList><startTime>08:00:00</startTime><endTime>20:00:00</endTime><tou>ON</tou></hourRangeList>
  </weekDayRangeList></weekRangeList></touSchedule>');
INSERT INTO D1_TOU_MAP_TMPLT_L (TOU_MAP_TMPLT_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-WORKDAY', 'ENG', 'Working day peak');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('X1-TOUMapType', 'TOU map type');
INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, SEC_PER_INTRVL, BUS_OBJ_CD, TOU_MAP_TMPLT_CD, TIME_ZONE_CD) VALUES ('X1-HOURLY', 3600, 'X1-TOUMapType', 'X1-WORKDAY', 'UTC');

-- TOU maps and their data; a map's data is created by its business object's create-TOU-map-data algorithm.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOUMAP', 'TOU map');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOUMAP', 'D1_TOU_MAP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOUMAPDAT', 'TOU map data');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOUMAPDAT', 'D1_TOU_MAP_DATA', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X1-TOUMap', 'D1-TOUMAP', 'X1-TOUMap', 'TOU map');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-TOUMap', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X1-TOUMap', 'D1TM', 10, 'D2-TOUMapData');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-TOUMap', 'D2CT', 10, 'X1-CRETMD');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-CRETMD', 'com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-CRETMD', 'X1-CRETMD');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-TOUMap', '<schema><touMapId mapField="D1_TOU_MAP_ID"/><touMapType mapField="D1_TOU_MAP_TYPE_CD"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/></schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-TOUMapData', 'D1-TOUMAPDAT', 'TOU map data');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-TOUMapData', '<schema><touMapId mapField="D1_TOU_MAP_ID"/><touMapDataDateTime mapField="TOU_MAP_DATA_DTTM" dataType="dateTime"/><tou mapField="D1_TOU_CD"/><bo mapField="BUS_OBJ_CD"/></schema>');

INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-GENTOUMAPDATA', 'com.norritec.d1.domain.usage.timeOfUseMap.services.GenerateTOUMapDataService');

-- The TOU calculate functions: each value's name is the aggregate it applies.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('TOU_CALC_FUNC_FLG', 'D1SM', 'SUM', 'Sum');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('TOU_CALC_FUNC_FLG', 'D1MX', 'MAX', 'Maximum');

-- A critical-peak TOU and its template (every hour CPP), and a dynamic option type for critical-peak events.
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('CPP');
INSERT INTO D1_TOU_L (D1_TOU_CD, LANGUAGE_CD, DESCR100) VALUES ('CPP', 'ENG', 'Critical peak');
INSERT INTO D1_TOU_MAP_TMPLT (TOU_MAP_TMPLT_CD, SEC_PER_INTRVL, BUS_OBJ_CD, D1_TOU_CD, BO_DATA_AREA) VALUES ('X1-CRITICAL', 3600, 'X1-TOUMapTemplate', 'CPP', '<touSchedule/>');
INSERT INTO D1_TOU_MAP_TMPLT_L (TOU_MAP_TMPLT_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-CRITICAL', 'ENG', 'Critical peak all day');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('X1-DynamicOptionType', 'Dynamic option type');
INSERT INTO D1_DYN_OPT_TYPE (DYN_OPT_TYPE_CD, BUS_OBJ_CD, SEC_PER_INTRVL, TIME_ZONE_CD) VALUES ('X1-CPP', 'X1-DynamicOptionType', 3600, 'UTC');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('X1-DynamicOption', 'Dynamic option');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DOPEVT', 'Dynamic option event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DOPEVT', 'D1_DYN_OPT_EVENT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X1-DynamicOptionEvent', 'D1-DOPEVT', 'X1-DynamicOptionEvent', 'Dynamic option event');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-DynamicOptionEvent', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-DynamicOptionEvent', '<schema><dynamicOptionEventId mapField="DYN_OPT_EVENT_ID"/>
  <dynamicOption mapField="DYN_OPT_ID"/><startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/></schema>');
