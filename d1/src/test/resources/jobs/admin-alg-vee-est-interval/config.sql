-- Interval estimation VEE rules (run after imd-setup/host.sql, imd-setup/devices.sql, vee-setup/vee.sql and
-- admin-alg-factor/config.sql): each rule is the one rule of the initial load VEE group of its own 15-minute kWh
-- channel on the meter, applied as an IMD of that channel goes through its life cycle; the IMD's missing (000000) and
-- outage (200000) intervals are estimated.

-- The measurement conditions of gaps and estimates.
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '000000', 'F1AC', 'Missing'),
 ('D1-MeasurementConditionLookup', '200000', 'F1AC', 'Outage'),
 ('D1-MeasurementConditionLookup', '401000', 'F1AC', 'Estimated');
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('TOO-MANY-GAPS', 'VEE-EXCEPTION'), ('GAP-TOO-LONG', 'VEE-EXCEPTION');

-- Interpolation: missing and outage intervals on a line between their neighbours.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-INTERP', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalInterpolationAlgComp', 'Interval interpolation');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-INTERP', 'EST-INTERP', 'Interval interpolation');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('EST-INTERP', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('EST-INTERP', DATE '2000-01-01', 1, '000000'), ('EST-INTERP', DATE '2000-01-01', 2, '299999'),
 ('EST-INTERP', DATE '2000-01-01', 3, '200000'), ('EST-INTERP', DATE '2000-01-01', 4, '299999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-INTERP', 'D1-VEERULE', 'Interval interpolation rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-INTERP', 'D1RL', 10, 'EST-INTERP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-INTERP', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalInterpolationEstimationData type="group"><maximumMissingIntervals dataType="number"/>
     <estimateIfNotAttachedToSp lookup="EST_IF_NOT_LINK_TO_SP_FLG"/><maximumHoursToInterpolate dataType="number"/>
     <estimatesCreatedConditionValue/></intervalInterpolationEstimationData>
   <maximumHoursExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumHoursExceededException>
   <maximumMissingIntervalsExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumMissingIntervalsExceededException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-INTERP');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-INTERP', '10-INTERP', 10, DATE '2000-01-01', 'EST-INTERP', '<intervalInterpolationEstimationData><maximumMissingIntervals>70</maximumMissingIntervals><estimateIfNotAttachedToSp>D2ES</estimateIfNotAttachedToSp><maximumHoursToInterpolate>1</maximumHoursToInterpolate><estimatesCreatedConditionValue>401000</estimatesCreatedConditionValue></intervalInterpolationEstimationData><maximumHoursExceededException><exceptionType>GAP-TOO-LONG</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumHoursExceededException><maximumMissingIntervalsExceededException><exceptionType>TOO-MANY-GAPS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumMissingIntervalsExceededException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000101', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000101', 'D1IL', 'EST-INTERP');

-- Averaging: each missing interval the average of the same interval on earlier like days (here Mondays) in the
-- channel's stored history, the days' kind from a work calendar.
INSERT INTO CI_CAL_WORK (WORK_CALENDAR_CD) VALUES ('WEEKDAYS');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-AVG', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalAveragingAlgComp', 'Interval averaging');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-AVG', 'EST-AVG', 'Interval averaging');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('EST-AVG', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('EST-AVG', DATE '2000-01-01', 1, '000000'), ('EST-AVG', DATE '2000-01-01', 2, '299999'),
 ('EST-AVG', DATE '2000-01-01', 3, '200000'), ('EST-AVG', DATE '2000-01-01', 4, '299999'),
 ('EST-AVG', DATE '2000-01-01', 5, '500000'), ('EST-AVG', DATE '2000-01-01', 6, '599999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-AVG', 'D1-VEERULE', 'Interval averaging rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-AVG', 'D1RL', 10, 'EST-AVG');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-AVG', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalAveragingEstimationData type="group"><maximumMissingIntervals dataType="number"/>
     <estimateIfNotAttachedToSp lookup="EST_IF_NOT_LINK_TO_SP_FLG"/><intervalsToAverage dataType="number"/><workCalendar/>
     <holidayScanRange dataType="number"/><sundayScanRange dataType="number"/><sameDayScanRange dataType="number"/>
     <neighboringDayScanRange dataType="number"/><estimatesCreatedConditionValue/>
     <includeUserEditedIntervals lookup="INCL_USER_EDT_INTV_FLG"/><includeScalarDataIntervalizedForAccAvg lookup="INCL_SCLR_DATA_INT_ACC_AVG_FLG"/>
     <straightLineScalarMCWithNoProfileFactor lookup="STRGHT_LINE_SCLR_MC_NO_PF_FLG"/></intervalAveragingEstimationData>
   <alternativeEstimationBasis type="group"><alternativeEstimationBasisType lookup="ALT_EST_BASIS_TYPE_FLG"/><relatedMCEstBasis lookup="MC_REL_TYPE_FLG"/>
     <usRelationshipType lookup="US_MC_REL_TYPE_FLG"/><measurementDataSnapshotType/></alternativeEstimationBasis>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <maximumMissingIntervalsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumMissingIntervalsException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-AVG');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-AVG', '10-AVG', 10, DATE '2000-01-01', 'EST-AVG', '<intervalAveragingEstimationData><maximumMissingIntervals>60</maximumMissingIntervals><estimateIfNotAttachedToSp>D2ES</estimateIfNotAttachedToSp><intervalsToAverage>2</intervalsToAverage><workCalendar>WEEKDAYS</workCalendar><sameDayScanRange>3</sameDayScanRange><estimatesCreatedConditionValue>401000</estimatesCreatedConditionValue></intervalAveragingEstimationData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><maximumMissingIntervalsException><exceptionType>TOO-MANY-GAPS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumMissingIntervalsException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000102', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000102', 'D1IL', 'EST-AVG');
-- Its history: 00:30 and 00:45 on the three Mondays before.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
 ('300000000102', TIMESTAMP '2024-02-26 00:30:00', '501000', ' ', ' ', 2, TIMESTAMP '2024-02-27 00:00:00', 1),
 ('300000000102', TIMESTAMP '2024-02-26 00:45:00', '501000', ' ', ' ', 3, TIMESTAMP '2024-02-27 00:00:00', 1),
 ('300000000102', TIMESTAMP '2024-02-19 00:30:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-02-20 00:00:00', 1),
 ('300000000102', TIMESTAMP '2024-02-19 00:45:00', '501000', ' ', ' ', 2, TIMESTAMP '2024-02-20 00:00:00', 1),
 ('300000000102', TIMESTAMP '2024-02-12 00:30:00', '501000', ' ', ' ', 9, TIMESTAMP '2024-02-13 00:00:00', 1),
 ('300000000102', TIMESTAMP '2024-02-12 00:45:00', '501000', ' ', ' ', 9, TIMESTAMP '2024-02-13 00:00:00', 1);

-- Profile: each missing interval takes the value of the same interval on a profile channel, the one a profile
-- factor (class D1PR, its value the channel; its characteristic value given: grade STD) names. Run after
-- admin-alg-factor/config.sql, whose factor business object, retrieve value and characteristic source algorithms
-- (FCT-SRC-CHAR) it uses.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000113', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
 ('300000000113', TIMESTAMP '2024-03-04 00:15:00', '501000', ' ', ' ', 0.8, TIMESTAMP '2024-03-01 00:00:00', 1),
 ('300000000113', TIMESTAMP '2024-03-04 00:30:00', '501000', ' ', ' ', 1.2, TIMESTAMP '2024-03-01 00:00:00', 1),
 ('300000000113', TIMESTAMP '2024-03-04 00:45:00', '501000', ' ', ' ', 1.6, TIMESTAMP '2024-03-01 00:00:00', 1),
 ('300000000113', TIMESTAMP '2024-03-04 01:00:00', '501000', ' ', ' ', 0.4, TIMESTAMP '2024-03-01 00:00:00', 1);
INSERT INTO D1_FACTOR (FACTOR_CD, BUS_OBJ_CD, FACTOR_CLASS_FLG, VAL_IN_US_FLG, FACTOR_CHAR_TYPE_CD, CHAR_SRC_ALG_CD) VALUES
 ('F-PROFILE', 'FACTOR', 'D1PR', 'D1NS', 'CT-GRADE', 'FCT-SRC-CHAR');
INSERT INTO D1_FACTOR_CHAR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL) VALUES ('F-PROFILE', 'CT-GRADE', 'STD');
INSERT INTO D1_FACTOR_VALUE (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL, EFF_DTTM, MEASR_COMP_ID) VALUES
 ('F-PROFILE', 'CT-GRADE', 'STD', TIMESTAMP '2000-01-01 00:00:00', '300000000113');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-PROFILE', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalProfileAlgComp', 'Interval profile');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-PROFILE', 'EST-PROFILE', 'Interval profile');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('EST-PROFILE', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('EST-PROFILE', DATE '2000-01-01', 1, '000000'), ('EST-PROFILE', DATE '2000-01-01', 2, '299999'),
 ('EST-PROFILE', DATE '2000-01-01', 3, '200000'), ('EST-PROFILE', DATE '2000-01-01', 4, '299999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-PROFILE', 'D1-VEERULE', 'Interval profile rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-PROFILE', 'D1RL', 10, 'EST-PROFILE');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-PROFILE', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalProfileEstimationData type="group"><maximumMissingIntervals dataType="number"/>
     <estimateIfNotAttachedToSp lookup="EST_IF_NOT_LINK_TO_SP_FLG"/><profileFactor/><estimatesCreatedConditionValue/></intervalProfileEstimationData>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <maximumMissingIntervalsExceededException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></maximumMissingIntervalsExceededException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-PROFILE');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-PROFILE', '10-PROFILE', 10, DATE '2000-01-01', 'EST-PROFILE', '<intervalProfileEstimationData><maximumMissingIntervals>60</maximumMissingIntervals><estimateIfNotAttachedToSp>D2ES</estimateIfNotAttachedToSp><profileFactor>F-PROFILE</profileFactor><estimatesCreatedConditionValue>401000</estimatesCreatedConditionValue></intervalProfileEstimationData><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><maximumMissingIntervalsExceededException><exceptionType>TOO-MANY-GAPS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumMissingIntervalsExceededException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000103', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000103', 'D1IL', 'EST-PROFILE');

-- The interval IMD gets the VEE trace switch the proxy day rule reads.
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<veeGroupRole ', '<isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/><veeGroupRole ')
  WHERE SCHEMA_NAME = 'IMD-INTERVAL';
-- Proxy day: each missing interval the average of the same interval on the proxy days that the channel's comparison
-- periods (of a comparison type, a correlation at least the minimum, their lowest quality regular) name for the day.
INSERT INTO D1_MC_COMPAR_TYPE (COMPAR_TYPE_CD) VALUES ('PROXY-DAY');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-PROXY', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalProxyDayEstimationAlgComp', 'Interval proxy day estimation');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-PROXY', 'EST-PROXY', 'Interval proxy day estimation');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('EST-PROXY', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('EST-PROXY', DATE '2000-01-01', 1, '000000'), ('EST-PROXY', DATE '2000-01-01', 2, '299999'),
 ('EST-PROXY', DATE '2000-01-01', 3, '200000'), ('EST-PROXY', DATE '2000-01-01', 4, '299999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-PROXY', 'D1-VEERULE', 'Interval proxy day rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-PROXY', 'D1RL', 10, 'EST-PROXY');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-PROXY', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalProxyDayEstimationData type="group"><maximumPctMissingIntervals/><mcComparisonPeriodSource/><mcComparisionType/>
     <minCompCorrelationCoefficient/><histBottomRangeCondition/><histTopRangeCondition/><daysToAverage/><conditionCodeForEstResult/></intervalProxyDayEstimationData>
   <alternativeEstimationBasis type="group"><alternativeEstimationBasisType/><relatedMCEstBasis/><usRelationshipType/><measurementDataSnapshotType/></alternativeEstimationBasis>
   <insufficientInputDataException type="group"><exceptionType/><exceptionSeverity/></insufficientInputDataException>
   <maximumMissingIntervalsExceededException type="group"><exceptionType/><exceptionSeverity/></maximumMissingIntervalsExceededException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-PROXY');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-PROXY', '10-PROXY', 10, DATE '2000-01-01', 'EST-PROXY', '<intervalProxyDayEstimationData><maximumPctMissingIntervals>60</maximumPctMissingIntervals><mcComparisionType>PROXY-DAY</mcComparisionType><minCompCorrelationCoefficient>0.9</minCompCorrelationCoefficient><histBottomRangeCondition>500000</histBottomRangeCondition><histTopRangeCondition>599999</histTopRangeCondition><daysToAverage>2</daysToAverage><conditionCodeForEstResult>401000</conditionCodeForEstResult></intervalProxyDayEstimationData><alternativeEstimationBasis/><insufficientInputDataException><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataException><maximumMissingIntervalsExceededException><exceptionType>TOO-MANY-GAPS</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></maximumMissingIntervalsExceededException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000104', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000104', 'D1IL', 'EST-PROXY');
-- The day's comparison periods: its proxy days 2024-02-28 (rank 1) and 2024-02-21 (rank 2) correlate; 2024-02-14 too
-- little (0.5).
INSERT INTO D1_MC_COMPAR_PERIOD (COMPAR_PERIOD_ID, MEASR_COMP_ID, COMPAR_TYPE_CD, START_DTTM, END_DTTM, EXAM_STRT_DTTM, EXAM_END_DTTM,
  COMPAR_RES, LOW_QUAL_COND_CD, RANK) VALUES
 ('900000000001', '300000000104', 'PROXY-DAY', TIMESTAMP '2024-03-04 00:00:00', TIMESTAMP '2024-03-05 00:00:00',
  TIMESTAMP '2024-02-28 00:00:00', TIMESTAMP '2024-02-29 00:00:00', 0.97, '501000', 1),
 ('900000000002', '300000000104', 'PROXY-DAY', TIMESTAMP '2024-03-04 00:00:00', TIMESTAMP '2024-03-05 00:00:00',
  TIMESTAMP '2024-02-21 00:00:00', TIMESTAMP '2024-02-22 00:00:00', 0.93, '501000', 2),
 ('900000000003', '300000000104', 'PROXY-DAY', TIMESTAMP '2024-03-04 00:00:00', TIMESTAMP '2024-03-05 00:00:00',
  TIMESTAMP '2024-02-14 00:00:00', TIMESTAMP '2024-02-15 00:00:00', 0.5, '501000', 3);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
 ('300000000104', TIMESTAMP '2024-02-28 00:30:00', '501000', ' ', ' ', 2.2, TIMESTAMP '2024-02-29 00:00:00', 1),
 ('300000000104', TIMESTAMP '2024-02-28 00:45:00', '501000', ' ', ' ', 2.6, TIMESTAMP '2024-02-29 00:00:00', 1),
 ('300000000104', TIMESTAMP '2024-02-21 00:30:00', '501000', ' ', ' ', 1.8, TIMESTAMP '2024-02-22 00:00:00', 1),
 ('300000000104', TIMESTAMP '2024-02-21 00:45:00', '501000', ' ', ' ', 3.0, TIMESTAMP '2024-02-22 00:00:00', 1),
 ('300000000104', TIMESTAMP '2024-02-14 00:30:00', '501000', ' ', ' ', 9, TIMESTAMP '2024-02-15 00:00:00', 1),
 ('300000000104', TIMESTAMP '2024-02-14 00:45:00', '501000', ' ', ' ', 9, TIMESTAMP '2024-02-15 00:00:00', 1);

-- Replacement: an IMD over a period whose measurements are already stored replaces them unless a measurement there
-- was edited by a user (reject if manual): then a VEE exception.
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('REPLACES-EDIT', 'VEE-EXCEPTION');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-REPLACE', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalReplacementRuleAlgComp', 'Interval replacement');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-REPLACE', 'EST-REPLACE', 'Interval replacement');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-REPLACE', 'D1-VEERULE', 'Interval replacement rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-REPLACE', 'D1RL', 10, 'EST-REPLACE');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-REPLACE', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <replacementHandlingMethod lookup="REP_HANDLING_FLG"/>
   <intervalReplacementException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></intervalReplacementException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-REPLACE');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-REPLACE', '10-REPLACE', 10, DATE '2000-01-01', 'EST-REPLACE', '<replacementHandlingMethod>D2RM</replacementHandlingMethod><intervalReplacementException><exceptionType>REPLACES-EDIT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></intervalReplacementException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000106', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000106', 'D1IL', 'EST-REPLACE');
-- Stored: 2024-03-04 00:15-01:00 as read, 2024-03-05 01:00 edited by a user.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
 ('300000000106', TIMESTAMP '2024-03-04 00:15:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-04 02:00:00', 1),
 ('300000000106', TIMESTAMP '2024-03-04 00:30:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-04 02:00:00', 1),
 ('300000000106', TIMESTAMP '2024-03-04 00:45:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-04 02:00:00', 1),
 ('300000000106', TIMESTAMP '2024-03-04 01:00:00', '501000', ' ', ' ', 1, TIMESTAMP '2024-03-04 02:00:00', 1),
 ('300000000106', TIMESTAMP '2024-03-05 01:00:00', '501000', ' ', 'D1UE', 2, TIMESTAMP '2024-03-05 02:00:00', 1);

-- Adjustment from scalar: the channel's missing intervals, first interpolated, are scaled so that the hour's intervals
-- add up to the consumption that its consumption check register (a related scalar measuring component) measured.
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('ADJUSTMENT', 'VEE-EXCEPTION');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-ADJSCLR', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalAdjustmentFromScalarAlgComp', 'Interval adjustment from scalar');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-ADJSCLR', 'EST-ADJSCLR', 'Interval adjustment from scalar');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('EST-ADJSCLR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('EST-ADJSCLR', DATE '2000-01-01', 1, 'NO'),
 ('EST-ADJSCLR', DATE '2000-01-01', 2, '000000'), ('EST-ADJSCLR', DATE '2000-01-01', 3, '299999'),
 ('EST-ADJSCLR', DATE '2000-01-01', 4, '000000'), ('EST-ADJSCLR', DATE '2000-01-01', 5, '299999'),
 ('EST-ADJSCLR', DATE '2000-01-01', 6, '200000'), ('EST-ADJSCLR', DATE '2000-01-01', 7, '299999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-ADJSCLR', 'D1-VEERULE', 'Interval adjustment from scalar rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-ADJSCLR', 'D1RL', 10, 'EST-ADJSCLR');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-ADJSCLR', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalAdjustmentFromScalarData type="group"><intervalsToAdjust lookup="INTVLS_TO_ADJUST_FLG"/>
     <bottomRangeAdjustmentConditionValue extendedLookup="D1-MeasurementConditionLookup"/><topRangeAdjustmentConditionValue extendedLookup="D1-MeasurementConditionLookup"/>
     <adjustedIntervalConditionValue extendedLookup="D1-MeasurementConditionLookup"/><adjustAllIntervalsForEmptyIMD lookup="ADJUST_ALL_INTERVAL_FLG"/>
     <interpolateZeroQuantityInterval lookup="INTERPOLATE_ZERO_QTY_INT_FLG"/><preventNegativeAdjustments lookup="PREVENT_NEG_ADJ_FLG"/>
     <maximumConsecutiveHoursToInterpolate dataType="number"/><requiredScalarMCMsrmtPercentage dataType="number"/>
     <minimumRelatedMeasurementCondition extendedLookup="D1-MeasurementConditionLookup"/></intervalAdjustmentFromScalarData>
   <highQualityEstimateConfiguration type="group"><minimumConditionQualitytoOverride extendedLookup="D1-MeasurementConditionLookup"/>
     <overrideConditionValue extendedLookup="D1-MeasurementConditionLookup"/></highQualityEstimateConfiguration>
   <intervalAdjustmentException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></intervalAdjustmentException>
   <insufficientInputDataExceptions type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientInputDataExceptions>
   <insufficientRelatedMCMsrmtsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></insufficientRelatedMCMsrmtsException>
   <interpolizationFailure type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></interpolizationFailure>
   <negativeAdjustmentsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></negativeAdjustmentsException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-ADJSCLR');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-ADJSCLR', '10-ADJSCALAR', 10, DATE '2000-01-01', 'EST-ADJSCLR', '<intervalAdjustmentFromScalarData><intervalsToAdjust>D1RC</intervalsToAdjust><bottomRangeAdjustmentConditionValue>000000</bottomRangeAdjustmentConditionValue><topRangeAdjustmentConditionValue>401000</topRangeAdjustmentConditionValue><adjustedIntervalConditionValue>401000</adjustedIntervalConditionValue><interpolateZeroQuantityInterval>D2YS</interpolateZeroQuantityInterval><maximumConsecutiveHoursToInterpolate>1</maximumConsecutiveHoursToInterpolate><requiredScalarMCMsrmtPercentage>0</requiredScalarMCMsrmtPercentage></intervalAdjustmentFromScalarData><highQualityEstimateConfiguration/><intervalAdjustmentException><exceptionType>ADJUSTMENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></intervalAdjustmentException><insufficientInputDataExceptions><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientInputDataExceptions><insufficientRelatedMCMsrmtsException><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></insufficientRelatedMCMsrmtsException><interpolizationFailure><exceptionType>GAP-TOO-LONG</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></interpolizationFailure><negativeAdjustmentsException><exceptionType>ADJUSTMENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></negativeAdjustmentsException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000105', 'METER-MC', '200000000001', 'KWH-15', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000105', 'D1IL', 'EST-ADJSCLR');
-- Its consumption check register: 12 kWh from 00:00 to 01:00.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_LFT, D1_NBR_OF_DGTS_RGT) VALUES ('300000000115', 'METER-MC', '200000000001', 'KWH-REG', 'UTC', 'ACTIVE', 1, 5, 0);
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES ('300000000105', 'D1CK', '300000000115');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, READING_VAL, PREV_MSRMT_DTTM, CRE_DTTM, VERSION) VALUES
 ('300000000115', TIMESTAMP '2024-03-04 00:00:00', '501000', ' ', ' ', 0, 1000, NULL, TIMESTAMP '2024-03-04 02:00:00', 1),
 ('300000000115', TIMESTAMP '2024-03-04 01:00:00', '501000', ' ', ' ', 12, 1012, TIMESTAMP '2024-03-04 00:00:00', TIMESTAMP '2024-03-04 02:00:00', 1);

-- Subtractive interval adjustment: a subtractive channel's IMD carries each interval's register reading and its
-- condition (r, rc); its missing intervals, first interpolated, are adjusted so that the set between two regular
-- readings adds up to their difference.
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<q dataType="number"/><fc ', '<q dataType="number"/><r dataType="number"/><rc/><fc ')
  WHERE SCHEMA_NAME = 'IMD-INTERVAL';
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, CONSUMPTIVE_SUBTRACTIVE_FLG,
  MSRMT_BO_CD, TIME_ZONE_CD) VALUES ('KWH-15-SUB', 'D1IN', 900, 'D1SU', 'MSRMT', 'UTC');
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, SORT_SEQ5, D1_UOM_CD) VALUES ('KWH-15-SUB', 'D1MS', 1, 'KWH');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('EST-SUBADJ', 'com.norritec.d1.domain.admin.veeRule.applyVeeRule.SubtractiveIntervalAdjustmentVEEAlgComp', 'Subtractive interval adjustment');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('EST-SUBADJ', 'EST-SUBADJ', 'Subtractive interval adjustment');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('EST-SUBADJ', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('EST-SUBADJ', DATE '2000-01-01', 1, '500000'), ('EST-SUBADJ', DATE '2000-01-01', 2, '599999'),
 ('EST-SUBADJ', DATE '2000-01-01', 3, '000000'), ('EST-SUBADJ', DATE '2000-01-01', 4, '299999'),
 ('EST-SUBADJ', DATE '2000-01-01', 5, '000000'), ('EST-SUBADJ', DATE '2000-01-01', 6, '299999'),
 ('EST-SUBADJ', DATE '2000-01-01', 7, '200000'), ('EST-SUBADJ', DATE '2000-01-01', 8, '299999');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('EST-SUBADJ', 'D1-VEERULE', 'Subtractive interval adjustment rule');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('EST-SUBADJ', 'D1RL', 10, 'EST-SUBADJ');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('EST-SUBADJ', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/><bo mapField="BUS_OBJ_CD"/>
   <intervalsToAdjust type="group"><bottomRangeAdjustmentConditionValue extendedLookup="D1-MeasurementConditionLookup"/>
     <topRangeAdjustmentConditionValue extendedLookup="D1-MeasurementConditionLookup"/><conditionValueForAdjustedIntervals extendedLookup="D1-MeasurementConditionLookup"/>
     <interpolateZeroQuantityIntervals lookup="INTERPOLATE_ZERO_QTY_INT_FLG"/><maximumConsecutiveHoursToInterpolate dataType="number"/>
     <prorateConsumptionForEmptyIMD lookup="PRORATE_CON_FOR_EMP_IMD_FLG"/><maximumSearchBackwardDays dataType="number"/></intervalsToAdjust>
   <missingStartOrEndRegularReading type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></missingStartOrEndRegularReading>
   <negativeAdjustmentsException type="group"><exceptionType/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/></negativeAdjustmentsException></schema>');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('EST-SUBADJ');
INSERT INTO D1_VEE_RULE (VEE_GRP_CD, VEE_RULE_CD, EXE_SEQ, START_DT, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('EST-SUBADJ', '10-SUBADJ', 10, DATE '2000-01-01', 'EST-SUBADJ', '<intervalsToAdjust><bottomRangeAdjustmentConditionValue>000000</bottomRangeAdjustmentConditionValue><topRangeAdjustmentConditionValue>299999</topRangeAdjustmentConditionValue><conditionValueForAdjustedIntervals>401000</conditionValueForAdjustedIntervals><interpolateZeroQuantityIntervals>D2YS</interpolateZeroQuantityIntervals><maximumConsecutiveHoursToInterpolate>1</maximumConsecutiveHoursToInterpolate><prorateConsumptionForEmptyIMD>D2NO</prorateConsumptionForEmptyIMD><maximumSearchBackwardDays>1</maximumSearchBackwardDays></intervalsToAdjust><missingStartOrEndRegularReading><exceptionType>INSUFFICIENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></missingStartOrEndRegularReading><negativeAdjustmentsException><exceptionType>ADJUSTMENT</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></negativeAdjustmentsException>');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER,
  D1_NBR_OF_DGTS_RGT) VALUES ('300000000107', 'METER-MC', '200000000001', 'KWH-15-SUB', 'UTC', 'ACTIVE', 1, 3);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000107', 'D1IL', 'EST-SUBADJ');
