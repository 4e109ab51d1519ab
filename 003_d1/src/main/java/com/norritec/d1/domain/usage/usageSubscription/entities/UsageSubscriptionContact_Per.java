/*
 * Persistent form of the usage-subscription contact entity. Its key is kept as the framework's
 * private id and cast back to UsageSubscriptionContact_Id, and the fetchId methods use that key's
 * getters, which load the parent entities lazily. getDTO copies only the key and version.
 * setAbstractDTOValues takes a snapshot of the old state, applies the DTO through the framework,
 * and then may replace the key and version with those of the DTO.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionContact_Per  extends  UsageSubscriptionContact_Impl  implements  UsageSubscriptionContact, FrameworkBusinessEntity <UsageSubscriptionContact> {
  public UsageSubscriptionContact_Per() {
    // Records freshness as soon as the entity exists; getDTO and setAbstractDTOValues check it
    // through verifyFreshState.
    storePersistentFreshnessInfo(this);
  }


  public UsageSubscriptionContact_Id getId() {
    return (UsageSubscriptionContact_Id) getPrivateId();
  }

  public void setId(UsageSubscriptionContact_Id newId) {
    setPrivateId(newId);
  }

  public void setDTO(DataTransferObject<UsageSubscriptionContact> dto) {
    setDTOEtc(dto);
  }

  public UsageSubscriptionContact_DTO getDTO() {
    // The freshness check runs before any state is copied into the new DTO.
    verifyFreshState();
    UsageSubscriptionContact_DTO dto = new UsageSubscriptionContact_DTO();
    dto.setId(getId());
    dto.setVersion(getVersion());
    return dto;
  }


  public String entityName() {
    return "usageSubscriptionContact";
  }

  public UsageSubscription fetchIdUsageSubscription() {
    return getId().getUsageSubscription();
  }

  
  public Contact fetchIdContact() {
    return getId().getContact();
  }

  
  public UsContactRelationshipTypeLookup fetchIdContactRelationshipType() {
    return getId().getContactRelationshipType();
  }

  
  public final List<SimpleEntityList<UsageSubscriptionContact>> getOwningLists() {
    List<SimpleEntityList<UsageSubscriptionContact>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionContact>>();
    // The parent's contacts list is the only owner; with no parent, an empty list is returned.
    UsageSubscription myUsageSubscription = getId().getUsageSubscription();
    if(myUsageSubscription != null) {

      owners.add(myUsageSubscription.getContacts());
    }
    return owners;
  }


  public DataTransferObject<UsageSubscriptionContact> setAbstractDTOValues(DataTransferObject<UsageSubscriptionContact> newDto) {
    UsageSubscriptionContact_DTO dto = (UsageSubscriptionContact_DTO) newDto;
    Id id = getPrivateId();
    // A missing id or one whose isNull() is true marks the entity as being added, and no old DTO
    // is taken for it.
    boolean beingAdded = (id == null) || id.isNull();
    verifyFreshState();
    UsageSubscriptionContact_DTO oldDTO = null;
    FrameworkSession frameworkSession = ( (FrameworkSession) getSession());
    // The snapshot is taken before privateSetAbstractDTOValuesMiddle changes anything, so it holds
    // the values from before the change.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }


    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionContact_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // Only when the strategy asks for it are the key and version taken from the DTO; a null
    // proposed id, or one that reports isNull(), is stored as null.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = ( (proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);
      touchVersion(dto.getVersion());
    }

    // Returns the old snapshot, or null when the entity was being added or change handling was
    // disabled.
    return oldDTO;
  }

}
