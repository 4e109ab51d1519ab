/*
 * Holds the stored state of one dynamic option on a usage subscription. Its composite id combines
 * the subscription, the dynamic option and an effective date-time, and it carries a data area
 * string, an expiration date-time and a set of override children. Getters and getDTO call
 * verifyFreshState before reading, while setters write fields directly. getDTO copies the current
 * state into a DTO. setAbstractDTOValues copies a DTO into the fields and returns the earlier
 * snapshot for change handling. The override set is exposed both raw and through a lazily built
 * list wrapper, and the two must be kept in step when the raw set is replaced.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UsageSubscriptionDynamicOption_Per extends UsageSubscriptionDynamicOption_Impl implements UsageSubscriptionDynamicOption, FrameworkBusinessEntity<UsageSubscriptionDynamicOption>
{
  private String businessObjectDataArea;

  private DateTime expirationDateTime;

  /**
   * Starts as an empty set, so the wrapper built in getDynamicOptionOverrides has a collection to
   * wrap even before one is assigned.
   */
  private Set<UsageSubscriptionDynamicOptionOverride> dynamicOptionOverrides = new HashSet<UsageSubscriptionDynamicOptionOverride>();

  /**
   * Stays null until the first getDynamicOptionOverrides call and is then reused.
   */
  private UsageSubscriptionDynamicOptionDynamicOptionOverrides dynamicOptionOverridesList;

  public UsageSubscriptionDynamicOption_Per() {
        // Freshness information is stored as the instance is built; the getters and getDTO later
        // check state through verifyFreshState.
        storePersistentFreshnessInfo(this);
  }

  public UsageSubscriptionDynamicOption_Id getId() {
        return (UsageSubscriptionDynamicOption_Id)getPrivateId();
 }

  public void setId(UsageSubscriptionDynamicOption_Id newId) {
 		setPrivateId(newId);
  }

  public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value){
      // Unlike the getter, the setter does not call verifyFreshState.
      this.businessObjectDataArea = value;
  }

  public DateTime getExpirationDateTime() {
        verifyFreshState();
        return expirationDateTime;
  }

  public void setExpirationDateTime(DateTime value){
      this.expirationDateTime = value;
  }

  public void setDTO(DataTransferObject<UsageSubscriptionDynamicOption> dto) {
   		 setDTOEtc(dto);
  }

  /**
   * Builds a new DTO on each call from the id, both fields and the current version;
   * setAbstractDTOValues uses it to capture the old state.
   */
  public UsageSubscriptionDynamicOption_DTO getDTO() {
       verifyFreshState();
   	   UsageSubscriptionDynamicOption_DTO dto = new UsageSubscriptionDynamicOption_DTO();
       dto.setId(getId());
       dto.setBusinessObjectDataArea(businessObjectDataArea);
       dto.setExpirationDateTime(expirationDateTime);
   	   dto.setVersion(getVersion());
       return dto;
   }

  public String entityName() {
        return "usageSubscriptionDynamicOption";
  }

  public UsageSubscriptionDynamicOptionDynamicOptionOverrides getDynamicOptionOverrides() {
        verifyFreshState();
        if (this.dynamicOptionOverridesList == null) {
            // The wrapper is bound to the set held at this moment, which is why
            // setRawDynamicOptionOverrides must push any replacement set into it.
            this.dynamicOptionOverridesList = new UsageSubscriptionDynamicOptionDynamicOptionOverrides_Gen(this, dynamicOptionOverrides);
          }
          return this.dynamicOptionOverridesList;
      }

  public Set<UsageSubscriptionDynamicOptionOverride> getRawDynamicOptionOverrides() {
          return this.dynamicOptionOverrides;
  }

  public void setRawDynamicOptionOverrides(Set<UsageSubscriptionDynamicOptionOverride> newSet) {
          this.dynamicOptionOverrides = newSet;
          // Without updateRawList, a wrapper created earlier would keep working on the old set
          // while this field points at the new one.
          if (dynamicOptionOverridesList != null){((EntityList)dynamicOptionOverridesList).updateRawList(dynamicOptionOverrides);}
  }

  public UsageSubscription fetchIdUsageSubscription(){
        // Reads through getId, so calling it while the private id is null throws a
        // NullPointerException.
        return this.getId().getUsageSubscription();
  }

  public DynamicOption fetchIdDynamicOption(){
        return this.getId().getDynamicOption();
  }

  public DateTime fetchIdEffectiveDateTime(){
        return this.getId().getEffectiveDateTime();
  }

    public final List<SimpleEntityList<UsageSubscriptionDynamicOption>> getOwningLists() {
      List<SimpleEntityList<UsageSubscriptionDynamicOption>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionDynamicOption>>();
      // If the id has no subscription, the returned list is empty; otherwise it holds just the
      // parent's dynamicOptions list.
      UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();
          if ( myUsageSubscription != null) {
            owners.add(myUsageSubscription.getDynamicOptions());
          }
       		return owners;
  }

  public DataTransferObject<UsageSubscriptionDynamicOption> setAbstractDTOValues(DataTransferObject<UsageSubscriptionDynamicOption> newDto) {
    UsageSubscriptionDynamicOption_DTO dto = (UsageSubscriptionDynamicOption_DTO)newDto;
    Id id = getPrivateId();
    // A missing id, or one whose isNull is true, marks the entity as being added.
    boolean beingAdded = ((id == null) || (id.isNull()));
    verifyFreshState();
    UsageSubscriptionDynamicOption_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    //the old state is only captured for existing entities while change handling is enabled
    if (!(beingAdded) && !(frameworkSession.isChangeHandlingDisabled())) {
                // The old snapshot is taken before any field changes and becomes the return value;
                // it is null for new entities or when change handling is off.
                oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs before the internal values are copied, so it still sees the entity's previous fields.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionDynamicOption_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    //copy the id and field values from the DTO when the strategy asks for it
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or null-valued proposed id is stored as null, which makes a later call see the
      // entity as being added.
      id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);

      businessObjectDataArea = dto.getBusinessObjectDataArea();
      expirationDateTime = dto.getExpirationDateTime();
      // The version comes from the DTO rather than being incremented here.
      touchVersion(dto.getVersion());

    }
    return oldDTO;
  }

}
