/*
 * Declares the result contract for a service point information lookup. It carries two service
 * point references (address and parent), a contact, two service provider slots, a usage group, two
 * usage subscription slots and five external identifier strings. Each value has a plain getter and
 * setter pair, so the holder is filled field by field and read back later. Instances come from the
 * current session's business component lookup through the nested Factory, not from a constructor.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface RetrieveBISPInformationOutput extends BusinessComponent {

  /**
   * The address is typed as a ServicePointD1 entity, not a separate address type, so callers pass
   * and receive a service point here.
   */
  public ServicePointD1 getAddressId();

  public void setAddressId(ServicePointD1 AddressId);

  public String getCisExternalAcountId();

  public void setCisExternalAcountId(String cisExternalAcountId);

  public String getCisExternalDSI();

  public void setCisExternalDSI(String cisExternalDSI);

  public String getCisExternalPersonId();

  public void setCisExternalPersonId(String cisExternalPersonId);

  public String getCisExternalPremiseId();

  public void setCisExternalPremiseId(String cisExternalPremiseId);

  public String getCisExternalSAId();

  public void setCisExternalSAId(String cisExternalSAId);

  public Contact getContactId();

  public void setContactId(Contact contactId);

  public ServicePointD1 getParentSPId();

  public void setParentSPId(ServicePointD1 parentSPId);

  /**
   * Provider slots 1 and 2 are independent properties, and setting one leaves the other unchanged.
   */
  public ServiceProviderD1 getServiceProvider1();

  public void setServiceProvider1(ServiceProviderD1 serviceProvider);

  public ServiceProviderD1 getServiceProvider2();

  public void setServiceProvider2(ServiceProviderD1 serviceProvider);

  public UsageGroup getUsageGroup();

  public void setUsageGroup(UsageGroup usageGroup);

  /**
   * Subscription slots 1 and 2 follow the same numbering as the provider slots and are likewise
   * set and read separately.
   */
  public UsageSubscription getUsageSubscriptionId1();

  public void setUsageSubscriptionId1(UsageSubscription usageSubscriptionId);

  public UsageSubscription getUsageSubscriptionId2();

  public void setUsageSubscriptionId2(UsageSubscription usageSubscriptionId);

  public static class Factory {

    /**
     * Create an instance of this Business Component.
     * @return A new instance of RetrieveBISPInformationOutput implementation.
     */
    public static RetrieveBISPInformationOutput newInstance() {
      // The component is resolved from the session held by SessionHolder and cast to this
      // interface, so a session must be in place before newInstance is called.
      return ((RetrieveBISPInformationOutput) SessionHolder.getSession()
          .getBusinessComponent(RetrieveBISPInformationOutput.class));
    }
  }

}
