package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated base class of the ValidMultiVariableFactor entity.
 * 
 * 
 * @see ValidMultiVariableFactor_Impl
 */
public abstract class ValidMultiVariableFactor_Gen extends AbstractBusinessEntity<ValidMultiVariableFactor> {
	/**
	 * internal use only.
	 */
	protected ValidMultiVariableFactor thisEntity() {
		// The cast succeeds only for subclasses that also implement ValidMultiVariableFactor, as
		// ValidMultiVariableFactor_Per does.
		return (ValidMultiVariableFactor) this;
	}
	/**
	 * These bodies only throw UnsupportedOperationException. Every call must reach an override in
	 * ValidMultiVariableFactor_Per, so instances must be of that class.
	 */
	public ValidMultiVariableFactor_Id getId() {
		// set up when the code is generated as ValidMultiVariableFactor_Per extends this class
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(ValidMultiVariableFactor_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	 @Override
	 public ValidMultiVariableFactor_DTO getDTO() {
		 // set up when the code is generated as ValidMultiVariableFactor_Per extends this class
		 throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	 }
	public void setDTO(DataTransferObject<ValidMultiVariableFactor> dto){
		// set up when the code generated as ValidMultiVariableFactor_Per extends this class
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overridden to list the parent collections that hold this row.
	 */
	public List<SimpleEntityList<ValidMultiVariableFactor>> getOwningLists()  {
		// set up when the code generated as ValidMultiVariableFactor_Per extends this class
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	
	}

}
