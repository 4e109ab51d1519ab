/*
 * Builds the composite key of a processing method from a service provider and a processing role.
 * The key can be created from the entity, from the provider's id, or from a map keyed by the
 * column names D1_SPR_CD and PROC_ROLE_FLG. toMap turns it back into that same two-entry map. The
 * service provider entity is fetched lazily from its stored id and kept in a transient field.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProcessingMethod_Id
	extends EntityCompositeId<ProcessingMethod> {
	/**
	 * A shared sentinel key made of the service provider NULL id and the role lookup instance that
	 * LookupHelper returns for an empty code.
	 */
	public static final ProcessingMethod_Id
		NULL = new ProcessingMethod_Id(ServiceProviderD1_Id.NULL,(ProcessingRoleLookup)LookupHelper.getLookupInstance(ProcessingRoleLookup.class, ""));
	/**
	 * The static block fills this list with the same two column names that the map constructor
	 * reads and toMap writes.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("D1_SPR_CD");
		constructorFields.add("PROC_ROLE_FLG");
	}

	public ProcessingMethod_Id(
		ServiceProviderD1 serviceProvider,
		ProcessingRoleLookup processingRole
		) {

		setServiceProvider(serviceProvider);
		setProcessingRole(processingRole);

	}

	public ProcessingMethod_Id(
		ServiceProviderD1_Id spr,
		ProcessingRoleLookup processingRole
		) {
		setServiceProviderId(spr);
		setProcessingRole(processingRole);
	}

	public ProcessingMethod_Id(  Map<String, Object> valuePairs ) {
		super(valuePairs);

		
		// The provider's own id type is built from a fresh one-entry map that holds only
		// D1_SPR_CD, so the other entries in valuePairs are not passed to it.
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
		this.setServiceProviderId( new ServiceProviderD1_Id(m) );

		// The role value must be a Lookup or this cast throws ClassCastException.
		// setProcessingRole then turns it into a ProcessingRoleLookup instance.
		this.setProcessingRole((Lookup) valuePairs.get("PROC_ROLE_FLG"));
	}

	@SuppressWarnings("unused")
	private ProcessingMethod_Id(

		) {}

	@Override
	public Map<String, Object> toMap() {

		// A LinkedHashMap keeps D1_SPR_CD before PROC_ROLE_FLG in iteration order.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		
		Map<String, Object> m ;
		if ( this._serviceProviderId != null ) {
			m = this._serviceProviderId.toMap();
		} else {
			// When no provider id is set, the code is taken from the NULL id's map, so the key
			// still gets a D1_SPR_CD entry.
			m = ServiceProviderD1_Id.NULL.toMap();
		}
		map.put("D1_SPR_CD", m.get("D1_SPR_CD") );  

		map.put("PROC_ROLE_FLG", _processingRole);

		return map;
	}
	/**
	 * Because this field is transient it is not serialized, so after deserialization it is null
	 * and gets reloaded on the first getServiceProvider call.
	 */
	private transient ServiceProviderD1 _serviceProvider;
	private ServiceProviderD1_Id _serviceProviderId;
	private ProcessingRoleLookup _processingRole;


	public ServiceProviderD1 getServiceProvider(

		) {

		if ( _serviceProvider == null ) {
			// The provider is loaded once from the stored id and then cached. If the id is null,
			// this line throws NullPointerException.
			_serviceProvider = (ServiceProviderD1) _serviceProviderId.getEntity();
		}

		return _serviceProvider;
	}

	private void setServiceProvider(

		ServiceProviderD1 aValue
		) {

		_serviceProvider = aValue;
		if ( aValue == null ) { 
			_serviceProviderId = null;
		} else {
			// Setting the entity also sets its id, so getServiceProviderId and toMap agree with
			// it; passing null clears both.
			_serviceProviderId = aValue.getId();
		}
	}

	private void setServiceProviderId(

		ServiceProviderD1_Id anId
		) {

		_serviceProviderId = anId;
	}

	public ServiceProviderD1_Id getServiceProviderId(

		) {

		return _serviceProviderId;
	}

	public ProcessingRoleLookup getProcessingRole(

		) {

		return _processingRole;
	}

	private void setProcessingRole(

		Lookup lookup
		) {
		// Every role is turned into a ProcessingRoleLookup through LookupHelper, whichever Lookup
		// subtype was passed in.
		this._processingRole = (ProcessingRoleLookup)LookupHelper.getLookupInstance(ProcessingRoleLookup.class, lookup);
	}

	public String getEntityName(

		) {

		return "processingMethod";
	}

	public String[] getManyToOneProperties(

		) {

		return new String[]{
			"serviceProviderId",
		};
	}

	public String[] getSimpleProperties(

		) {

		return new String[]{
			"processingRole",
		};
	}

	protected Collection<String> getConstructorFields() {

		return constructorFields;
	}

	/**
	 * Returns the names of any legitimately null composite properties.
	 */
	public List<String> getAllowedNullProperties() {
		// A new empty list is returned on each call, so no composite property is named as one that
		// may legitimately be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ProcessingMethod> getEntityInterface() {

		return ProcessingMethod.class;
	}
}
