package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * Plain field holder. Each setter overwrites its field and each getter returns it. A field that
 * was never set reads as null, and entity references are kept as passed.
 */
public class RetrieveBISPInformationOutput_Impl extends GenericBusinessComponent implements RetrieveBISPInformationOutput {

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 serviceProvider1;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 serviceProvider2;

  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 parentSPId;

  /**
   * The capitalised field name is kept as it is. The setter's parameter is the lower-case
   * addressId, so the two names differ only in case and the assignment needs no "this.".
   */
  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 AddressId;

  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription usageSubscriptionId1;

  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription usageSubscriptionId2;

  private com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup usageGroup;

  private com.norritec.d1.domain.customerInformation.contact.entities.Contact contactId;

  private String cisExternalSAId;

  private String cisExternalPersonId;

  /**
   * "Acount" is spelled this way here and in both accessors. Renaming it also means renaming the
   * interface methods, because the accessor names follow it.
   */
  private String cisExternalAcountId;

  private String cisExternalPremiseId;

  /**
   * String values are stored without trimming or empty-string handling, and null is accepted.
   */
  private String cisExternalDSI;


  // ~ Methods
  // ---------------------------------------------------------------------------------------------
  /**
   * @return the addressId
   */
  public ServicePointD1 getAddressId() {
    return AddressId;
  }

  /**
   * @param addressId the addressId to set
   */
  public void setAddressId(ServicePointD1 addressId) {
    AddressId = addressId;
  }

  /**
   * @return the cisExternalAcountId
   */
  public String getCisExternalAcountId() {
    return cisExternalAcountId;
  }

  /**
   * @param cisExternalAcountId the cisExternalAcountId to set
   */
  public void setCisExternalAcountId(String cisExternalAcountId) {
    this.cisExternalAcountId = cisExternalAcountId;
  }

  /**
   * @return the cisExternalDSI
   */
  public String getCisExternalDSI() {
    return cisExternalDSI;
  }

  /**
   * @param cisExternalDSI the cisExternalDSI to set
   */
  public void setCisExternalDSI(String cisExternalDSI) {
    this.cisExternalDSI = cisExternalDSI;
  }

  /**
   * @return the cisExternalPersonId
   */
  public String getCisExternalPersonId() {
    return cisExternalPersonId;
  }

  /**
   * @param cisExternalPersonId the cisExternalPersonId to set
   */
  public void setCisExternalPersonId(String cisExternalPersonId) {
    this.cisExternalPersonId = cisExternalPersonId;
  }

  /**
   * @return the cisExternalPremiseId
   */
  public String getCisExternalPremiseId() {
    return cisExternalPremiseId;
  }

  /**
   * @param cisExternalPremiseId the cisExternalPremiseId to set
   */
  public void setCisExternalPremiseId(String cisExternalPremiseId) {
    this.cisExternalPremiseId = cisExternalPremiseId;
  }

  /**
   * @return the cisExternalSAId
   */
  public String getCisExternalSAId() {
    return cisExternalSAId;
  }

  /**
   * @param cisExternalSAId the cisExternalSAId to set
   */
  public void setCisExternalSAId(String cisExternalSAId) {
    this.cisExternalSAId = cisExternalSAId;
  }

  /**
   * @return the contactId
   */
  public Contact getContactId() {
    return contactId;
  }

  /**
   * @param contactId the contactId to set
   */
  public void setContactId(Contact contactId) {
    this.contactId = contactId;
  }

  /**
   * @return the parentSPId
   */
  public ServicePointD1 getParentSPId() {
    return parentSPId;
  }

  /**
   * @param parentSPId the parentSPId to set
   */
  public void setParentSPId(ServicePointD1 parentSPId) {
    this.parentSPId = parentSPId;
  }

  /**
   * @return the serviceProvider1
   */
  public ServiceProviderD1 getServiceProvider1() {
    return serviceProvider1;
  }

  /**
   * @param serviceProvider1 the serviceProvider1 to set
   */
  public void setServiceProvider1(ServiceProviderD1 serviceProvider1) {
    this.serviceProvider1 = serviceProvider1;
  }

  /**
   * @return the serviceProvider2
   */
  public ServiceProviderD1 getServiceProvider2() {
    return serviceProvider2;
  }

  /**
   * @param serviceProvider2 the serviceProvider2 to set
   */
  public void setServiceProvider2(ServiceProviderD1 serviceProvider2) {
    this.serviceProvider2 = serviceProvider2;
  }

  /**
   * @return the usageGroup
   */
  public UsageGroup getUsageGroup() {
    return usageGroup;
  }

  /**
   * @param usageGroup the usageGroup to set
   */
  public void setUsageGroup(UsageGroup usageGroup) {
    this.usageGroup = usageGroup;
  }

  /**
   * @return the usageSubscriptionId1
   */
  public UsageSubscription getUsageSubscriptionId1() {
    return usageSubscriptionId1;
  }

  /**
   * @param usageSubscriptionId1 the usageSubscriptionId1 to set
   */
  public void setUsageSubscriptionId1(UsageSubscription usageSubscriptionId1) {
    // Setting subscription 1 has no effect on subscription 2, and either may be left null.
    this.usageSubscriptionId1 = usageSubscriptionId1;
  }

  /**
   * @return the usageSubscriptionId2
   */
  public UsageSubscription getUsageSubscriptionId2() {
    return usageSubscriptionId2;
  }

  /**
   * @param usageSubscriptionId2 the usageSubscriptionId2 to set
   */
  public void setUsageSubscriptionId2(UsageSubscription usageSubscriptionId2) {
    this.usageSubscriptionId2 = usageSubscriptionId2;
  }

}
