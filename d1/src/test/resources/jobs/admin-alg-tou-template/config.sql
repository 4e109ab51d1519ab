-- Time of use map templates kept as business objects: the template's schedule (week ranges of the year, weekday
-- ranges in each, hour ranges of a time of use in each) is checked by its validation algorithm.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOUMAPTMP', 'Time of Use Map Template');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOUMAPTMP', 'D1_TOU_MAP_TMPLT', 'PRIMARY');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-TOUTMPL',
  'com.norritec.d1.domain.admin.timeOfUseMapTemplate.algorithms.ValidateTOUMapTemplateScheduleAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-TOUTMPL', 'CM-TOUTMPL');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-TOUMapTemplate', 'D1-TOUMAPTMP', 'Time of use map template');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-TOUMapTemplate', 'VALIDATE', 10, 'CM-TOUTMPL');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-TOUMapTemplate', '<schema>
  <touMapTemplate mapField="TOU_MAP_TMPLT_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <touGroup mapField="D1_TOU_GRP_CD"/>
  <secondsPerInterval mapField="SEC_PER_INTRVL" dataType="timeInterval"/>
  <touSchedule type="group">
    <weekRangeList type="list">
      <startDate/><endDate/>
      <weekDayRangeList type="list">
        <startWeekDay lookup="DAYS_OF_THE_WEEK_FLG"/><endWeekDay lookup="DAYS_OF_THE_WEEK_FLG"/>
        <hourRangeList type="list"><tou/><startTime dataType="time"/><endTime dataType="time"/></hourRangeList>
      </weekDayRangeList>
    </weekRangeList>
  </touSchedule>
</schema>');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('DAYS_OF_THE_WEEK_FLG', 'D201', 'Monday'),
  ('DAYS_OF_THE_WEEK_FLG', 'D202', 'Tuesday'), ('DAYS_OF_THE_WEEK_FLG', 'D203', 'Wednesday'), ('DAYS_OF_THE_WEEK_FLG', 'D204', 'Thursday'),
  ('DAYS_OF_THE_WEEK_FLG', 'D205', 'Friday'), ('DAYS_OF_THE_WEEK_FLG', 'D206', 'Saturday'), ('DAYS_OF_THE_WEEK_FLG', 'D207', 'Sunday');

-- the time of use group of peak, shoulder and off-peak; critical peak is a time of use outside it
INSERT INTO D1_TOU (D1_TOU_CD, BUS_OBJ_CD) VALUES ('PEAK', 'CM-TOU'), ('SHOULDER', 'CM-TOU'), ('OFFPEAK', 'CM-TOU'), ('CRITICAL', 'CM-TOU');
INSERT INTO D1_TOU_GRP (D1_TOU_GRP_CD, BUS_OBJ_CD) VALUES ('RES-TOU', 'CM-TOUGroup');
INSERT INTO D1_TOU_GRP_TOU (D1_TOU_GRP_CD, D1_TOU_CD, SEQ_NUM) VALUES ('RES-TOU', 'PEAK', 1), ('RES-TOU', 'SHOULDER', 2), ('RES-TOU', 'OFFPEAK', 3);
SELECT 'configured' AS CONFIG FROM DUAL;
