-- Stand-in for the application framework's services that the application calls by name: each one's program as a
-- Groovy script row of F1_SVC_PROGRAM (see schema.sql and Services), the same for every run. The store runs this
-- file right after its schema; a run's rows name the application's own services.

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-AddMOLog', 'import com.norritec.base.support.runtime.Store
def root = document.rootElement
def text = { name -> root.elementTextTrim(name) ?: null }
def log = Store.query("SELECT TBL_NAME FROM CI_MD_MO_TBL WHERE MAINT_OBJ_CD = ? AND MO_TBL_ROLE_FLG = ?", [text("mo"), "LOG"])[0].TBL_NAME.trim()
def key = Store.query("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? AND ORDINAL_POSITION = 1", [log])[0].COLUMN_NAME
def seq = Store.query("SELECT NVL(MAX(SEQNO), 0) + 1 N FROM " + log + " WHERE " + key + " = ?", [text("pkValue1")])[0].N
Store.update("INSERT INTO " + log + " (" + key + ", SEQNO, LOG_DTTM, LOG_ENTRY_TYPE_FLG, MESSAGE_CAT_NBR, MESSAGE_NBR, CHAR_TYPE_CD, CHAR_VAL_FK1, VERSION) VALUES (?, ?, CURRENT_TIMESTAMP, ?, ?, ?, ?, ?, 1)",
    [text("pkValue1"), seq, text("logEntryType"), text("messageCategory"), text("messageNumber"), text("characteristicType"), text("fkValue1")])
(1..5).each { i -> if (text("messageParm" + i)) Store.update("INSERT INTO " + log + "_PARM (" + key + ", SEQNO, PARM_SEQ, MSG_PARM_VAL, VERSION) VALUES (?, ?, ?, ?, 1)", [text("pkValue1"), seq, i, text("messageParm" + i)]) }');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-CheckApplicationSecurity', 'import com.norritec.base.support.runtime.Store
def root = document.rootElement
def input = root.element("input")
def rows = Store.query("SELECT 1 FROM SC_USR_GRP_USR U JOIN SC_USR_GRP_ACC A ON A.USR_GRP_ID = U.USR_GRP_ID WHERE U.USER_ID = ? AND A.APP_SVC_ID = ? AND A.ACCESS_MODE = ?",
    [input.elementTextTrim("userId"), input.elementTextTrim("applicationServiceId"), input.elementTextTrim("accessMode")])
def output = root.element("output") ?: root.addElement("output")
(output.element("userHasAccess") ?: output.addElement("userHasAccess")).text = (!rows.isEmpty()).toString()');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-GetExtLookUpVal', 'import com.norritec.base.support.runtime.Store
def input = document.rootElement.element("input")
def path = input.elementText("elementXPath1")
def output = document.rootElement.element("output") ?: document.rootElement.addElement("output")
Store.query("SELECT F1_EXT_LOOKUP_VALUE, BO_DATA_AREA FROM F1_EXT_LOOKUP_VAL WHERE BUS_OBJ_CD = ? ORDER BY F1_EXT_LOOKUP_VALUE",
    [input.elementText("extendableLookupBO")]).each { row ->
  def data = org.dom4j.DocumentHelper.parseText("<v>" + row.BO_DATA_AREA.trim() + "</v>").rootElement
  def entry = output.addElement("lookupValueList")
  entry.addElement("lookupValue").text = row.F1_EXT_LOOKUP_VALUE.trim()
  entry.addElement("elementValue1").text = data.elementText(path) ?: ""
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-GetFieldLabel', 'import com.norritec.base.support.runtime.Store
def root = document.rootElement
def field = root.elementTextTrim("field")
def rows = Store.query("SELECT LABEL FROM CI_MD_FLD WHERE FLD_NAME = ?", [field])
(root.element("longLabel") ?: root.addElement("longLabel")).text = rows && rows[0].LABEL ? rows[0].LABEL.trim() : field');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-GetLookupDescription', 'import com.norritec.base.support.runtime.Store
def root = document.rootElement
def rows = Store.query("SELECT DESCR FROM CI_LOOKUP_VAL WHERE FIELD_NAME = ? AND FIELD_VALUE = ?",
    [root.elementTextTrim("fieldName"), root.elementTextTrim("fieldValue")])
(root.element("description") ?: root.addElement("description")).text = rows ? rows[0].DESCR.trim() : ""');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-RetrieveBOOption', 'def input = document.rootElement.element("input")
def rows = com.norritec.base.support.runtime.Store.query(
    "SELECT BUS_OBJ_OPT_VAL FROM F1_BUS_OBJ_OPT WHERE BUS_OBJ_CD = ? AND BUS_OBJ_OPT_FLG = ? ORDER BY SEQ_NUM",
    [input.elementText("bo").trim(), input.elementText("boOptionType").trim()])
def output = document.rootElement.element("output") ?: document.rootElement.addElement("output")
(input.elementText("isMultiple") == "true" ? rows : rows.take(1)).each { output.addElement("values").addElement("boOptionValue").text = it.BUS_OBJ_OPT_VAL.trim() }');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-ReturnMessage', 'def input = document.rootElement.element("input")
def rows = com.norritec.base.support.runtime.Store.query("SELECT MESSAGE_TEXT FROM CI_MSG WHERE MESSAGE_CAT_NBR = ? AND MESSAGE_NBR = ?",
    [input.elementText("messageCategory") as Integer, input.elementText("messageNumber") as Integer])
def text = rows ? rows[0].MESSAGE_TEXT : ""
def parms = input.element("messageParms")
((input.elementTextTrim("messageParmCollCount") ?: "0") as Integer).times { i ->
  text = text.replace("%" + (i + 1), parms?.elementText("messageParm" + (i + 1)) ?: "")
}
def output = document.rootElement.element("output") ?: document.rootElement.addElement("output")
output.addElement("expandedMessage").text = text');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-ScriptText', 'import com.norritec.base.domain.common.script.Script_Id
def root = document.rootElement
def viewer = new com.norritec.d1.domain.common.script.ScriptAsTextViewer_Impl()
root.addElement("SCRIPT_TEXT").text = viewer.getText(new Script_Id(root.elementTextTrim("SCRIPT_CD")))');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1-TimelineZone', 'import com.norritec.base.api.datatypes.Date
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
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1BONSRP', 'import com.norritec.base.support.runtime.*
def root = document.rootElement
def lifecycle = BusinessObjects.lifecycleOf(root.elementTextTrim("BUS_OBJ_CD"))
Store.query("SELECT BO_NEXT_STATUS_CD, BO_TR_COND_FLG FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ? ORDER BY CASE WHEN DEFAULT_SW = ''Y'' THEN 0 ELSE 1 END, BO_NEXT_STATUS_CD",
    [lifecycle, root.elementTextTrim("BO_STATUS_CD")]).each { rule ->
  def state = root.addElement("STATES")
  state.addElement("BO_STATUS_CD").text = rule.BO_NEXT_STATUS_CD.trim()
  state.addElement("BO_TR_COND_FLG").text = (rule.BO_TR_COND_FLG ?: "").trim()
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1BOSTDESCP', 'import com.norritec.base.support.runtime.*
def root = document.rootElement
def lifecycle = BusinessObjects.lifecycleOf(root.elementTextTrim("BUS_OBJ_CD"))
def rows = Store.query("SELECT DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ?", [lifecycle, root.elementTextTrim("BO_STATUS_CD")])
root.addElement("DESCR50").text = rows ? rows[0].DESCR.trim() : ""');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1INSGTT', 'import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
document.rootElement.elements("GTT_LIST").each { row ->
  def cols = row.elements().findAll { it.textTrim }
  def value = { e -> e.name.contains("DTTM") ? java.sql.Timestamp.valueOf(LocalDateTime.parse(e.textTrim, DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss")))
    : e.name.contains("NUM") ? new BigDecimal(e.textTrim) : e.textTrim }
  com.norritec.base.support.runtime.Store.update("INSERT INTO F1_GENERIC_GTT (" + cols*.name.join(", ") + ") VALUES (" + cols.collect { "?" }.join(", ") + ")",
    cols.collect { value(it) })
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1LXSLTP', 'import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource
def root = document.rootElement
def xslt = new File(root.elementTextTrim("F1_XSLT"))
def transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xslt.exists() ? xslt : new File("d1", xslt.path)))
def parameters = root.elementText("F1_PARAMETERS")
if (parameters?.trim()) {
  org.dom4j.DocumentHelper.parseText(parameters).rootElement.elements().each { transformer.setParameter(it.attributeValue("name"), it.text) }
}
def out = new StringWriter()
transformer.transform(new StreamSource(new StringReader(root.elementText("F1_IN_DATA"))), new StreamResult(out))
(root.element("F1_OUT_DATA") ?: root.addElement("F1_OUT_DATA")).text = out.toString()');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1MOLOGP', 'import com.norritec.base.support.runtime.*
def page = document.rootElement
def text = { e, n -> def v = e.elementText(n); v == null || v.trim().isEmpty() ? null : v.trim() }
if (!text(page, "LOG_ENTRY_TYPE_FLG")) {
  throw new com.norritec.shared.common.ApplicationError(com.norritec.base.domain.StandardMessages.fieldMissing("LOG_ENTRY_TYPE_FLG"))
}
def primary = Store.query("SELECT TBL_NAME FROM CI_MD_MO_TBL WHERE MAINT_OBJ_CD = ? AND MO_TBL_ROLE_FLG = ''PRIMARY''",
    [text(page, "MAINT_OBJ_CD")])[0].TBL_NAME.trim()
def log = MaintenanceObjects.log(EntityMeta.ofTable(primary))
def keys = log.keyColumns()
def row = [:]
(0..<keys.size() - 1).each { row[keys[it]] = text(page, "PK_VALUE" + (it + 1)) }
def seq = text(page, "SEQNO") as Integer
def parent = row.keySet().collect { it + " = ?" }.join(" AND ")
if (!seq || Store.query("SELECT 1 FROM " + log.table + " WHERE " + parent + " AND " + keys[-1] + " = ?", (row.values() as List) + seq)) {
  seq = (Store.query("SELECT MAX(" + keys[-1] + ") M FROM " + log.table + " WHERE " + parent, row.values() as List)[0].M ?: 0) + 1
}
row[keys[-1]] = seq
["LOG_ENTRY_TYPE_FLG", "BO_STATUS_CD", "DESCRLONG", "USER_ID", "CHAR_TYPE_CD", "CHAR_VAL", "ADHOC_CHAR_VAL", "CHAR_VAL_FK1",
 "CHAR_VAL_FK2", "CHAR_VAL_FK3", "CHAR_VAL_FK4", "CHAR_VAL_FK5", "MESSAGE_CAT_NBR", "MESSAGE_NBR"].each { if (text(page, it)) row[it] = text(page, it) }
row.LOG_DTTM = com.norritec.base.api.datatypes.SqlValues.toSql(Persister.session().getProcessDateTime())
row.VERSION = 1
Store.update("INSERT INTO " + log.table + " (" + row.keySet().join(", ") + ") VALUES (" + row.keySet().collect { "?" }.join(", ") + ")", row.values() as List)
def parameters = MaintenanceObjects.log(log)
def parmKeys = parameters.keyColumns()
page.elements("MSG_PARMS").each { p ->
  def parm = [:]
  (0..<keys.size()).each { parm[parmKeys[it]] = row[keys[it]] }
  parm[parmKeys[-1]] = text(p, "SEQNO") as Integer
  parm.MSG_PARM_VAL = text(p, "MSG_PARM_VAL")
  parm.MSG_PARM_TYP_FLG = text(p, "MSG_PARM_TYP_FLG")
  parm.VERSION = 1
  Store.update("INSERT INTO " + parameters.table + " (" + parm.keySet().join(", ") + ") VALUES (" + parm.keySet().collect { "?" }.join(", ") + ")", parm.values() as List)
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1MSTCFG', 'def page = document.rootElement
def rows = com.norritec.base.support.runtime.Store.query("SELECT MST_CONFIG_DATA FROM F1_MST_CFG WHERE BUS_OBJ_CD = ?", [page.elementTextTrim("BUS_OBJ_CD")])
if (!rows) {
  throw new com.norritec.shared.common.ApplicationError(com.norritec.base.domain.StandardMessages.fieldMissing("BUS_OBJ_CD"))
}
page.addElement("MST_CONFIG_DATA").text = rows[0].MST_CONFIG_DATA');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1RBOSOP', 'def root = document.rootElement
com.norritec.base.support.runtime.Store.query("SELECT O.BO_OPT_VAL FROM F1_BUS_OBJ B JOIN F1_BUS_OBJ_STATUS_OPT O ON O.BUS_OBJ_CD = COALESCE(B.LIFE_CYCLE_BO_CD, B.BUS_OBJ_CD) WHERE B.BUS_OBJ_CD = ? AND O.BO_STATUS_CD = ? AND O.BO_OPT_FLG = ? ORDER BY O.SEQ_NUM",
  [root.elementTextTrim("BUS_OBJ_CD"), root.elementTextTrim("BO_STATUS_CD"), root.elementTextTrim("BO_OPT_FLG")]).each { root.addElement("VALUES").addElement("BO_OPT_VAL").text = it.BO_OPT_VAL }');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1RETEXTLKPV', 'import com.norritec.base.support.runtime.Store
def page = document.rootElement
def path = page.elementTextTrim("ELEMENT_XPATH1")
Store.query("SELECT F1_EXT_LOOKUP_VALUE, BO_DATA_AREA FROM F1_EXT_LOOKUP_VAL WHERE BUS_OBJ_CD = ? ORDER BY F1_EXT_LOOKUP_VALUE",
    [page.elementTextTrim("EXT_LKP_BUS_OBJ_CD")]).each { row ->
  def data = org.dom4j.DocumentHelper.parseText("<v>" + (row.BO_DATA_AREA ?: "").trim() + "</v>").rootElement
  def result = page.addElement("RESULTS_LIST")
  result.addElement("F1_EXT_LOOKUP_VALUE").text = row.F1_EXT_LOOKUP_VALUE.trim()
  result.addElement("ELEMENT_VALUE1").text = path ? data.elementText(path) ?: "" : ""
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1RTBOOP', 'def root = document.rootElement
com.norritec.base.support.runtime.Store.query("SELECT BUS_OBJ_OPT_VAL FROM F1_BUS_OBJ_OPT WHERE BUS_OBJ_CD = ? AND BUS_OBJ_OPT_FLG = ? ORDER BY SEQ_NUM",
    [root.elementTextTrim("BUS_OBJ_CD"), root.elementTextTrim("BUS_OBJ_OPT_FLG")]).each {
  root.addElement("VALUES").addElement("BUS_OBJ_OPT_VAL").text = it.BUS_OBJ_OPT_VAL.trim()
}');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1SHIFTTIME', 'import java.time.*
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
root.addElement("LABEL_LONG").text = java.util.TimeZone.getTimeZone(target).getDisplayName(shifted, java.util.TimeZone.SHORT)');

MERGE INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) KEY (SVC_NAME) VALUES ('F1XMLDIFF', 'import org.dom4j.*
def page = document.rootElement
def emptyIsMissing = page.elementText("F1_EMPTY_ND_EQ_MISSING_SW")?.trim() in ["true", "Y"]
def canon
canon = { Element e ->
  def kids = e.elements().collect { canon(it) }.findAll { it != null }
  if (kids.isEmpty() && !e.textTrim && emptyIsMissing && e.parent != null) return null
  e.name + (kids ? "(" + kids.join(",") + ")" : "=" + e.textTrim)
}
def xml = { name -> canon(DocumentHelper.parseText(page.elementText(name)).rootElement) }
page.addElement("F1_XMLS_DIFFER_SW").text = String.valueOf(xml("XML1") != xml("XML2"))');
