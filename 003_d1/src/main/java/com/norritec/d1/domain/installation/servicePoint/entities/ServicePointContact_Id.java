/*
 * Composite key of a service point contact: service point, contact and relationship type. It can
 * be built from the entities, from their ids, or from a map keyed by column names, and toMap
 * flattens it back into those same three keys. Entity objects sit in transient fields and are
 * loaded lazily from the stored ids, so only the ids and the lookup survive Java serialization.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.SpContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointContact_Id
		extends
			EntityCompositeId<ServicePointContact> {
	/**
	 * Combines the null ids of both parents with the lookup instance obtained for an empty code.
	 */
	public static final ServicePointContact_Id NULL = new ServicePointContact_Id(
			ServicePointD1_Id.NULL, Contact_Id.NULL,
			(SpContactRelationshipTypeLookup) LookupHelper
					.getLookupInstance(SpContactRelationshipTypeLookup.class,
							""));

	/**
	 * Lists the three column keys read by the map constructor and written by toMap, in the same
	 * order; it is filled once and shared by all instances.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_SP_ID");
		constructorFields.add("CONTACT_ID");
		constructorFields.add("SP_CNTCT_REL_FLG");
	}

	/**
	 * Transient, so after deserialization only the id remains and getServicePoint reloads the
	 * entity.
	 */
	private transient ServicePointD1 _servicePoint;
	private ServicePointD1_Id _servicePointId;
	private transient Contact _contact;
	private Contact_Id _contactId;
	private SpContactRelationshipTypeLookup _contactRelationshipType;

	public ServicePointContact_Id(ServicePointD1 servicePoint,
			Contact contact,
			SpContactRelationshipTypeLookup contactRelationshipType) {
		// Each setter stores the entity and derives its id, so both views of the key start in
		// step.
		this.setServicePoint(servicePoint);
		this.setContact(contact);
		this.setContactRelationshipType(contactRelationshipType);
	}
	

	public ServicePointContact_Id(ServicePointD1_Id servicePointId,
			Contact_Id contactId,
			SpContactRelationshipTypeLookup contactRelationshipType) {
		this.setServicePointId(servicePointId);
		this.setContactId(contactId);
		this.setContactRelationshipType(contactRelationshipType);
	}

	/**
	 * Each parent id is built from a one-entry map, for example {D1_SP_ID: x} from {D1_SP_ID: x,
	 * CONTACT_ID: y, SP_CNTCT_REL_FLG: z}; the entity fields stay null until first requested.
	 */
	public ServicePointContact_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		this.setServicePointId(new ServicePointD1_Id(subMap));
		
		subMap = new HashMap<String, Object>();
		subMap.put("CONTACT_ID", valuePairs.get("CONTACT_ID"));
		this.setContactId(new Contact_Id(subMap));
		// The map value must be a Lookup or the cast fails; a missing key passes null on to
		// LookupHelper.
		this.setContactRelationshipType((Lookup) valuePairs
				.get("SP_CNTCT_REL_FLG"));
	}

	private ServicePointContact_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object>	subMap;
		// When a parent id is missing, the NULL id's values are used, so the map always has all
		// three keys in insertion order.
		if (this._servicePointId != null) {
			subMap = this._servicePointId.toMap();
		} else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
		if (this._contactId != null) {
			subMap = this._contactId.toMap();
		} else {
			subMap = Contact_Id.NULL.toMap();
		}
		map.put("CONTACT_ID", subMap.get("CONTACT_ID"));		
		map.put("SP_CNTCT_REL_FLG", this._contactRelationshipType);
		return map;
	}

	public ServicePointD1 getServicePoint() {
		// The entity is loaded from the id on first call and cached, so later calls return the
		// same object.
		if (this._servicePoint == null) {
			this._servicePoint = (ServicePointD1) this._servicePointId
					.getEntity();
		}
		return this._servicePoint;
	}

	private void setServicePoint(ServicePointD1 aValue) {
		this._servicePoint = aValue;
		// A null entity clears the id as well, keeping the entity and id in step.
		if (aValue == null) {
			this._servicePointId = null;
		} else {
			this._servicePointId = aValue.getId();
		}
	}

	private void setServicePointId(ServicePointD1_Id anId) {
		this._servicePointId = anId;
	}

	public ServicePointD1_Id getServicePointId() {
		return this._servicePointId;
	}

	public Contact getContact() {
		if (this._contact == null) {
			this._contact = (Contact) this._contactId.getEntity();
		}
		return this._contact;
	}

	private void setContact(Contact aValue) {
		this._contact = aValue;
		if (aValue == null) {
			this._contactId = null;
		} else {
			this._contactId = aValue.getId();
		}
	}

	private void setContactId(Contact_Id anId) {
		this._contactId = anId;
	}

	public Contact_Id getContactId() {
		return this._contactId;
	}

	public SpContactRelationshipTypeLookup getContactRelationshipType() {
		return this._contactRelationshipType;
	}

	private void setContactRelationshipType(Lookup lookup) {
		// Turns any Lookup into the SpContactRelationshipTypeLookup instance that LookupHelper
		// returns for it.
		this._contactRelationshipType = (SpContactRelationshipTypeLookup) LookupHelper
				.getLookupInstance(SpContactRelationshipTypeLookup.class,
						lookup);
	}

	public String getEntityName() {
		return "servicePointContact";
	}

	/**
	 * These names match the reference properties servicePointId and contactId in
	 * ServicePointContact.EntityProperties.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{
			"servicePointId",
			"contactId"
		};
	}

	public String[] getSimpleProperties() {
		return new String[]{"contactRelationshipType"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}


	public List<String> getAllowedNullProperties() {
		// A new empty list is returned each call, so no part of the key is declared nullable.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ServicePointContact> getEntityInterface() {
		return ServicePointContact.class;
	}
}
