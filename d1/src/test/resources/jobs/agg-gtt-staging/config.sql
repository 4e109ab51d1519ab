-- The services that stage an aggregation's constituents in its work tables (after the postal aggregation's input):
-- measuring components with their periods into D1_GTT1, items (a device, or a service point's multi-item count) into
-- D1_GTT3. The work tables hold their rows for one unit of work, so the host's service script X-STAGED runs the page
-- service its request names (its first element, by the action it gives) and, in the same unit of work, gives the rows
-- of the work table its <table> names.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('X-INSMCGTT1', 'com.norritec.d1.domain.aggregation.services.InsertMCIntoGTT1Service'),
  ('X-INSITMGTT3', 'com.norritec.d1.domain.aggregation.services.InsertItemsIntoGTT3Service');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('X-STAGED', 'import com.norritec.base.support.runtime.PageStructure
import com.norritec.base.support.runtime.Services
import com.norritec.base.support.runtime.Store
def root = document.rootElement
def request = root.elements().find { it.name != "table" }
def program = Store.query("SELECT PROGRAM FROM F1_SVC_PROGRAM WHERE SVC_NAME = ?", [request.name])[0].PROGRAM
def page = new com.norritec.base.api.service.PageBody()
PageStructure.of(Class.forName(program.trim(), true, getClass().classLoader)).fill(page, request)
Services.page(request.name, request.attributeValue("action"), page)
request.detach()
Store.query("SELECT * FROM " + root.elementTextTrim("table"), []).each { row ->
  def staged = root.addElement("staged")
  row.each { column, value -> if (value != null) staged.addElement(column).text = String.valueOf(com.norritec.base.api.datatypes.SqlValues.natural(value)) }
}');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device'), ('D1-SP', 'Service point'), ('D1-US', 'Usage subscription');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('US-CENTRAL', 'America/Chicago', 'US Central');
