/*
 * Serves as the abstract base of the TimeOfUseMapData entity. Apart from the empty constructor,
 * thisEntity and getSortedCharacteristicsOfType, every method here, including the id,
 * related-entity, DTO, characteristics and delete accessors, throws UnsupportedOperationException,
 * so a concrete subclass must override each one before it can be used.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

import java.util.List;

public abstract class TimeOfUseMapData_Gen extends AbstractBusinessEntity<TimeOfUseMapData>  {


	public TimeOfUseMapData_Gen() {
	}

	/**
	 * Unchecked self-cast: it succeeds only because the runtime object is a TimeOfUseMapData
	 * subclass, and it gives inherited code the concrete entity type.
	 */
	@SuppressWarnings("unchecked")
	protected TimeOfUseMapData thisEntity() {
		return (TimeOfUseMapData)this;
	}
	
	
	public TimeOfUseMapData_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}




	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}




	public TimeOfUseD1 getTimeOfUse() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	public void setDTO(TimeOfUseMapData_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	public TimeOfUseMapData_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	



	public TimeOfUseMapDataCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}




	/**
	 * Filters the characteristics list to rows whose id has the given characteristic type, binds
	 * charType as an entity parameter, and orders the rows by id.sequence ascending. For example,
	 * matching rows with sequences 3, 1 and 2 come back as 1, 2, 3. It depends on
	 * getCharacteristics, which throws in this class, so it works only through a subclass that
	 * overrides it.
	 */
	public List getSortedCharacteristicsOfType( CharacteristicType charType ){
    	ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "TimeOfUseMapData_Gen"); //$NON-NLS-1$ //$NON-NLS-2$
    	charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType); //$NON-NLS-1$
        return charFilter.list();
    }



	/**
	 * This overload takes the generic DataTransferObject type, next to the TimeOfUseMapData_DTO
	 * overload above, and like it throws until a subclass overrides it.
	 */
	public void setDTO(DataTransferObject<TimeOfUseMapData> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
		
	}

	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

    
}
