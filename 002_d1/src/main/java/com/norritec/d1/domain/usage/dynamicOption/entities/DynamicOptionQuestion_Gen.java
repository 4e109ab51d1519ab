package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

/**
 *         D1_DYN_OPT_QUESTION table
 *         
 */
public abstract class DynamicOptionQuestion_Gen
	extends AbstractBusinessEntity<DynamicOptionQuestion> {

	/**
	 * Returns "this" typed as the DynamicOptionQuestion entity interface.
	 */
	protected DynamicOptionQuestion thisEntity() {
		// This cast only succeeds when the concrete subclass also implements
		// DynamicOptionQuestion.
		return (DynamicOptionQuestion)this;
	} //-- thisEntity

	/**
	 * Gets the primary key object.
	 */
	public DynamicOptionQuestion_Id getId() {
		// Every accessor in this class throws. A concrete subclass must override each one before
		// the entity can be used.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- getId

	/**
	 * Gets the value of property - sequence.
	 * 
	 */
	
	public BigInteger getSequence() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- getSequence

	/**
	 * Gets the value of property - answer.
	 * 
	 */
	
	public String getAnswer() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- getAnswer

	/**
	 *  Set the values of the current entity from the given DTO.
	 * 
	 * @param  lowestDto
	 *  the DTO holding the values
	 */

	public void setDTO(DynamicOptionQuestion_DTO lowestDto) {
		// This typed overload and the generic one below both throw until they are overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- setDTO

	/**
	 *  This method returns the DTO relevant for this entity.
	 */

	@Override
	public DynamicOptionQuestion_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- getDTO

	
	public void setDTO(final DataTransferObject<DynamicOptionQuestion> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- setDTO

	/**
	 *            return the collections that directly own the DynamicOptionQuestion.
	 */

	
	public List<SimpleEntityList<DynamicOptionQuestion>> getOwningLists() {
		// The overriding class must supply the collections that own this entity.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	} //-- getOwningLists
} //-- DynamicOptionQuestion_Gen
