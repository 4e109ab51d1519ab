/*
 * Bean form of the composite key: the install event plus a sequence, with a public no-argument
 * constructor and protected setters. Unlike OnOffHistory_Id it has no map conversion and does no
 * lazy loading, so getInstallEvent returns only what setInstallEvent stored.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class OnOffHistory_POJO_Id
  extends HibernatePOJOCompositeId {

  
  private InstallEvent_POJO _installEvent;

  private InstallEvent_POJO_Id _installEventId;

  private BigInteger _sequence;


  public OnOffHistory_POJO_Id() {
    super();
  }

  public InstallEvent_POJO getInstallEvent() {
    return _installEvent;
  }

  /**
   * Keeps the key in step with the object: null clears both fields, otherwise the key is read from
   * the given object.
   */
  protected void setInstallEvent(InstallEvent_POJO aValue) {
    _installEvent = aValue;
    if (aValue == null) {
      _installEventId = null;
    } else {
      _installEventId = aValue.getId();
    }
  }

  /**
   * Sets only the key and leaves any stored install event unchanged, so the two can differ after
   * this call.
   */
  protected void setInstallEventId(InstallEvent_POJO_Id anId) {
    _installEventId = anId;
  }

   public InstallEvent_POJO_Id getInstallEventId() {
    return _installEventId;
   }

  public BigInteger getSequence() {
    return _sequence;
  }


  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "onOffHistory";
  }

  public String[] getManyToOneProperties() {
    return new String[] {"installEventId"};
  }

  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }
}
