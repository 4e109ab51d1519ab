-- Settlement file upload: host configuration of a settlement payload processing configuration whose user exits
-- (a Groovy library) parse a CSV file of interval readings per usage subscription and turn each subscription's
-- intervals into daily interval snapshots (through the interval snapshot service), stored as business objects.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('EST', 'Etc/GMT+5', 'Eastern Standard');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('EST');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('D1-SMUPL', 1, 'Settlement file upload');

-- The configuration: an extended lookup value of D1-SettlementPayloadProcessing.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SettlementPayloadProcessing', 'F1-EXTLOOKUP', 'Settlement payload processing');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-SettlementPayloadProcessing', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <lookupValue mapField="F1_EXT_LOOKUP_VALUE"/>
  <usage mapField="F1_EXT_LOOKUP_USAGE_FLG"/>
  <processingDetails type="group">
    <serviceProvider/>
    <payloadHandlerClass/>
    <transInErrorBo/>
    <minutesUntilRetry dataType="number"/>
    <daysToRetry dataType="number"/>
  </processingDetails>
  <payloadStatistics type="group">
    <payloadStatisticsBO/>
    <payloadErrorBO/>
    <payloadSummaryBO/>
  </payloadStatistics>
  <dynamicParameters type="group">
    <parameter type="list">
      <name/>
      <value/>
    </parameter>
  </dynamicParameters>
  <userExitInterceptors type="group">
    <userExit type="list">
      <userExitType lookup="D1_PLPR_UX_TYPE_FLG"/>
      <groovyLibraryScript/>
      <groovyMethod/>
    </userExit>
  </userExitInterceptors>
</schema>');
-- A configuration is checked by the validation algorithm as it is added (config.xml).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, ALG_ENTITY_FLG, PROGRAM_NAME, DESCR) VALUES ('D1-VALMSMCFG', 'F1VL', 'com.norritec.d1.domain.settlement.processing.algorithms.ValidateMSMPayloadProcessingConfigurationAlgComp', 'Validate settlement payload processing configuration');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-VALMSMCFG', 'D1-VALMSMCFG', 'Validate settlement payload processing configuration');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-SettlementPayloadProcessing', 'VALIDATE', 10, 'D1-VALMSMCFG');
INSERT INTO D1_SPR (D1_SPR_CD, SPR_EXT_REF_ID) VALUES ('CM-HUB', 'SETTLEMENT-HUB');

-- The user exits: a Groovy library whose parser reads the CSV file (one transaction per usage subscription and
-- snapshot type: its intervals) and whose transformer asks the interval snapshot service for the daily snapshots
-- of a transaction and lists each as a CM-IntervalSnapshot business object.
INSERT INTO CI_SCR (SCRIPT_CD, SCR_TYPE_FLG, DESCR, SCR_TEXT) VALUES ('CM-SNAPUX', 'GRVY', 'Interval readings to snapshots', '
import com.norritec.base.api.GenericBusinessComponent
import com.norritec.base.api.businessObject.BusinessObjectInstance
import com.norritec.base.api.businessService.BusinessServiceDispatcher
import com.norritec.base.api.businessService.BusinessServiceInstance
import com.norritec.base.api.datatypes.DateTime
import com.norritec.d1.domain.settlement.msm.processing.PayloadParser
import com.norritec.d1.domain.settlement.msm.processing.PayloadTransformer
import javax.xml.parsers.DocumentBuilderFactory

PayloadParser getParser() { new CsvIntervalParser() }

PayloadTransformer getTransformer() { new IntervalSnapshotTransformer() }

class CsvIntervalParser extends GenericBusinessComponent implements PayloadParser {
  List<String[]> rows = []
  int next = 0, offset = 0, transactions = 0
  String portion = ""

  void setConfiguration(BusinessObjectInstance configuration) {}

  void setInput(BufferedInputStream input) {
    input.newReader("UTF-8").eachLine { line -> if (line.trim() && !line.startsWith("#")) rows << line.split(",")*.trim() }
  }

  org.w3c.dom.Document getNextPlainXML() {
    if (next >= rows.size()) return null
    offset = next
    def doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
    def root = doc.appendChild(doc.createElement("intervals"))
    String[] first = rows[next]
    root.appendChild(doc.createElement("usageSubscription")).textContent = first[0]
    root.appendChild(doc.createElement("snapshotType")).textContent = first[1]
    while (next < rows.size() && rows[next][0] == first[0] && rows[next][1] == first[1]) {
      String[] row = rows[next++]
      def interval = root.appendChild(doc.createElement("interval"))
      interval.appendChild(doc.createElement("end")).textContent = row[2]
      interval.appendChild(doc.createElement("value")).textContent = row[3]
      interval.appendChild(doc.createElement("condition")).textContent = row[4]
    }
    portion = rows.subList(offset, next).collect { it.join(",") }.join("\n")
    transactions++
    doc
  }

  void getCurrentInputPortion(BufferedOutputStream output) { output.write(portion.getBytes("UTF-8")) }
  long getCurrentInputPortionOffset() { offset }
  int getTotalExpected() { -1 }
  DateTime getCreationDateTime() { null }
  int getTransactionCount() { transactions }
}

class IntervalSnapshotTransformer extends GenericBusinessComponent implements PayloadTransformer {
  String origin

  void setConfiguration(BusinessObjectInstance configuration) {}

  void setOrigin(String origin) { this.origin = origin }

  void populateResultListFromPlainXML(org.w3c.dom.Element resultList, org.w3c.dom.Element payload) {
    def text = { org.w3c.dom.Element e, String name -> e.getElementsByTagName(name).item(0)?.textContent }
    def service = BusinessServiceInstance.create("CM-CreateIntervalSnapshot")
    def request = service.element
    request.addElement("MSRMT_DATA_SNAP_TYPE_CD").text = text(payload, "snapshotType")
    request.addElement("US_ID").text = text(payload, "usageSubscription")
    request.addElement("TRANS_ID").text = origin
    def intervals = payload.getElementsByTagName("interval")
    for (int i = 0; i < intervals.length; i++) {
      def entry = request.addElement("INTERVAL_LIST")
      entry.addElement("INTERVAL_START_DTTM").text = DateTime.fromIso(text(intervals.item(i), "end")).toString()
      entry.addElement("MSRMT_VAL").text = text(intervals.item(i), "value")
      entry.addElement("MSRMT_COND_FLG").text = text(intervals.item(i), "condition")
    }
    [["501000", "999999", "D1RG"], ["0", "500999", "D1IR"]].each { from, to, flag ->
      def mapping = request.addElement("CONDITION_MAPPING_LIST")
      mapping.addElement("MSRMT_COND_FROM").text = from
      mapping.addElement("MSRMT_COND_TO").text = to
      mapping.addElement("IRREGULAR_DATA_FLG").text = flag
    }
    service = BusinessServiceDispatcher.execute(service)
    def doc = resultList.ownerDocument
    service.element.elements("INTERVAL_SNAPSHOT_LIST").each { snapshot ->
      def tuple = resultList.appendChild(doc.createElement("CM-IntervalSnapshot"))
      def put = { String name, String value -> if (value) tuple.appendChild(doc.createElement(name)).textContent = value }
      put("usageSubscriptionId", snapshot.elementText("US_ID"))
      put("measurementDataSnapshotTypeId", snapshot.elementText("MSRMT_DATA_SNAP_TYPE_CD"))
      put("transactionId", snapshot.elementText("TRANS_ID"))
      put("localDate", snapshot.elementText("D1_LOCAL_DT"))
      put("startDateTime", snapshot.elementText("START_DTTM"))
      put("missingInterval", snapshot.elementText("MISS_INTV_FLG"))
      put("irregularData", snapshot.elementText("IRREGULAR_DATA_FLG"))
      (1..100).each { n -> put("measurementValue" + n, snapshot.elementText("MSRMT_STVAL" + n)) }
    }
  }
}
');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('CM-CreateIntervalSnapshot', 'com.norritec.d1.domain.settlement.measurementDataSnapshot.services.CreateIntervalSnapshotService');

-- The snapshots: a 6-hour snapshot type, two usage subscriptions, the business object each snapshot is added as.
INSERT INTO D1_MSRMT_DATA_SNAP_TYPE (MSRMT_DATA_SNAP_TYPE_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, D1_UOM_CD) VALUES ('CM-6H', 21600, 'D1IN', 'KWH');
INSERT INTO D1_US (US_ID, TIME_ZONE_CD, US_STAT_COND_FLG) VALUES ('800000000001', 'EST', 'D1AC'), ('800000000002', 'EST', 'D1AC');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MDSI', 'Measurement data snapshot interval');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MDSI', 'D1_MDSI', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-IntervalSnapshot', 'D1-MDSI', 'Daily interval snapshot');

