package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.CriteriaTypeLookup;

import java.util.List;

import org.w3c.dom.Document;

/**
 * 
 * A Criteria is used as an easier way to filter/joins to specify a join with some other table related to the owning measuring comp set or
 * to filter. Basically it is a search from search. For example, Measuring Comp Set D1T_MSCS may be related to Measurements D1T_MEAS.
 */
public abstract class MeasuringComponentSetCriteria_Gen extends AbstractBusinessEntity<MeasuringComponentSetCriteria> {

	/**
	 * The cast holds only for subclasses that also implement MeasuringComponentSetCriteria, as
	 * MeasuringComponentSetCriteria_Per does.
	 */
	protected MeasuringComponentSetCriteria thisEntity(){
		return (MeasuringComponentSetCriteria)this;
	}

	
	/**
	 * Gets Id: MeasuringComponentSetCriteria_Id
	 */
	 
	public MeasuringComponentSetCriteria_Id getId() {
		// Each accessor here throws on purpose. MeasuringComponentSetCriteria_Per overrides them
		// with field-backed versions, so an instance of a class that does not override them fails
		// at call time.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Criteria Type: Criteria Type
	 */
	 
	public CriteriaTypeLookup getCriteriaType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Source Type: Source Type
	 */
	 
	public String getSourceType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Business Object: XML Data Area
	 */
	 
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Search Object (source): Source Entity. The search object used to populate the criteria.
	 */
	 
	public String getSourceEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Search: Value. Characteristic Value or Business Object codeId combo.
	 */
	 
	public String getValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Criteria Name: Criteria Name. Based on search's labelText
	 */
	 
	public String getCriteriaName() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	/**
	 * Gets Column: Column. Based on the search's labelText.
	 */
	 
	public String getColumn() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	public void setDTO(MeasuringComponentSetCriteria_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}



	@Override
	public MeasuringComponentSetCriteria_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MeasuringComponentSetCriteria> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * MeasuringComponentSetCriteria_Per overrides this as final. It returns at most one list: the
	 * criteria list of the owning measuring component set.
	 */
	public List<SimpleEntityList<MeasuringComponentSetCriteria>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


}
