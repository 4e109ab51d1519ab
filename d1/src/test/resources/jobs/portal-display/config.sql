-- 360 portal display services: a measuring component with two hours of 15-minute measurements and a time-of-use map.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-IntervalTOUOverlay', 'com.norritec.d1.domain.portal360.services.IntervalTOUOverlayDisplayService'),
  ('D2IAUDOVLYDO', 'com.norritec.d1.domain.portal360.services.IntervalAuditOverlayDisplayService'),
  ('D2SAUDOVLYDO', 'com.norritec.d1.domain.portal360.services.ScalarAuditOverlayDisplayService'),
  ('D1-AuditTable', 'com.norritec.d1.domain.portal360.services.BuildIntervalAndScalarAuditDataInTabularFormService'),
  ('D1-FinalValuesOverlay', 'com.norritec.d1.domain.portal360.services.FinalValuesOverlayDisplayService'),
  ('D1-ScalarInitialOverlay', 'com.norritec.d1.domain.portal360.services.ScalarInitialOverlayDisplayService');
-- The framework's time shift service (host configuration): a date-time from one zone to another, in legal or standard time.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('F1SHIFTTIME', 'import java.time.*
import com.norritec.base.domain.common.timeZone.TimeZone_Id
def root = document.rootElement
def field = { n -> root.elementTextTrim(n) }
def yes = { n -> field(n) in ["true", "Y"] }
def zone = { code -> new TimeZone_Id(code).getEntity().getZoneId() }
ZoneId source = zone(field("TIME_ZONE_CD"))
ZoneId target = field("TRGT_TIME_ZONE_CD") ? zone(field("TRGT_TIME_ZONE_CD")) : source
LocalDateTime input = LocalDateTime.parse(field("DATETIME"), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss"))
Instant instant
if (yes("IN_LEGAL_SW")) {
  def offsets = source.rules.getValidOffsets(input)
  instant = offsets.isEmpty() ? input.atZone(source).toInstant()
      : input.toInstant(offsets.size() > 1 && field("F1_INPUT_IS_IN_DST_FLG") == "N" ? offsets[1] : offsets[0])
} else {
  instant = input.toInstant(source.rules.getStandardOffset(input.toInstant(ZoneOffset.UTC)))
}
boolean shifted = target.rules.isDaylightSavings(instant)
LocalDateTime output = yes("OUT_LEGAL_SW") ? LocalDateTime.ofInstant(instant, target)
    : instant.atOffset(target.rules.getStandardOffset(instant)).toLocalDateTime()
root.addElement("F1_OUT_DTTM").text = output.toString().length() == 16 ? output.toString() + ":00" : output.toString()
root.addElement("OUT_IS_IN_SEAS_SHIFT_SW").text = shifted ? "true" : "false"
root.addElement("LABEL_LONG").text = java.util.TimeZone.getTimeZone(target).getDisplayName(shifted, java.util.TimeZone.SHORT)
');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'Coordinated universal time');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-IntervalChannel', 'D1-MEASRCOMP', 'Interval channel');

INSERT INTO D1_UOM (D1_UOM_CD, D1_DECIMAL_POSITIONS, MSR_PEAK_QTY_FLG, VERSION) VALUES ('KWH', 3, 'D1DP', 1);
INSERT INTO D1_UOM_L (D1_UOM_CD, LANGUAGE_CD, DESCR100, SHORT_DESCR, VERSION) VALUES ('KWH', 'ENG', 'Kilowatt hours', 'kWh', 1);
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, BUS_OBJ_CD, VERSION) VALUES ('E-KWH-15', 900, 'D1IN', 'D1-IntervalChannelType', 1);
INSERT INTO D1_MEASR_COMP_TYPE_L (MEASR_COMP_TYPE_CD, LANGUAGE_CD, DESCR100, VERSION) VALUES ('E-KWH-15', 'ENG', 'kWh 15 minutes', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('E-KWH-15', 'D1MS', 'KWH', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BO_STATUS_CD, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, TIME_ZONE_CD, VERSION) VALUES ('100000000001', 'ACTIVE', 'E-KWH-15', 'D1-IntervalChannel', 'UTC', 1);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_VAL, MSRMT_LOCAL_DTTM, MSRMT_USE_FLG, USER_EDITED_FLG, CRE_DTTM, VERSION) VALUES
  ('100000000001', TIMESTAMP '2024-01-01 00:15:00', ' ', '501000', 1.0, TIMESTAMP '2024-01-01 00:15:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 00:30:00', ' ', '501000', 2.0, TIMESTAMP '2024-01-01 00:30:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 00:45:00', ' ', '501000', 3.0, TIMESTAMP '2024-01-01 00:45:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 01:00:00', ' ', '501000', 4.0, TIMESTAMP '2024-01-01 01:00:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 01:15:00', ' ', '501000', 5.0, TIMESTAMP '2024-01-01 01:15:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 01:30:00', ' ', '501000', 6.0, TIMESTAMP '2024-01-01 01:30:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 01:45:00', ' ', '501000', 7.0, TIMESTAMP '2024-01-01 01:45:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000001', TIMESTAMP '2024-01-01 02:00:00', ' ', '501000', 8.0, TIMESTAMP '2024-01-01 02:00:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1);

-- A time-of-use map: on peak from 01:00, off peak before.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOU', 'Time of use');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOU', 'D1_TOU', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-TimeOfUse', 'D1-TOU', 'Time of use');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-TimeOfUse', 'BO', '<schema><tou mapField="D1_TOU_CD"/>
  <displayConfiguration type="group"><color/><sequence dataType="number"/></displayConfiguration></schema>');
INSERT INTO D1_TOU (D1_TOU_CD, BUS_OBJ_CD, BO_DATA_AREA, VERSION) VALUES
  ('ON', 'D1-TimeOfUse', '<displayConfiguration><color>#C00000</color><sequence>1</sequence></displayConfiguration>', 1),
  ('OFF', 'D1-TimeOfUse', '<displayConfiguration><color>#00A000</color><sequence>2</sequence></displayConfiguration>', 1);
INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, SEC_PER_INTRVL, TIME_ZONE_CD, VERSION) VALUES ('HOURLY', 900, 'UTC', 1);
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, BO_STATUS_CD, D1_TOU_MAP_TYPE_CD, VERSION) VALUES ('TOUMAP1', 'ACTIVE', 'HOURLY', 1);
INSERT INTO D1_TOU_MAP_DATA (D1_TOU_MAP_ID, TOU_MAP_DATA_DTTM, D1_TOU_CD, VERSION) VALUES
  ('TOUMAP1', TIMESTAMP '2024-01-01 00:15:00', 'OFF', 1), ('TOUMAP1', TIMESTAMP '2024-01-01 00:30:00', 'OFF', 1),
  ('TOUMAP1', TIMESTAMP '2024-01-01 00:45:00', 'OFF', 1), ('TOUMAP1', TIMESTAMP '2024-01-01 01:00:00', 'OFF', 1),
  ('TOUMAP1', TIMESTAMP '2024-01-01 01:15:00', 'ON', 1), ('TOUMAP1', TIMESTAMP '2024-01-01 01:30:00', 'ON', 1),
  ('TOUMAP1', TIMESTAMP '2024-01-01 01:45:00', 'ON', 1), ('TOUMAP1', TIMESTAMP '2024-01-01 02:00:00', 'ON', 1);
-- The size of a measurement's value.
UPDATE CI_MD_FLD SET PRECS = 16, SCALE = 6, SIGNED_SW = 'Y' WHERE FLD_NAME = 'MSRMT_VAL';
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
-- Lookup value names the time-of-use mapping reads: the aggregate of each calculate function, the value column of each value identifier.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('TOU_CALC_FUNC_FLG', 'D1SM', 'SUM', 'Sum'),
  ('TOU_CALC_FUNC_FLG', 'D1MX', 'MAX', 'Maximum'), ('VALUE_ID_TYPE_FLG', 'D1MS', 'MSRMT', 'Measurement');
-- Measurement conditions: an extended lookup of condition codes.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-MeasurementConditionLookup', 'F1-EXTLOOKUP', 'Measurement condition');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
  ('D1-MeasurementConditionLookup', '501000', 'F1AC', 'Regular'), ('D1-MeasurementConditionLookup', '100000', 'F1AC', 'No read - system');
-- Audit entries: the 00:30 value was changed twice by users, the 01:15 value once.
INSERT INTO D1_MSRMT_LOG (MEASR_COMP_ID, MSRMT_DTTM, SEQNO, LOG_DTTM, MSRMT_LOG_ENTRY_TYPE_FLG, DESCRLONG, VERSION) VALUES
  ('100000000001', TIMESTAMP '2024-01-01 00:30:00', 1, TIMESTAMP '2024-01-02 09:00:00', 'D1AU', 'Value 1.5 changed to 2.0', 1),
  ('100000000001', TIMESTAMP '2024-01-01 00:30:00', 2, TIMESTAMP '2024-01-03 09:00:00', 'D1AU', 'Value 1.8 changed to 2.0', 1),
  ('100000000001', TIMESTAMP '2024-01-01 01:15:00', 1, TIMESTAMP '2024-01-02 10:00:00', 'D1AU', 'Value 4.0 changed to 5.0', 1);
-- Column labels of the audit table.
INSERT INTO CI_MD_FLD (FLD_NAME, LABEL) VALUES ('D2_DTTM_LBL', 'Date/Time'), ('D2_START_DTTM', 'Start Date/Time'),
  ('D2_END_DTTM', 'End Date/Time'), ('D2_AUDIT_LOG_COUNT', 'Audit Count'), ('D2_QUANTITY', 'Quantity');
UPDATE CI_MD_FLD SET LABEL = 'Condition' WHERE FLD_NAME = 'MSRMT_COND_FLG';
-- A register (scalar) measuring component read monthly: its readings and consumption.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ScalarRegister', 'D1-MEASRCOMP', 'Scalar register');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, CONSUMPTIVE_SUBTRACTIVE_FLG, VERSION) VALUES ('E-KWH-REG', 86400, 'D1SC', 'D1SU', 1);
INSERT INTO D1_MEASR_COMP_TYPE_L (MEASR_COMP_TYPE_CD, LANGUAGE_CD, DESCR100, VERSION) VALUES ('E-KWH-REG', 'ENG', 'kWh register', 1);
INSERT INTO D1_MC_TYPE_VALUE_IDENTIFIER (MEASR_COMP_TYPE_CD, VALUE_ID_TYPE_FLG, D1_UOM_CD, VERSION) VALUES ('E-KWH-REG', 'D1MS', 'KWH', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BO_STATUS_CD, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, TIME_ZONE_CD, VERSION) VALUES ('100000000002', 'ACTIVE', 'E-KWH-REG', 'D1-ScalarRegister', 'UTC', 1);
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_VAL, READING_VAL, READING_COND_FLG, PREV_MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_USE_FLG, USER_EDITED_FLG, CRE_DTTM, VERSION) VALUES
  ('100000000002', TIMESTAMP '2024-01-01 00:00:00', ' ', '501000', 0, 1000, '501000', NULL, TIMESTAMP '2024-01-01 00:00:00', ' ', ' ', TIMESTAMP '2024-01-01 03:00:00', 1),
  ('100000000002', TIMESTAMP '2024-02-01 00:00:00', ' ', '501000', 350, 1350, '501000', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-02-01 00:00:00', ' ', ' ', TIMESTAMP '2024-02-01 03:00:00', 1),
  ('100000000002', TIMESTAMP '2024-03-01 00:00:00', ' ', '501000', 290, 1640, '501000', TIMESTAMP '2024-02-01 00:00:00', TIMESTAMP '2024-03-01 00:00:00', ' ', ' ', TIMESTAMP '2024-03-01 03:00:00', 1);
-- The portal's timeline zone (host configuration): runs the zone's algorithm on its context and dates, lists its events.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('F1-TimelineZone', 'import com.norritec.base.api.datatypes.Date
import com.norritec.base.domain.common.algorithm.Algorithm_Id
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot
import com.norritec.base.support.runtime.Algorithms
def root = document.rootElement
def zone = Algorithms.component(new Algorithm_Id(root.elementTextTrim("ALG_CD")), TimelineZoneAlgorithmSpot)
def context = [:]
root.elements("CONTEXT").each { context[it.elementTextTrim("NAME")] = it.elementTextTrim("VALUE") ?: "" }
zone.setContext(context)
zone.setStartDate(Date.fromIso(root.elementTextTrim("START_DT")))
zone.setEndDate(Date.fromIso(root.elementTextTrim("END_DT")))
zone.setMaxEvents(Integer.parseInt(root.elementTextTrim("MAX_EVENTS")))
zone.invoke()
root.addElement("DESCR").text = zone.getDescription()
zone.getEvents().each { e ->
  def event = root.addElement("EVENT")
  event.addElement("ENTITY_ID").text = e.@eventEntity == null ? "" : e.@eventEntity.getId().toString()
  event.addElement("EVENT_DT").text = String.valueOf(e.@eventDate)
  event.addElement("INFO").text = e.@infoDescription ?: ""
  event.addElement("BG_COLOR").text = e.@backgroundColor ?: ""
  event.addElement("TEXT_COLOR").text = e.@textColor ?: ""
}
');
-- A zone of initial measurements with exceptions: its label, colours of final and open measurements.
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (90000, 'Site messages');
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (90000, 100, 'Measurements with exceptions');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-TLIMDEXC', 'com.norritec.d1.domain.portal360.timelineZone.ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp', 'Timeline: measurements with exceptions');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-TLIMDEXC', 'D1-TLIMDEXC', 'Timeline: measurements with exceptions');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-TLIMDEXC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-TLIMDEXC', DATE '2000-01-01', 1, '90000'),
  ('D1-TLIMDEXC', DATE '2000-01-01', 2, '100'), ('D1-TLIMDEXC', DATE '2000-01-01', 3, '#FFFFFF'), ('D1-TLIMDEXC', DATE '2000-01-01', 4, '#000000'),
  ('D1-TLIMDEXC', DATE '2000-01-01', 6, '#FF0000'), ('D1-TLIMDEXC', DATE '2000-01-01', 7, '#FFFFFF');
-- Initial measurements of the interval channel: two in error with VEE exceptions (one of them since finalized), one without.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-IMD', 'Initial measurement data');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D1-IntervalIMD', 'D1-IMD', 'D1-IntervalIMD', 'Interval initial measurement');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-IntervalIMD', 'PENDING', 'F1IN', 'Pending'),
  ('D1-IntervalIMD', 'ERROR', 'F1IT', 'Error'), ('D1-IntervalIMD', 'FINALIZED', 'F1FL', 'Finalized');
INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, MEASR_COMP_ID, D1_FROM_DTTM, D1_TO_DTTM, BUS_OBJ_CD, BO_STATUS_CD, DATA_SRC_FLG, VERSION) VALUES
  ('200000000001', '100000000001', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-01-01 01:00:00', 'D1-IntervalIMD', 'FINALIZED', 'D1HE', 1),
  ('200000000002', '100000000001', TIMESTAMP '2024-01-01 01:00:00', TIMESTAMP '2024-01-01 02:00:00', 'D1-IntervalIMD', 'ERROR', 'D1HE', 1),
  ('200000000003', '100000000001', TIMESTAMP '2024-01-02 00:00:00', TIMESTAMP '2024-01-02 01:00:00', 'D1-IntervalIMD', 'FINALIZED', 'D1HE', 1);
INSERT INTO D1_VEE_EXCP (VEE_EXCP_ID, INIT_MSRMT_DATA_ID, EXCP_SEVERITY_FLG, OPEN_CLOSE_FLG, VERSION) VALUES
  ('300000000001', '200000000001', 'D1IS', 'D1CL', 1), ('300000000002', '200000000002', 'D1IS', 'D1OP', 1),
  ('300000000003', '200000000002', 'D1IS', 'D1OP', 1);
