/*
 * Composite key form used by the Hibernate POJO layer: the parent communication POJO, the parent's
 * POJO id, and the type as a `HibernatePOJOLookup`. The setters are protected, and unlike the
 * domain id there is no lazy loading, so `getCommunication` returns only what was set.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class CommunicationOutIdentifier_POJO_Id extends HibernatePOJOCompositeId {

  private CommunicationOut_POJO _communication;

  private CommunicationOut_POJO_Id _communicationId;

  private HibernatePOJOLookup _communicationIdentifierType;

  public CommunicationOut_POJO getCommunication() {
    return this._communication;
  }

  /**
   * Takes the parent's id from the POJO so both fields describe the same parent; passing null
   * clears both.
   */
  protected void setCommunication(CommunicationOut_POJO aValue) {
    this._communication = aValue;
    if (aValue == null) {
      this._communicationId = null;
    } else {
      this._communicationId = aValue.getId();
    }
  }

  protected void setCommunicationId(CommunicationOut_POJO_Id anId) {
    this._communicationId = anId;
  }

  public CommunicationOut_POJO_Id getCommunicationId() {
    return this._communicationId;
  }

  public HibernatePOJOLookup getCommunicationIdentifierType() {
    return this._communicationIdentifierType;
  }

  protected void setCommunicationIdentifierType(HibernatePOJOLookup lookup) {
    this._communicationIdentifierType = lookup;
  }

  public String getEntityName() {
    return "communicationOutIdentifier";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "communicationId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "communicationIdentifierType" };
  }
}
