package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.AdsIdTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is what identifies an AttributeDataSnapshotIdentifier.
 */
public class AttributeDataSnapshotIdentifier_Id extends EntityCompositeId<AttributeDataSnapshotIdentifier> {

	/** NULL instance */
	public static final AttributeDataSnapshotIdentifier_Id NULL = new AttributeDataSnapshotIdentifier_Id(AttributeDataSnapshot_Id.NULL, (AdsIdTypeLookup) LookupHelper.getLookupInstance(AdsIdTypeLookup.class, ""), BigInteger.ZERO);

	// the data areas names of the fields involved in this id, used by the constructor.
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		// The order and names here must match the keys that the map constructor reads and toMap
		// writes. The base class gets them through getConstructorFields.
		constructorFields.add("ADS_ID");
		constructorFields.add("ADS_ID_TYPE_FLG");
		constructorFields.add("SEQ_NUM");
	}
	
	// parent Entity : attributeDataSnapshot
	// parent entity varible.
	private transient  AttributeDataSnapshot  _attributeDataSnapshot;
	// parent id.
	private AttributeDataSnapshot_Id  _attributeDataSnapshotId;

	// the fields that comprise this CompositeId
    private AdsIdTypeLookup  _adsIdType;
    private BigInteger  _sequence;
    
	
	// constructors
	/**
	 * Constructor.
	 */
	public AttributeDataSnapshotIdentifier_Id(
            AttributeDataSnapshot  attributeDataSnapshot,
            AdsIdTypeLookup  adsIdType,
            BigInteger  sequence) {	
		super();		
		setAttributeDataSnapshot(attributeDataSnapshot);
		setAdsIdType(adsIdType);
		setSequence(sequence);
	}


	/**
	 * Constructor taking the id of the parent.
	 */
	public AttributeDataSnapshotIdentifier_Id(
            AttributeDataSnapshot_Id  attributeDataSnapshotId,
            AdsIdTypeLookup  adsIdType,
            BigInteger  sequence) {	
		super();
		
		setAttributeDataSnapshotId(attributeDataSnapshotId);
		setAdsIdType(adsIdType);
		setSequence(sequence);
	}

	/**
	 * Constructor used by the infrastructure, taking the values keyed by
	 * "ADS_ID", "ADS_ID_TYPE_FLG" and "SEQ_NUM".
	 */
	public AttributeDataSnapshotIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		
		// The parent id is built from the ADS_ID entry alone. Other keys in valuePairs do not
		// reach it.
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("ADS_ID", valuePairs.get("ADS_ID"));
		setAttributeDataSnapshotId(new AttributeDataSnapshot_Id(subMap));
		
		// Any Lookup passed in is converted to an AdsIdTypeLookup by setAdsIdType.
		setAdsIdType((Lookup) valuePairs.get("ADS_ID_TYPE_FLG"));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	/**
	 * Private constructor.
	 */
	private AttributeDataSnapshotIdentifier_Id() {
	}
	
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps insertion order, so keys always come out as ADS_ID, ADS_ID_TYPE_FLG,
		// SEQ_NUM.
		Map<String, Object> outputMap = new LinkedHashMap<String, Object>();

		// add all parent data area fields.
		Map<String, Object> subMap;
		// A missing parent id still produces an ADS_ID key, holding the value from
		// AttributeDataSnapshot_Id.NULL.
		if (_attributeDataSnapshotId != null) {
			subMap = _attributeDataSnapshotId.toMap();
		}
		else {
			subMap = AttributeDataSnapshot_Id.NULL.toMap();
		}
		outputMap.put("ADS_ID", subMap.get("ADS_ID"));
		outputMap.put("ADS_ID_TYPE_FLG", _adsIdType);
		outputMap.put("SEQ_NUM", _sequence);

		
		return outputMap;
	}
		
	// public getters for each of the id fields
	/**
	 * Get the attributeDataSnapshot that this AttributeDataSnapshotIdentifier belongs to.
	 */
	public AttributeDataSnapshot getAttributeDataSnapshot() {
		// Loaded from the parent id on first call and then cached. The field is transient, so it
		// is reloaded after deserialization. Requires a non-null parent id while nothing is
		// cached.
		if(_attributeDataSnapshot == null) {
			_attributeDataSnapshot =  ((AttributeDataSnapshot)_attributeDataSnapshotId.getEntity());
		}
		return _attributeDataSnapshot;
	}
	
	/**
	 * Sets the parent entity and its id as well.
	 */
	private void setAttributeDataSnapshot(AttributeDataSnapshot aValue) {
		_attributeDataSnapshot = aValue;
		// Keeps the cached entity and its id in step. A null entity clears the id too.
		if (aValue == null) {
			_attributeDataSnapshotId = null;
		}
		else {
			_attributeDataSnapshotId = aValue.getId();
		}
	}
	

	/**
	 * Plain Set, no implicit actions performed.
	 */
	private void setAttributeDataSnapshotId(AttributeDataSnapshot_Id anId) {
		_attributeDataSnapshotId = anId;
	}

	/**
	 * Get the AttributeDataSnapshot_Id that this AttributeDataSnapshotIdentifier_Id belongs to.
	 * @see #getAttributeDataSnapshot()
	 */
	public AttributeDataSnapshot_Id getAttributeDataSnapshotId() {
		return _attributeDataSnapshotId;
	}
	
    public AdsIdTypeLookup  getAdsIdType() {
        return _adsIdType;
    }
    
	/**
	 * Converts the given lookup to an AdsIdTypeLookup.
	 */
    private void setAdsIdType(Lookup lookup) {
        _adsIdType = (AdsIdTypeLookup) LookupHelper.getLookupInstance(AdsIdTypeLookup.class, lookup);
    }

    public BigInteger  getSequence() {
        return _sequence;
    }
    
	/**
	 * Plain Set, no implicit actions performed.
	 */
    private void setSequence(BigInteger  value) {
        _sequence = value;
    }

	
	// public getters for ManyToOne Entity elemements.
	// These are the entity names of the parents,
	// used to traverse to any one of the ManyToOne's parent object.
	public String getEntityName() { return "attributeDataSnapshotIdentifier"; }
	public String[] getManyToOneProperties() { return new String[] {"attributeDataSnapshotId"}; }
	public String[] getSimpleProperties() { return new String[] {"adsIdType","sequence"}; }
	

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	

	/**
	 * These are the properties that are ManyToOne
	 *  and allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		// A new empty list on every call: no ManyToOne property of this id may be null.
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<AttributeDataSnapshotIdentifier> getEntityInterface() {
		return AttributeDataSnapshotIdentifier.class;
	}
}
