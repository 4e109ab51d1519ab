package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;

import java.util.Set;

/**
 * A list object representing a one to many relationship between {@linkplain UsageSubscription} and {@linkplain UsageSubscriptionIdentifier}.
 *
 */
public class UsageSubscriptionIdentifiers_Gen extends AbstractEntityList<UsageSubscriptionIdentifier> implements com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifiers {


  	/**
	* Internal constructor used for creating a one-to-many association. For regular BO development use {@linkplain UsageSubscriptionIdentifiers}
	*/
  public  UsageSubscriptionIdentifiers_Gen(BusinessEntity owner, Set<com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier> theSet) {
    // Binds the list to its owner and the backing set of children.
    super(owner, theSet);
  }
  
  @Override
  public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription getOwner(){
    // Cast requires the owner to be a UsageSubscription. Any other owner fails with
    // ClassCastException.
    return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription) this.getAbstractOwner();
  }
  
  /**
   * To add a new Usage Subscription Identifier to Usage Subscription
   *
   * @param	usageSubscriptionIdentifier_dto	Simple DTO object to be added..
   * @return  The added business entity object.
   */
  	public UsageSubscriptionIdentifier add(UsageSubscriptionIdentifier_DTO usageSubscriptionIdentifier_dto, UsageSubscriptionIdentifierTypeLookup usageSubscriptionIdentifierType_value) {
    //Compose the child entity Id
    UsageSubscriptionIdentifier_Id usageSubscriptionIdentifier_Id_forChild = new UsageSubscriptionIdentifier_Id(getOwner().getId(), usageSubscriptionIdentifierType_value);
    	//set child entity's id
    	usageSubscriptionIdentifier_dto.setId(usageSubscriptionIdentifier_Id_forChild);
    //create child entity from DTO
    UsageSubscriptionIdentifier child = usageSubscriptionIdentifier_dto.newEntity();
    //add the child to this owner
    add(child);
    //return the child entity.
    return child;
  }

  /**
   * To add a new Usage Subscription Identifier to Usage Subscription.
   *
   * @param	dto	Simple DTO object to be added.
   * @return  Newly added business entity object.
   */
  	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier add(DataTransferObject dto) {
    // The DTO must be a UsageSubscriptionIdentifier_DTO, or the cast throws.
    UsageSubscriptionIdentifier_DTO usageSubscriptionIdentifier_dto = (UsageSubscriptionIdentifier_DTO) dto;
    //Take the identifier type from the id already set on the DTO
    UsageSubscriptionIdentifier_Id usageSubscriptionIdentifier_Id_forChild = usageSubscriptionIdentifier_dto.getId();
    // Only the identifier type is reused from the DTO's id. The owner part is rebuilt from this
    // list's owner. If the DTO carries no id, null is passed as the type.
    return add(usageSubscriptionIdentifier_dto,usageSubscriptionIdentifier_Id_forChild == null ? null : usageSubscriptionIdentifier_Id_forChild.getUsageSubscriptionIdentifierType());
  }

  /**
   * To add a new Usage Subscription Identifier to Usage Subscription.
   *
   * @param	usageSubscriptionIdentifier	Singular business entity object to be added to collection.
   * @return boolean	Whether the collection was changed.
   */
  	public boolean add(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier usageSubscriptionIdentifier) {
  		return safeAdd(usageSubscriptionIdentifier);
  	}

  /**
   * To remove a Usage Subscription Identifier from Usage Subscription.
   *
   * @param	usageSubscriptionIdentifier	Singular business entity object to be removed from the collection
   * @return boolean	Whether the collection was changed.
   */
  	public boolean remove(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier usageSubscriptionIdentifier) {
	  	return safeRemove(usageSubscriptionIdentifier);
  	}

  	/**
	 * To remove Usage Subscription Identifier from Usage Subscription
	 *
	 * @param	usageSubscriptionIdentifierId	Composite Id object for the business entity object.
	 */
  	public boolean remove(UsageSubscriptionIdentifier_Id usageSubscriptionIdentifierId) {
	  	// Loads the entity for the id and then removes by entity, the same path as
	  	// remove(UsageSubscriptionIdentifier).
	  	return remove((UsageSubscriptionIdentifier)usageSubscriptionIdentifierId.getEntity());
  	}
  	
  	/**
  	 * Generic overload for any EntityId. The loaded entity must be a UsageSubscriptionIdentifier,
  	 * or the cast throws.
  	 */
  	public boolean remove(EntityId anId) {
	  	return remove((UsageSubscriptionIdentifier)anId.getEntity());
  	}
  	
  /**
  * This methods allows the creation of the DTO for the childEntity
  * without the need of specifying the key attributes of the child;
  * which will be shared with the owner's key attributes.
  *
  * @return the DTO for the child Entity
  * @see #add(UsageSubscriptionIdentifier_DTO, UsageSubscriptionIdentifierTypeLookup )
  */
  public UsageSubscriptionIdentifier_DTO newChildDTO() {
    // The DTO comes from the current session with no id set. add(dto, type) supplies the key.
    return (UsageSubscriptionIdentifier_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionIdentifier.class);
  }
}
