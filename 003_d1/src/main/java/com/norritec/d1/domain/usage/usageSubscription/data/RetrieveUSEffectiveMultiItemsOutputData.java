/*
 * Holds the result of an effective multi-item lookup: a start/end date-time pair, the service
 * point, an installation override quantity, a list of dom4j XML elements, a service quantity
 * identifier and a unit of measure. Callers get an instance from the nested Factory through the
 * current session. The _Impl class in this package stores each value in a field.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

import org.dom4j.Element;

public abstract interface RetrieveUSEffectiveMultiItemsOutputData extends BusinessComponent {

  public class Factory {

    public static RetrieveUSEffectiveMultiItemsOutputData newInstance() {
      // The object comes from the current session, looked up by this interface's class, and the
      // cast fails with ClassCastException if the type does not match.
      return (RetrieveUSEffectiveMultiItemsOutputData) SessionHolder.getSession()
          .getBusinessComponent(RetrieveUSEffectiveMultiItemsOutputData.class);
    }
  }
	
	public abstract com.norritec.base.api.datatypes.DateTime getStartDateTime();

	public abstract void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime);

	public abstract DateTime getEndDateTime();

	public abstract void setEndDateTime(DateTime endDateTime);
	
	 // PROPERTY: UsspServicePoint
    public ServicePointD1 getServicePoint();
    public void setServicePoint(ServicePointD1 servicePoint);
    
    // PROPERTY: UsfwQSVOverrideQPB
    public com.ibm.icu.math.BigDecimal getInstallationOverrideQuantity();
    public void setInstallationOverrideQuantity( com.ibm.icu.math.BigDecimal installationOverrideQuantity);
	
	 // PROPERTY: MultiItemCountList
	public List<Element> getMultiItemCountList();
	public void setMultiItemCountList(List<Element> multiItemCountList);
	
	public ServiceQuantityIdentifierD1 getSqi();
    public void setSqi(ServiceQuantityIdentifierD1 sqi);
    
    public UnitOfMeasureD1 getUom();
    public void setUom(UnitOfMeasureD1 uom);

}
