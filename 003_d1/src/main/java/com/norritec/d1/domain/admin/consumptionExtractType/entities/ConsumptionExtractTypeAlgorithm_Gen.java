package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class whose methods all throw UnsupportedOperationException. _Per overrides getId, getDTO,
 * getOwningLists and the generic setDTO. The overload taking the concrete DTO is not overridden
 * there.
 */
public abstract class ConsumptionExtractTypeAlgorithm_Gen
		extends
		AbstractBusinessEntity<ConsumptionExtractTypeAlgorithm>
{
	/**
	 * The cast succeeds only when the concrete class implements ConsumptionExtractTypeAlgorithm,
	 * as _Per does.
	 */
	protected ConsumptionExtractTypeAlgorithm thisEntity() {
		return ( ConsumptionExtractTypeAlgorithm ) this;
	}

	public ConsumptionExtractTypeAlgorithm_Id getId() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/** This method should be overridden by generated persistence code */
	public void setDTO(ConsumptionExtractTypeAlgorithm_DTO lowestDto ) {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/** This method should be overridden by generated persistence code */
	public ConsumptionExtractTypeAlgorithm_DTO getDTO() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/** This method should be overridden by generated persistence code */
	public void setDTO( DataTransferObject<ConsumptionExtractTypeAlgorithm> dto )
	{
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}

	/** This method should be overridden by generated persistence code */
	public List<SimpleEntityList<ConsumptionExtractTypeAlgorithm>> getOwningLists() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
}
