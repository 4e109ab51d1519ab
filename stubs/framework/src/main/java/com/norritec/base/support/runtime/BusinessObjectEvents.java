// Stand-in for the application framework's business object system events: runs a business object's algorithms for an event.
package com.norritec.base.support.runtime;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import java.util.ArrayList;
import java.util.List;

/** The algorithms a business object (its parents' first) runs for a system event, each a component of the spot; an entity's information. */
public final class BusinessObjectEvents {

  private BusinessObjectEvents() {
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void execute(String bo, Lookup systemEvent, BusinessObjectEventAlgorithmExecuter executer, Class<?> spot) {
    List<Object> components = new ArrayList<>();
    for (String alg : BusinessObjects.algorithms(bo, systemEvent.value().trim())) {
      components.add(Algorithms.component(new Algorithm_Id(alg), spot));
    }
    executer.execute(components);
  }

  /** The description the business object's information algorithm gives of the entity; null when it has none. */
  public static String info(String bo, EntityId<?> id) {
    List<String> algs = BusinessObjects.algorithms(bo, BusinessObjectSystemEventLookup.constants.INFO.value().trim());
    if (algs.isEmpty()) {
      return null;
    }
    Object entity = id.getEntity();
    BusinessObjectInfoAlgorithmSpot spot = Algorithms.component(new Algorithm_Id(algs.get(algs.size() - 1)),
        BusinessObjectInfoAlgorithmSpot.class);
    spot.setBusinessObject(BusinessObjects.toInstance(bo, entity));
    spot.invoke();
    return spot.getInfo();
  }

  /** The description the maintenance object's information algorithm (CI_MD_MO_ALG, event INFO) gives of the entity; null when it has none. */
  public static String maintenanceObjectInfo(String mo, Object entity) {
    List<java.util.Map<String, Object>> algs = Store.query("SELECT ALG_CD FROM CI_MD_MO_ALG WHERE MAINT_OBJ_CD = ? AND MO_SEVT_FLG = ? ORDER BY SEQ_NUM",
        List.of(mo, BusinessObjectSystemEventLookup.constants.INFO.value().trim()));
    if (algs.isEmpty()) {
      return null;
    }
    MaintenanceObjectInformationAlgorithmSpot spot = Algorithms.component(
        new Algorithm_Id(BusinessObjects.text(algs.get(algs.size() - 1).get("ALG_CD"))), MaintenanceObjectInformationAlgorithmSpot.class);
    spot.setMaintenanceObject(new MaintenanceObject_Id(mo).getEntity());
    spot.setEntity((com.norritec.base.api.BusinessEntity) entity);
    spot.invoke();
    return spot.getInfo();
  }
}
