/*
 * Bean form of the composite key used with Hibernate POJOs: the parent NetworkLocation_POJO with
 * its id, plus the identifier type as a HibernatePOJOLookup. Setters are protected, so only this
 * class, its subclasses or its package can fill the key.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

@SuppressWarnings("all")
public class NetworkLocationIdentifier_POJO_Id
  extends HibernatePOJOCompositeId {
  private NetworkLocation_POJO _networkLocation;
  private NetworkLocation_POJO_Id _networkLocationId;
  private HibernatePOJOLookup _networkLocationIdentifierType;
 
  public NetworkLocation_POJO getNetworkLocation() {
    return _networkLocation;
  }

  /**
   * Setting the parent also copies its id, and a null parent clears it, keeping the two parent
   * fields in step; setNetworkLocationId alone leaves the parent object untouched.
   */
  protected void setNetworkLocation(com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_POJO aValue) {
    _networkLocation = aValue;
    if (aValue == null) {
      _networkLocationId = null;
    }
    else {
      _networkLocationId = aValue
        .getId();
    }
  }

  protected void setNetworkLocationId(com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_POJO_Id anId) {
    _networkLocationId = anId;
  }

  public NetworkLocation_POJO_Id getNetworkLocationId() {
    return _networkLocationId;
  }
 
  public HibernatePOJOLookup getNetworkLocationIdentifierType() {
    return _networkLocationIdentifierType;
  }

  protected void setNetworkLocationIdentifierType(HibernatePOJOLookup aValue) {
    _networkLocationIdentifierType = aValue;
  }
  

  public String getEntityName() {
    return "networkLocationIdentifier";
  }

  public String[] getManyToOneProperties() {
    return new String[] {
      "networkLocationId"
    };
  }

  public String[] getSimpleProperties() {
    return new String[] {
      "networkLocationIdentifierType"
    };
  }
}
