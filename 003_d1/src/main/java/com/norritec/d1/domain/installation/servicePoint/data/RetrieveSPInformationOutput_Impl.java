package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * Plain field holder. Setters overwrite, getters return the stored reference, and unset fields
 * read as null.
 */
public class RetrieveSPInformationOutput_Impl extends GenericBusinessComponent implements RetrieveSPInformationOutput {

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 serviceProvider1;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 serviceProvider2;

  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 parentSPId;

  /**
   * The capitalised field name matches the BI output. The lower-case parameter in setAddressId is
   * what makes the unqualified assignment reach this field.
   */
  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 AddressId;

  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription usageSubscriptionId1;

  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription usageSubscriptionId2;

  private com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup usageGroup;

  private com.norritec.d1.domain.customerInformation.contact.entities.Contact contactId;

  /**
   * Holds the value passed to setExternalId, whose interface parameter is named cisExternalSAId.
   */
  private String externalId;

  private String personExternalId;

  /**
   * Filled through setAccountExternalId, whose parameter keeps the cis-prefixed name.
   */
  private String accountExternalId;

  private String premiseExternalId;


  // ~ Methods
  // ---------------------------------------------------------------------------------------------
  /**
   * @return the parentSPId
   */
  public ServicePointD1 getParentSPId() {
    return parentSPId;
  }

  /**
   * @return the accountExternalId
   */
  public String getAccountExternalId() {
    return accountExternalId;
  }

  /**
   * @param cisExternalAcountId the accountExternalId to set
   */
  public void setAccountExternalId(String cisExternalAcountId) {
    // The parameter name differs from the field, so "this." is not needed here; it is kept anyway.
    this.accountExternalId = cisExternalAcountId;
  }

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
   * @return the externalId
   */
  public String getExternalId() {
    return externalId;
  }

  /**
   * @param externalId the externalId to set
   */
  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  /**
   * @return the personExternalId
   */
  public String getPersonExternalId() {
    return personExternalId;
  }

  /**
   * @param personExternalId the personExternalId to set
   */
  public void setPersonExternalId(String personExternalId) {
    this.personExternalId = personExternalId;
  }

  /**
   * @return the premiseExternalId
   */
  public String getPremiseExternalId() {
    return premiseExternalId;
  }

  /**
   * @param premiseExternalId the premiseExternalId to set
   */
  public void setPremiseExternalId(String premiseExternalId) {
    this.premiseExternalId = premiseExternalId;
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

  /**
   * @param parentSPId the parentSPId to set
   */
  public void setParentSPId(ServicePointD1 parentSPId) {
    // This setter sits last to follow the interface order. The field stays null until it is
    // called.
    this.parentSPId = parentSPId;
  }

}
