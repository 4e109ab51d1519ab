// Stand-in for the application framework's business object system events: runs a business object's algorithms for an event.
package com.norritec.base.support.runtime;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import java.util.ArrayList;
import java.util.List;

/** The algorithms a business object (its parents' first) runs for a system event, each a component of the spot. */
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
}
