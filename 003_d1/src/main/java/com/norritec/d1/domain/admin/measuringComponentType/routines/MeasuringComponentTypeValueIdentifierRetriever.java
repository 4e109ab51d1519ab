/*
 * Declares the lookup of a measuring component type's value identifier from its type plus unit of
 * measure, time of use and service quantity identifier. Callers get the session's registered
 * implementation through the nested Factory.
 */
package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * MeasuringComponentTypeValueIdentifierRetriever
 * This is the BusinessComponent interface for MeasuringComponentTypeValueIdentifierRetriever.
 */
public interface MeasuringComponentTypeValueIdentifierRetriever extends BusinessComponent {
  /**
   * @param measuringComponentType
   * @param uom
   * @param tou
   * @param sqi
   * @return  MeasuringComponentTypeValueIdentifier
   */
  public MeasuringComponentTypeValueIdentifier determineMeasuringComponentTypeValueIdentifier(MeasuringComponentType measuringComponentType,
      UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi);

  public static class Factory {
    public static MeasuringComponentTypeValueIdentifierRetriever newInstance() {
      // Obtained from the current session's business component registry, so a session must be
      // active.
      return SessionHolder.getSession().getBusinessComponent(MeasuringComponentTypeValueIdentifierRetriever.class);
    }
  }
}
