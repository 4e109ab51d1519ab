/*
 * Holds the stored state of one service quantity that belongs to a usage transaction period: plain
 * values, ids of referenced entities each paired with a lazily loaded copy of that entity, and a
 * set of child data items. Every getter and fetch method calls verifyFreshState before reading,
 * while the setters do not. The reference-id setters turn an id that reports isNull into Java null
 * and drop the cached entity, so the next fetch loads it again. getDTO copies the state out to a
 * DTO. setAbstractDTOValues copies a DTO in through those same setters, after first taking a
 * snapshot of the old values when an existing row is updated.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent implementation of a service quantity belonging to a usage transaction period.
 * Holds the entity's field values, its lazily fetched referenced entities and its data items list.
 */
public class UsageTransactionPeriodServiceQuantity_Per extends UsageTransactionPeriodServiceQuantity_Impl implements UsageTransactionPeriodServiceQuantity, FrameworkBusinessEntity<UsageTransactionPeriodServiceQuantity>{


    private UsageServiceQuantityTypeLookup usageServiceQuantityType;
    /**
     * The DTO's quantity is copied into and out of this ICU BigDecimal field as-is, with no
     * conversion in either direction.
     */
    private BigDecimal quantity;
    private String businessObjectDataArea;
    private IntervalDataLookup intervalData;
    private TimeInterval secondsPerInterval;
    private ExtractIntervalDataLookup extractIntervalData;
    private DataQualityAssessmentLookup dataQualityAssessment;
    /**
     * Each reference is held as an id plus an _opt_ cache. The fetch method fills the cache, and
     * the id setter clears it. Ids are only ever assigned through those setters, so the cache
     * never outlives the id it was loaded for.
     */
    private UsageRule_Id usageRuleId;
  	private UsageRule	_opt_usageRule;
    private CharacteristicValue_Id characteristicValueId;
  	private CharacteristicValue	_opt_characteristicValue;
    private UnitOfMeasureD1_Id unitOfMeasureId;
  	private UnitOfMeasureD1	_opt_unitOfMeasure;
    private TimeOfUseMapD1_Id timeOfUseMapId;
  	private TimeOfUseMapD1	_opt_timeOfUseMap;
    private TimeOfUseD1_Id timeOfUseId;
  	private TimeOfUseD1	_opt_timeOfUse;
    private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
  	private ServiceQuantityIdentifierD1	_opt_serviceQuantityIdentifier;
    private ServicePointD1_Id servicePointId;
  	private ServicePointD1	_opt_servicePoint;
    private MarketContract_Id marketContractId;
  	private MarketContract	_opt_marketContract;
    private MeasuringComponent_Id measuringComponentId;
  	private MeasuringComponent	_opt_measuringComponent;
    private Factor_Id factorId;
  	private Factor	_opt_factor;
    /**
     * Raw set of child data items, starting empty. setRawDataItems can replace it, and
     * dataItemsList wraps whichever set is current.
     */
    private Set <UsageTransactionPeriodServiceQuantityData> dataItems = new HashSet();
	/**
	 * Built on first use by getDataItems, so it stays null until a caller asks for the list.
	 */
	private UsageTransactionPeriodServiceQuantityDataItems	dataItemsList;

    // Constructor
    public UsageTransactionPeriodServiceQuantity_Per() {
        super();
        // set the Fresh State Info so we know when we were created
        storePersistentFreshnessInfo(this);

    }
    
	@Override
	public UsageTransactionPeriodServiceQuantity_Id getId() {
		// The id is stored in the superclass and cast here, so setId and setAbstractDTOValues must
		// store an id of this entity's id type.
		return (UsageTransactionPeriodServiceQuantity_Id)super.getPrivateId();
	}

	public void setId(UsageTransactionPeriodServiceQuantity_Id newId) {
		super.setPrivateId(newId);
	}

	
	/**
	 * Every read calls verifyFreshState first, while the plain setters below write their fields
	 * without that check.
	 */
	public UsageServiceQuantityTypeLookup getUsageServiceQuantityType() {
		verifyFreshState();
	    return usageServiceQuantityType;
	}
	public void setUsageServiceQuantityType(UsageServiceQuantityTypeLookup value) {
	    usageServiceQuantityType=value;
	}
	
	public BigDecimal getQuantity() {
		verifyFreshState();
	    return quantity;
	}
	public void setQuantity(BigDecimal value) {
	    quantity=value;
	}
	
	public String getBusinessObjectDataArea() {
		verifyFreshState();
	    return businessObjectDataArea;
	}
	public void setBusinessObjectDataArea(String value) {
	    businessObjectDataArea=value;
	}
	
	public IntervalDataLookup getIntervalData() {
		verifyFreshState();
	    return intervalData;
	}
	public void setIntervalData(IntervalDataLookup value) {
	    intervalData=value;
	}
	
	public TimeInterval getSecondsPerInterval() {
		verifyFreshState();
	    return secondsPerInterval;
	}
	public void setSecondsPerInterval(TimeInterval value) {
	    secondsPerInterval=value;
	}
	
	public ExtractIntervalDataLookup getExtractIntervalData() {
		verifyFreshState();
	    return extractIntervalData;
	}
	public void setExtractIntervalData(ExtractIntervalDataLookup value) {
	    extractIntervalData=value;
	}
	
	public DataQualityAssessmentLookup getDataQualityAssessment() {
		verifyFreshState();
	    return dataQualityAssessment;
	}
	public void setDataQualityAssessment(DataQualityAssessmentLookup value) {
	    dataQualityAssessment=value;
	}
	
	@Override
	public UsageRule_Id getUsageRuleId() {
		verifyFreshState();
	    return usageRuleId;
	}
	public void setUsageRuleId(UsageRule_Id newId) {
		// An id object that reports isNull is stored as null, so getUsageRuleId returns null for
		// both cases and fetchUsageRule skips the lookup. The cache is cleared even when the same
		// id is set again.
		if ((newId!=null)&&(newId.isNull())) {
			this.usageRuleId = null;
		} else {
			this.usageRuleId = newId;	
		}
		// Dropping the cached UsageRule here stops fetchUsageRule from returning the entity that
		// belonged to the previous id.
		this._opt_usageRule = null;
	}
	@Override
	public UsageRule fetchUsageRule() {
		verifyFreshState();
		// The entity is loaded through the id on the first call and reused afterwards. With no id
		// this returns null. If getEntity returns null, the cache stays empty and the next call
		// tries again.
		if ((_opt_usageRule==null)&&(usageRuleId != null)) {
			_opt_usageRule = usageRuleId.getEntity();
		}
		return _opt_usageRule;
	}
	
	@Override
	public CharacteristicValue_Id getCharacteristicValueId() {
		verifyFreshState();
	    return characteristicValueId;
	}
	public void setCharacteristicValueId(CharacteristicValue_Id newId) {
		// Same normalization as setUsageRuleId: an id that reports isNull becomes null, and the
		// cached CharacteristicValue is dropped.
		if ((newId!=null)&&(newId.isNull())) {
			this.characteristicValueId = null;
		} else {
			this.characteristicValueId = newId;	
		}
		this._opt_characteristicValue = null;
	}
	@Override
	public CharacteristicValue fetchCharacteristicValue() {
		verifyFreshState();
		if ((_opt_characteristicValue==null)&&(characteristicValueId != null)) {
			_opt_characteristicValue = characteristicValueId.getEntity();
		}
		return _opt_characteristicValue;
	}
	
	@Override
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		verifyFreshState();
	    return unitOfMeasureId;
	}
	public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		// A new unit of measure id, including null, always clears the cached entity, so
		// fetchUnitOfMeasure reloads it on its next call.
		if ((newId!=null)&&(newId.isNull())) {
			this.unitOfMeasureId = null;
		} else {
			this.unitOfMeasureId = newId;	
		}
		this._opt_unitOfMeasure = null;
	}
	@Override
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		verifyFreshState();
		if ((_opt_unitOfMeasure==null)&&(unitOfMeasureId != null)) {
			_opt_unitOfMeasure = unitOfMeasureId.getEntity();
		}
		return _opt_unitOfMeasure;
	}
	
	@Override
	public TimeOfUseMapD1_Id getTimeOfUseMapId() {
		verifyFreshState();
	    return timeOfUseMapId;
	}
	public void setTimeOfUseMapId(TimeOfUseMapD1_Id newId) {
		if ((newId!=null)&&(newId.isNull())) {
			this.timeOfUseMapId = null;
		} else {
			this.timeOfUseMapId = newId;	
		}
		this._opt_timeOfUseMap = null;
	}
	@Override
	public TimeOfUseMapD1 fetchTimeOfUseMap() {
		verifyFreshState();
		// Loaded only when nothing is cached and an id is present, the same lazy rule used by
		// every fetch method in this class.
		if ((_opt_timeOfUseMap==null)&&(timeOfUseMapId != null)) {
			_opt_timeOfUseMap = timeOfUseMapId.getEntity();
		}
		return _opt_timeOfUseMap;
	}
	
	@Override
	public TimeOfUseD1_Id getTimeOfUseId() {
		verifyFreshState();
	    return timeOfUseId;
	}
	public void setTimeOfUseId(TimeOfUseD1_Id newId) {
		if ((newId!=null)&&(newId.isNull())) {
			this.timeOfUseId = null;
		} else {
			this.timeOfUseId = newId;	
		}
		this._opt_timeOfUse = null;
	}
	@Override
	public TimeOfUseD1 fetchTimeOfUse() {
		verifyFreshState();
		if ((_opt_timeOfUse==null)&&(timeOfUseId != null)) {
			_opt_timeOfUse = timeOfUseId.getEntity();
		}
		return _opt_timeOfUse;
	}
	
	@Override
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		verifyFreshState();
	    return serviceQuantityIdentifierId;
	}
	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
		// The isNull check lets a DTO carry an empty id object while this entity keeps plain null
		// for "no reference".
		if ((newId!=null)&&(newId.isNull())) {
			this.serviceQuantityIdentifierId = null;
		} else {
			this.serviceQuantityIdentifierId = newId;	
		}
		this._opt_serviceQuantityIdentifier = null;
	}
	@Override
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		verifyFreshState();
		if ((_opt_serviceQuantityIdentifier==null)&&(serviceQuantityIdentifierId != null)) {
			_opt_serviceQuantityIdentifier = serviceQuantityIdentifierId.getEntity();
		}
		return _opt_serviceQuantityIdentifier;
	}
	
	@Override
	public ServicePointD1_Id getServicePointId() {
		verifyFreshState();
	    return servicePointId;
	}
	public void setServicePointId(ServicePointD1_Id newId) {
		if ((newId!=null)&&(newId.isNull())) {
			this.servicePointId = null;
		} else {
			this.servicePointId = newId;	
		}
		this._opt_servicePoint = null;
	}
	@Override
	public ServicePointD1 fetchServicePoint() {
		verifyFreshState();
		if ((_opt_servicePoint==null)&&(servicePointId != null)) {
			_opt_servicePoint = servicePointId.getEntity();
		}
		return _opt_servicePoint;
	}
	
	@Override
	public MarketContract_Id getMarketContractId() {
		verifyFreshState();
	    return marketContractId;
	}
	public void setMarketContractId(MarketContract_Id newId) {
		// Clearing _opt_marketContract is needed because fetchMarketContract only reloads when the
		// cache is null.
		if ((newId!=null)&&(newId.isNull())) {
			this.marketContractId = null;
		} else {
			this.marketContractId = newId;	
		}
		this._opt_marketContract = null;
	}
	@Override
	public MarketContract fetchMarketContract() {
		verifyFreshState();
		if ((_opt_marketContract==null)&&(marketContractId != null)) {
			_opt_marketContract = marketContractId.getEntity();
		}
		return _opt_marketContract;
	}
	
	@Override
	public MeasuringComponent_Id getMeasuringComponentId() {
		verifyFreshState();
	    return measuringComponentId;
	}
	public void setMeasuringComponentId(MeasuringComponent_Id newId) {
		if ((newId!=null)&&(newId.isNull())) {
			this.measuringComponentId = null;
		} else {
			this.measuringComponentId = newId;	
		}
		this._opt_measuringComponent = null;
	}
	@Override
	public MeasuringComponent fetchMeasuringComponent() {
		verifyFreshState();
		if ((_opt_measuringComponent==null)&&(measuringComponentId != null)) {
			_opt_measuringComponent = measuringComponentId.getEntity();
		}
		return _opt_measuringComponent;
	}
	
	@Override
	public Factor_Id getFactorId() {
		verifyFreshState();
	    return factorId;
	}
	public void setFactorId(Factor_Id newId) {
		// The last reference setter follows the same rule: a null-like id is stored as null and
		// the cached Factor is discarded.
		if ((newId!=null)&&(newId.isNull())) {
			this.factorId = null;
		} else {
			this.factorId = newId;	
		}
		this._opt_factor = null;
	}
	@Override
	public Factor fetchFactor() {
		verifyFreshState();
		if ((_opt_factor==null)&&(factorId != null)) {
			_opt_factor = factorId.getEntity();
		}
		return _opt_factor;
	}
	
    @SuppressWarnings("unchecked")
	@Override
    public void setDTO(DataTransferObject<UsageTransactionPeriodServiceQuantity> dto) {
        // The superclass's setDTOEtc does the work; this override only narrows the DTO type
        // through the unchecked cast.
        setDTOEtc(dto);
    }
	
    @Override
    public UsageTransactionPeriodServiceQuantity_DTO getDTO() {
        verifyFreshState();
        UsageTransactionPeriodServiceQuantity_DTO dto = new UsageTransactionPeriodServiceQuantity_DTO();
        // The DTO carries ids only, never the referenced entities. Because the setters normalized
        // them, a reference that was set with an isNull id appears here as null.
        dto.setId(this.getId());
        dto.setUsageServiceQuantityType(usageServiceQuantityType);
        dto.setQuantity(quantity);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setIntervalData(intervalData);
        dto.setSecondsPerInterval(secondsPerInterval);
        dto.setExtractIntervalData(extractIntervalData);
        dto.setDataQualityAssessment(dataQualityAssessment);
        // The version is copied so that a DTO passed back in later carries it to touchVersion in
        // setAbstractDTOValues.
        dto.setVersion(getVersion());
        dto.setUsageRuleId(this.getUsageRuleId());
        dto.setCharacteristicValueId(this.getCharacteristicValueId());
        dto.setUnitOfMeasureId(this.getUnitOfMeasureId());
        dto.setTimeOfUseMapId(this.getTimeOfUseMapId());
        dto.setTimeOfUseId(this.getTimeOfUseId());
        dto.setServiceQuantityIdentifierId(this.getServiceQuantityIdentifierId());
        dto.setServicePointId(this.getServicePointId());
        dto.setMarketContractId(this.getMarketContractId());
        dto.setMeasuringComponentId(this.getMeasuringComponentId());
        dto.setFactorId(this.getFactorId());
        return dto;
    }
  
    public String entityName() {
        // Fixed name returned for every instance of this entity.
        return "usageTransactionPeriodServiceQuantity";
    }
	
	public UsageTransactionPeriodServiceQuantityDataItems	getDataItems() {
		verifyFreshState();

		// The wrapper is created once over the set held at that moment. setRawDataItems later
		// pushes any replacement set into it, so callers keep the same list object.
		if ( dataItemsList == null )
			dataItemsList = new UsageTransactionPeriodServiceQuantityDataItems_Gen( this, dataItems  );

		return dataItemsList;
	}
 	
	public Set <UsageTransactionPeriodServiceQuantityData>	getRawDataItems() {
		// Returns the live set itself, and unlike the other getters it does not call
		// verifyFreshState.
		return dataItems;	
	}
	
	public void setRawDataItems ( Set <UsageTransactionPeriodServiceQuantityData>	 newSet ) {
		dataItems = newSet;	
  		// An existing wrapper must be pointed at the new set, otherwise it would keep serving the
  		// old one. If no wrapper exists yet, getDataItems will build one over the new set.
  		if ( dataItemsList != null )
 			((EntityList)dataItemsList).updateRawList(dataItems);
	}
  
  
    /**
     * Needs an id to be set, since getId() is dereferenced. The parent is read from the composite
     * id, and no separate parent field exists.
     */
    @Override
    public UsageTransactionPeriod fetchIdUsageTransactionPeriod() {
        // The ID column of the child points to its parent
        return getId().getUsageTransactionPeriod();
    }
    
    @Override
    public BigInteger fetchIdServiceQuantitySequenceNumber() {
        // The child's own part of the composite key; together with the parent part of the id it
        // identifies this row.
        return getId().getServiceQuantitySequenceNumber();
    }
    
    @Override
    public final List<SimpleEntityList<UsageTransactionPeriodServiceQuantity>> getOwningLists() {
        List<SimpleEntityList<UsageTransactionPeriodServiceQuantity>> owners =
            new ArrayList<SimpleEntityList<UsageTransactionPeriodServiceQuantity>>();
        // The list of owners holds the parent period's service quantities list when the id names a
        // parent. It is empty when the id's parent part is null.
        UsageTransactionPeriod myUsageTransactionPeriod = getId().getUsageTransactionPeriod();
        if (myUsageTransactionPeriod != null)
            {
            owners.add(myUsageTransactionPeriod.getUsageTransactionPeriodServiceQuantities());
        } 
       return owners;    	
    }
    


    // Sets specified DTO values into this entity, returning just the old DTO values
    @SuppressWarnings("unchecked")
	public DataTransferObject<UsageTransactionPeriodServiceQuantity> setAbstractDTOValues(DataTransferObject<UsageTransactionPeriodServiceQuantity> newDto) {
        UsageTransactionPeriodServiceQuantity_DTO dto = (UsageTransactionPeriodServiceQuantity_DTO) newDto;
        Id id = getPrivateId();
        // A null id, or one that reports isNull, means the entity is being added rather than
        // updated.
        boolean beingAdded = ((id == null) || id.isNull());
        verifyFreshState();
        UsageTransactionPeriodServiceQuantity_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The old values must be captured before any field below is overwritten. Adds and sessions
        // with change handling disabled skip this, and the method then returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The middle step is given this entity's NULL id and the beingAdded flag worked out above.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionPeriodServiceQuantity_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are overwritten only when the persistence strategy allows it. Otherwise the
        // entity keeps its values and only the old snapshot, if taken, is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = proposedId;
            // A DTO id that reports isNull is stored as null, matching the null test used for
            // beingAdded on the next call.
            if ((id != null) && id.isNull()) {
                id = null;
            }
            setPrivateId(id);
            usageServiceQuantityType = dto.getUsageServiceQuantityType();
            quantity = dto.getQuantity();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            intervalData = dto.getIntervalData();
            secondsPerInterval = dto.getSecondsPerInterval();
            extractIntervalData = dto.getExtractIntervalData();
            dataQualityAssessment = dto.getDataQualityAssessment();
            // Reference ids go through their setters rather than direct assignment, so null-like
            // ids are normalized and every cached entity is dropped.
            setUsageRuleId(dto.getUsageRuleId()); 
            setCharacteristicValueId(dto.getCharacteristicValueId()); 
            setUnitOfMeasureId(dto.getUnitOfMeasureId()); 
            setTimeOfUseMapId(dto.getTimeOfUseMapId()); 
            setTimeOfUseId(dto.getTimeOfUseId()); 
            setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId()); 
            setServicePointId(dto.getServicePointId()); 
            setMarketContractId(dto.getMarketContractId()); 
            setMeasuringComponentId(dto.getMeasuringComponentId()); 
            setFactorId(dto.getFactorId()); 
            // The version from the DTO is applied last, after all the values have been copied in.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
