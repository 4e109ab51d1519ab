-- Head-end event files, exceptions and exported seeders uploaded (after payload-upload/config.sql): one payload
-- processing configuration for each format, naming its payload handler. The Sensus event configuration is added
-- through its business object, whose validation algorithm checks the handler's dynamic parameters.
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR, BO_DATA_AREA) VALUES
 ('D1-SGGPayloadProcessing', 'LGEVENT', 'F1AC', 'Landis+Gyr events', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d3.processing.LGEventPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'LGCIM', 'F1AC', 'Landis+Gyr CIM events', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d3.processing.LGCIMEventPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'SSNCSV', 'F1AC', 'Silver Spring CSV events', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d7.processing.SSNCSVPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'ITRONEXC', 'F1AC', 'Itron exceptions', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.d8.processing.ExceptionPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'SEEDER', 'F1AC', 'Exported seeders', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.dg.processing.SeederPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>'),
 ('D1-SGGPayloadProcessing', 'DUMMY', 'F1AC', 'Dummy payloads', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.processing.DummyPayloadHandler</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-PAYLCFGV', 'com.norritec.d1.domain.sgg.processing.algorithms.ValidatePayloadProcessingConfigurationAlgComp', 'Validate payload processing configuration');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-PAYLCFGV', 'D1-PAYLCFGV', 'Validate payload processing configuration');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-SGGPayloadProcessing', 'VALIDATE', 10, 'D1-PAYLCFGV');

-- A site's own format through user exits (PayloadHandlerViaUserExits, whose parser is FileParserViaUserExit): a
-- Groovy library whose parser turns each line "meter;event;date-time" into an event element (a line of another
-- shape is an error of the parser), and whose transformer lists each event as a device event seeder.
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR, BO_DATA_AREA) VALUES
 ('D1-SGGPayloadProcessing', 'USEREXIT', 'F1AC', 'Site event list', '<processingDetails><payloadHandlerClass>com.norritec.d1.domain.sgg.dg.processing.PayloadHandlerViaUserExits</payloadHandlerClass><serviceProvider>HEAD-END</serviceProvider></processingDetails><userExitInterceptors><userExit><userExitType>UXGP</userExitType><groovyLibraryScript>CM-EVENTUX</groovyLibraryScript><groovyMethod>getParser</groovyMethod></userExit><userExit><userExitType>UXGT</userExitType><groovyLibraryScript>CM-EVENTUX</groovyLibraryScript><groovyMethod>getTransformer</groovyMethod></userExit></userExitInterceptors>');
INSERT INTO CI_SCR (SCRIPT_CD, SCR_TYPE_FLG, DESCR, SCR_TEXT) VALUES ('CM-EVENTUX', 'GRVY', 'Site event list', '
import com.norritec.base.api.GenericBusinessComponent
import com.norritec.base.api.businessObject.BusinessObjectInstance
import com.norritec.base.api.datatypes.DateTime
import com.norritec.d1.domain.sgg.dg.processing.PayloadParser
import com.norritec.d1.domain.sgg.dg.processing.PayloadTransformer
import javax.xml.parsers.DocumentBuilderFactory

PayloadParser getParser() { new EventLineParser() }

PayloadTransformer getTransformer() { new EventSeederTransformer() }

class EventLineParser extends GenericBusinessComponent implements PayloadParser {
  List<String> lines = []
  int next = 0, transactions = 0

  void setConfiguration(BusinessObjectInstance configuration) {}

  void setInput(BufferedInputStream input) { input.newReader("UTF-8").eachLine { if (it.trim()) lines << it.trim() } }

  org.w3c.dom.Document getNextPlainXML() {
    if (next >= lines.size()) return null
    String[] fields = lines[next++].split(";")
    if (fields.length != 3) throw new IllegalArgumentException("not meter;event;date-time")
    def doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
    def event = doc.appendChild(doc.createElement("event"))
    ["meter", "name", "time"].eachWithIndex { name, i -> event.appendChild(doc.createElement(name)).textContent = fields[i] }
    transactions++
    doc
  }

  void getCurrentInputPortion(BufferedOutputStream output) { output.write(lines[next - 1].getBytes("UTF-8")) }
  long getCurrentInputPortionOffset() { next - 1 }
  int getTotalExpected() { lines.size() }
  DateTime getCreationDateTime() { null }
  int getTransactionCount() { transactions }
}

class EventSeederTransformer extends GenericBusinessComponent implements PayloadTransformer {
  void setConfiguration(BusinessObjectInstance configuration) {}

  void setOrigin(String origin) {}

  void populateResultListFromPlainXML(org.w3c.dom.Element resultList, org.w3c.dom.Element event) {
    def text = { String name -> event.getElementsByTagName(name).item(0).textContent }
    def doc = resultList.ownerDocument
    def seeder = resultList.appendChild(doc.createElement("D1-DeviceEventSeeder"))
    seeder.appendChild(doc.createElement("deviceIdentifierNumber")).textContent = text("meter")
    seeder.appendChild(doc.createElement("externalEventName")).textContent = text("name")
    seeder.appendChild(doc.createElement("eventDateTime")).textContent = text("time")
  }
}
');
