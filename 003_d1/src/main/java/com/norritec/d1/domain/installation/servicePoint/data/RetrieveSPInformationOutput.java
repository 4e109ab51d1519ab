/*
 * Declares a second service point information result with the same entity members as the BISP
 * variant. It has four external identifier strings with no DSI value, exposed as
 * accountExternalId, externalId, personExternalId and premiseExternalId. The setter parameters
 * keep the cisExternal naming while the getters use the shorter names. Instances are obtained per
 * session through the nested Factory.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface RetrieveSPInformationOutput extends BusinessComponent {

  /**
   * The parent service point getter is declared here, and its setter appears at the end of the
   * interface; declaration order has no effect on behaviour.
   */
  public ServicePointD1 getParentSPId();

  public String getAccountExternalId();

  public void setAccountExternalId(String cisExternalAcountId);

  public ServicePointD1 getAddressId();

  public void setAddressId(ServicePointD1 addressId);

  public Contact getContactId();

  public void setContactId(Contact contactId);

  public String getExternalId();

  /**
   * The argument is named cisExternalSAId, but the value is read back only through getExternalId.
   */
  public void setExternalId(String cisExternalSAId);

  public String getPersonExternalId();

  public void setPersonExternalId(String cisExternalPersonId);

  public String getPremiseExternalId();

  public void setPremiseExternalId(String cisExternalPremiseId);

  /**
   * The two provider slots are separate properties; nothing links slot 1 to slot 2.
   */
  public ServiceProviderD1 getServiceProvider1();

  public void setServiceProvider1(ServiceProviderD1 serviceProvider);

  public ServiceProviderD1 getServiceProvider2();

  public void setServiceProvider2(ServiceProviderD1 serviceProvider);

  public UsageGroup getUsageGroup();

  public void setUsageGroup(UsageGroup usageGroup);

  public UsageSubscription getUsageSubscriptionId1();

  public void setUsageSubscriptionId1(UsageSubscription usageSubscriptionId);

  public UsageSubscription getUsageSubscriptionId2();

  public void setUsageSubscriptionId2(UsageSubscription usageSubscriptionId);

  public void setParentSPId(ServicePointD1 parentSPId);

  static class Factory {

    /**
     * Create an instance of this Business Component.
     * 
     * @return A new instance of RetrieveSPInformationOutput
     *         implementation.
     */
    public static RetrieveSPInformationOutput newInstance() {
      // Looks up the implementation registered for this interface in the current session and casts
      // it, so newInstance needs an active session.
      return ((RetrieveSPInformationOutput) SessionHolder.getSession()
          .getBusinessComponent(RetrieveSPInformationOutput.class));
    }
  }
}
