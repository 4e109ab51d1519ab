/*
 * Answers a read request for one service point by collecting related account, person, premise and
 * other identifiers as of a reference date/time. read takes the service point id and the date/time
 * from the page header and loads the service point entity. It then asks the RetrieveSPInformation
 * routine for an output object and copies its values into a new DataElement, keyed by the
 * STRUCTURE fields inherited from the generated base.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveSPInformation;

/**
 * This service has a custom algorithm processing for reading.
 * 
 */
public class RetrieveSPInformationService extends RetrieveSPInformationService_Gen {
  /**
   * Retrieves the Account, Person and Premise external Ids based on the service point identifier.
   * 
   * @param pageHeader
   *          - The page header holding the service point id and the reference date/time.
   * @return - This method returns the DataElement. This is the DataElement used storing the service level data
   *         transfer field. Such as page footer and total.
   */
  protected DataElement read(PageHeader pageHeader) {

    // Both header values are passed on as read; nothing here checks for a missing id or date/time.
    DateTime refDttm = pageHeader.get(STRUCTURE.HEADER.D1_REF_DTTM);
    String servicePointId = pageHeader.get(STRUCTURE.HEADER.D1_SP_ID);
    RetrieveSPInformation retSPInfo = RetrieveSPInformation.Factory.newInstance();
    ServicePointD1 servicePoint = new ServicePointD1_Id(servicePointId).getEntity();
    // The third argument is null; every value placed below comes from the returned output object.
    RetrieveSPInformationOutput spOutputInfo = retSPInfo.readSPInformation(servicePoint, refDttm, null);
    DataElement fieldElement = new DataElement();
    // The four external ids are put without a null check, unlike the object-valued results below.
    fieldElement.put(STRUCTURE.BI_CCB_ACCOUNT_ID, spOutputInfo.getAccountExternalId());
    fieldElement.put(STRUCTURE.BI_CCB_PERSON_ID, spOutputInfo.getPersonExternalId());
    fieldElement.put(STRUCTURE.BI_CCB_PREMISE_ID, spOutputInfo.getPremiseExternalId());
    fieldElement.put(STRUCTURE.BI_CCB_SA_ID, spOutputInfo.getExternalId());
    // Object-valued results are unwrapped to their id value only when present. When a result is
    // absent its key is never put, so callers must handle missing keys rather than empty values.
    if (notNull(spOutputInfo.getContactId())){
      fieldElement.put(STRUCTURE.BI_CONTACT_ID, spOutputInfo.getContactId().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getUsageSubscriptionId1())) {
      fieldElement.put(STRUCTURE.BI_US_ID1, spOutputInfo.getUsageSubscriptionId1().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getUsageSubscriptionId2())) {
      fieldElement.put(STRUCTURE.BI_US_ID2, spOutputInfo.getUsageSubscriptionId2().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getParentSPId())) {
      fieldElement.put(STRUCTURE.PARENT_SP_ID, spOutputInfo.getParentSPId().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getAddressId())) {
      fieldElement.put(STRUCTURE.ADDRESS_ID, spOutputInfo.getAddressId().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getAddressId())) {
      fieldElement.put(STRUCTURE.BI_SP_ID, spOutputInfo.getAddressId().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getServiceProvider2())) {
      fieldElement.put(STRUCTURE.BI_SPR_CD2, spOutputInfo.getServiceProvider2().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getServiceProvider1())) {
      fieldElement.put(STRUCTURE.BI_SPR_CD1, spOutputInfo.getServiceProvider1().getId().getIdValue());
    }
    if (notNull(spOutputInfo.getUsageGroup())) {
      fieldElement.put(STRUCTURE.USG_GRP_CD, spOutputInfo.getUsageGroup().getId().getIdValue());
    }
    return fieldElement;
  }

}
