package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;

import java.util.Set;

/**
 * Holds the methods which work with the child set for the relationship.
 * 
 * This class implements the list of children as a set which does not allow duplicates.
 * When you remove() from the list, you'll remove the item in the set that equals() the passed 
 * item.
 *
 */
public class ServicePointD1ServicePointRelationships_Gen extends
		 AbstractEntityList<ServicePointRelationship> implements ServicePointD1ServicePointRelationships {
		
		public ServicePointD1ServicePointRelationships_Gen(BusinessEntity owner,
				Set<ServicePointRelationship> theSet) {
			super(owner, theSet);
		}
		
		/** 
		 * Gets the owner of this child list.
		 */
		@Override
		public ServicePointD1 getOwner() {
			return (ServicePointD1) getAbstractOwner();
		}
		
		/**
		 * Adds an item to the list, using the passed servicePointRelationshipType.
		 */
		@Override
		public ServicePointRelationship add(ServicePointRelationship_DTO childDTO, ServicePointRelationshipTypeLookup servicePointRelationshipType) {
			// The key combines the owner's id with the relationship type, so the set holds at most
			// one child per type for this owner. The type may be null when called from
			// add(DataTransferObject).
			ServicePointRelationship_Id childId = new ServicePointRelationship_Id(getOwner().getId(), servicePointRelationshipType);
			// The id must be on the DTO before newEntity(), which builds the entity from the DTO.
			childDTO.setId(childId);
			
			ServicePointRelationship child = childDTO.newEntity();
			// The result of add is not checked; the new entity is returned either way.
			add(child);
			
			return child;
		}
		
		/**
		 * Adds an item built from the passed ServicePointRelationship_DTO,
		 * using the relationship type from its id, if it has one.
		 */
		@Override
		public ServicePointRelationship add(DataTransferObject dto) {
			// A DTO of any other class throws ClassCastException here.
			ServicePointRelationship_DTO childDTO = (ServicePointRelationship_DTO) dto;
			ServicePointRelationship_Id passedChildId = childDTO.getId();
			
			return add(childDTO, (passedChildId == null) ? null : passedChildId.getServicePointRelationshipType());
		}

		
		/**
		 * Adds an item to the list.
		 */
		@Override
		public boolean add(ServicePointRelationship child) {
			return safeAdd(child);
		}
		
		
		/**
		 * Removes the matching item in this list. 
		 */
		@Override
		public boolean remove(ServicePointRelationship child) {
			return safeRemove(child);
		}
		
		/** 
		 * Removes item matching the passed id.
		 */
		@Override
		public boolean remove(ServicePointRelationship_Id childId) {
			// Resolves the id to its entity, then removes by equals() like remove(child).
			return remove((ServicePointRelationship) childId.getEntity());
		}
		
		/** 
		 * Removes item matching the passed id.
		 */
		public boolean remove(EntityId anId) {
			return remove((ServicePointRelationship) anId.getEntity());
		}

		/**
		 * Returns a new child DTO created by the session.
		 */	
		@Override
		public ServicePointRelationship_DTO newChildDTO() {
			return (ServicePointRelationship_DTO) SessionHolder.getSession().createDTO(
				com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship.class);
		}

}
