-- Itron's data subscriber (the host's inbound web service, a script row here) stores each DataArrived payload it
-- receives as a file, through the application's storage of data subscriptions: the file storage, bucket and
-- file name script of the master configuration's data arrived group, the payload's request token naming the file.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ItronMasterConfig', 'F1-MSTCFG', 'Itron master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ItronMasterConfig', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <dataArrivedConfiguration type="group" mapXML="MST_CONFIG_DATA"><fileStorageLookup/><ociBucket/></dataArrivedConfiguration>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('CM-ItronMasterConfig', '<dataArrivedConfiguration><fileStorageLookup>ITRON-IN</fileStorageLookup><ociBucket>arrived</ociBucket></dataArrivedConfiguration>');
-- the default file name script: the prefix (the request token) and the extension
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('D8-DEFFNGEN', '
def input = document.rootElement.element("input")
document.rootElement.addElement("output").addElement("fileName").text = "DataArrived-" + input.elementText("prefix") + input.elementText("extension")
');
-- the inbound web service: the payload stored by the data subscriber storage
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('CM-ItronDataArrived', '
import com.norritec.base.api.businessObject.BusinessObjectDispatcher
import com.norritec.base.api.businessObject.BusinessObjectInstance
import com.norritec.d1.domain.sgg.d8.DataSubscriberServiceStorage
def factory = javax.xml.parsers.DocumentBuilderFactory.newInstance()
def payload = factory.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(document.rootElement.element("DataArrived").asXML())))
def config = BusinessObjectInstance.create("CM-ItronMasterConfig")
config.set("bo", "CM-ItronMasterConfig")
document.rootElement.addElement("bytesStored").text = DataSubscriberServiceStorage.Factory.newInstance().storePayload(payload.documentElement, BusinessObjectDispatcher.read(config), null)
');
