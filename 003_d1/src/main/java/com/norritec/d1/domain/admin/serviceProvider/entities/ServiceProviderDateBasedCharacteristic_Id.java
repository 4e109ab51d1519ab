/*
 * Composite key for the date-based service provider characteristic, made of a service provider id,
 * a characteristic type id and an effective date. It can be built from parent entities, from
 * parent ids, or from a column map, and `toMap` turns it back into such a map. The parent entities
 * are kept in transient fields and fetched lazily from their ids, so they are not serialized with
 * the key.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceProviderDateBasedCharacteristic_Id extends EntityCompositeId<ServiceProviderDateBasedCharacteristic> {

    /**
     * Shared empty key: both parent ids are their types' NULL ids and the date is null.
     */
    public static final ServiceProviderDateBasedCharacteristic_Id NULL = new ServiceProviderDateBasedCharacteristic_Id(ServiceProviderD1_Id.NULL, CharacteristicType_Id.NULL, null);

    /**
     * The three column keys, added in the order the map constructor reads them;
     * `getConstructorFields` hands back this same list.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static{
        constructorFields.add("D1_SPR_CD");
        constructorFields.add("CHAR_TYPE_CD");        
        constructorFields.add("EFFDT");        
	}

    private transient ServiceProviderD1 _serviceProvider;
    private ServiceProviderD1_Id _serviceProviderId;
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    private Date _effectiveDate;

    /**
     * Stores each parent entity and derives its id from it. A null entity leaves the matching id
     * null, which `toMap` later replaces with the NULL id's value.
     */
    public ServiceProviderDateBasedCharacteristic_Id (final ServiceProviderD1 serviceProvider, final CharacteristicType characteristicType, final Date effectiveDate) {
        setServiceProvider(serviceProvider);
        setCharacteristicType(characteristicType);
        setEffectiveDate(effectiveDate);
    }

    public ServiceProviderDateBasedCharacteristic_Id (final ServiceProviderD1_Id serviceProviderId, final CharacteristicType_Id characteristicTypeId, final Date effectiveDate) {
        setServiceProviderId(serviceProviderId);
        setCharacteristicTypeId(characteristicTypeId);
        setEffectiveDate(effectiveDate);
    }

    /**
     * Each parent id is built from its own single-entry map holding only that parent's column. For
     * example, D1_SPR_CD becomes a one-key map passed to ServiceProviderD1_Id. A missing key gives
     * a null entry, not an error.
     */
    public ServiceProviderDateBasedCharacteristic_Id (final Map<String, Object> map) {
        super(map);
        Map<String, Object> keys;
        keys = new HashMap<String, Object>();
        keys.put("D1_SPR_CD", map.get("D1_SPR_CD"));
        setServiceProviderId(new ServiceProviderD1_Id(keys));

        keys = new HashMap<String, Object>();
        keys.put("CHAR_TYPE_CD", map.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(keys));

		// The cast throws ClassCastException if the EFFDT entry is not this Date type. A missing
		// entry gives a null date.
		setEffectiveDate((Date)map.get("EFFDT"));
	}

    private ServiceProviderDateBasedCharacteristic_Id () {
	}

    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the key order D1_SPR_CD, CHAR_TYPE_CD, EFFDT in the returned map.
        Map<String, Object> keys = new LinkedHashMap<String, Object>();
        Map<String, Object> map;
        // A null service provider id falls back to the NULL id's map. For example, a key built
        // with a null provider yields whatever ServiceProviderD1_Id.NULL maps D1_SPR_CD to.
        if (_serviceProviderId != null)
            map = _serviceProviderId.toMap();
        else
            map = ServiceProviderD1_Id.NULL.toMap();
        keys.put("D1_SPR_CD", map.get("D1_SPR_CD"));

        if (_characteristicTypeId != null)
            map = _characteristicTypeId.toMap();
        else
            map = CharacteristicType_Id.NULL.toMap();
        keys.put("CHAR_TYPE_CD", map.get("CHAR_TYPE_CD"));

        // The date is copied as stored, so EFFDT can be null, as it is for NULL.
        keys.put("EFFDT", _effectiveDate);

        return keys;
    }

    public ServiceProviderD1 getServiceProvider() {
        // Fetches the entity on first call and caches it. After deserialization the transient
        // field is null again, so it is re-fetched. A null id here throws NullPointerException.
        if (_serviceProvider == null) {
        	_serviceProvider = (ServiceProviderD1) _serviceProviderId.getEntity();
        }
        return _serviceProvider;
    }

    private void setServiceProvider(final ServiceProviderD1 aValue) {
        _serviceProvider = aValue;
		if (aValue == null)
        	_serviceProviderId = null;
		else	
        	_serviceProviderId = aValue.getId();
    }

    private void setServiceProviderId(final ServiceProviderD1_Id anId) {
        _serviceProviderId = anId;
    }

    public ServiceProviderD1_Id getServiceProviderId () {
        return _serviceProviderId;
    }

    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
        	// Same lazy fetch as the service provider, also throwing if the id is null.
        	_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        }
        return _characteristicType;
    }

    private void setCharacteristicType(final CharacteristicType aValue) {
        _characteristicType = aValue;
		if (aValue == null)
        	_characteristicTypeId = null;
		else	
        	_characteristicTypeId = aValue.getId();
    }

    private void setCharacteristicTypeId(final CharacteristicType_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_Id getCharacteristicTypeId () {
        return _characteristicTypeId;
    }

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    private void setEffectiveDate(final Date value) {
        _effectiveDate = value;
    }
    public String getEntityName() {
        return "serviceProviderDateBasedCharacteristic";
    }

    public String[] getManyToOneProperties() {
        // These names match the reference property names in EntityProperties.
        return new String[]{"serviceProviderId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"effectiveDate"};
    }

    protected Collection<String> getConstructorFields () {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties () {
		// Returns a new empty list on each call, so no key part is listed as allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
    }

	public Class<ServiceProviderDateBasedCharacteristic> getEntityInterface() {
		return ServiceProviderDateBasedCharacteristic.class;
	}
}
