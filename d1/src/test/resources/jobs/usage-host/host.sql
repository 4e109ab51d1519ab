-- The host's own rows that the usage jobs read: the installation's time zone, time zones, message categories,
-- field sizes, and the host services F1SHIFTTIME and F1-AddMOLog (Groovy scripts standing for them).

INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'Universal time');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11802, 'Meter data administration');

-- Field sizes: measurement values and service quantities keep 6 decimals of 18 digits.
UPDATE CI_MD_FLD SET PRECS = 18, SCALE = 6 WHERE FLD_NAME IN ('MSRMT_VAL', 'QUANTITY');

-- F1SHIFTTIME, the host's time shift: a date-time of one time zone (its legal or standard time) in another.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('F1SHIFTTIME', '// F1SHIFTTIME as this run supplies it: a date-time moved between time zones, legal or standard time each side.
import java.time.*
import com.norritec.base.support.runtime.Store
def root = document.rootElement
def zone = { code -> ZoneId.of(Store.query("SELECT F1_TIMEZONE_NAME FROM CI_TIME_ZONE WHERE TIME_ZONE_CD = ?", [code.trim()])[0].F1_TIMEZONE_NAME.trim()) }
def from = zone(root.elementText("TIME_ZONE_CD"))
def to = zone(root.elementText("TRGT_TIME_ZONE_CD"))
def time = LocalDateTime.parse(root.elementText("DATETIME").trim(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss"))
def instant = root.elementText("IN_LEGAL_SW")?.trim() == "true" ? time.atZone(from).toInstant()
    : time.toInstant(from.rules.getStandardOffset(time.toInstant(ZoneOffset.UTC)))
def out = root.elementText("OUT_LEGAL_SW")?.trim() == "true" ? LocalDateTime.ofInstant(instant, to)
    : LocalDateTime.ofInstant(instant, to.rules.getStandardOffset(instant))
root.addElement("F1_OUT_DTTM").text = out.toString()
root.addElement("OUT_IS_IN_SEAS_SHIFT_SW").text = to.rules.isDaylightSavings(instant).toString()
root.addElement("LABEL_LONG").text = ""');

-- F1-AddMOLog, the host's service that adds a log entry to a maintenance object's log table: the entry of the
-- object the first key value names, its type and message, after the entries it has.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('F1-AddMOLog', '<schema><mo/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/>
  <messageCategory dataType="number"/><messageNumber dataType="number"/><pkValue1/><pkValue2/><pkValue3/>
  <messageParm1/><messageParm2/><messageParm3/><messageParm4/><messageParm5/></schema>');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('F1-AddMOLog', '// F1-AddMOLog as this run supplies it: a log entry in the log table of the maintenance object.
import com.norritec.base.support.runtime.Store
def root = document.rootElement
def text = { name -> root.elementTextTrim(name) }
def log = Store.query("SELECT TBL_NAME FROM CI_MD_MO_TBL WHERE MAINT_OBJ_CD = ? AND MO_TBL_ROLE_FLG = ?", [text("mo"), "LOG"])[0].TBL_NAME.trim()
def key = Store.query("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? AND ORDINAL_POSITION = 1", [log])[0].COLUMN_NAME
def seq = Store.query("SELECT NVL(MAX(SEQNO), 0) + 1 N FROM " + log + " WHERE " + key + " = ?", [text("pkValue1")])[0].N
Store.update("INSERT INTO " + log + " (" + key + ", SEQNO, LOG_DTTM, LOG_ENTRY_TYPE_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR, VERSION) VALUES (?, ?, CURRENT_TIMESTAMP, ?, ?, ?, 1)",
    [text("pkValue1"), seq, text("logEntryType"), text("messageCategory"), text("messageNumber")])
(1..5).each { i -> if (text("messageParm" + i)) Store.update("INSERT INTO " + log + "_PARM (" + key + ", SEQNO, PARM_SEQ, MSG_PARM_VAL, VERSION) VALUES (?, ?, ?, ?, 1)", [text("pkValue1"), seq, i, text("messageParm" + i)]) }');
