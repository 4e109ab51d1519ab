// Stand-in for the application framework's sync request inbound entity: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface SyncRequestInbound extends SimpleKeyedBusinessEntity<SyncRequestInbound> {

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

  public String getStatus();

  /** The instance's elements its business object keeps in the data area, as XML. */
  public String getBusinessObjectDataArea();

  public com.norritec.base.api.SimpleEntityList getExceptions();

  public final static EntityProperties properties = new EntityProperties();

  public SyncRequestInbound_Id getId();

  public static class EntityProperties extends PropertyHolder<SyncRequestInbound> {

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "syncRequestInbound";
    }

    public final StringProperty status = new StringProperty(
        new SinglePropertyStaticMetadata(this, "status", "SYNC_REQUEST_INBOUND", "STATUS", false, 254, 0));

    private final Property[] allProperties = new Property[] { (Property) status };

    public Property[] getAllProperties() {
      return allProperties.clone();
    }
  }
}
