/*
 * Data transfer object that carries an aggregation group run's values between the entity and its
 * callers. Besides the run fields it holds a version number for the Versioned interface and a
 * business object id. Its accessors only store and return values; the only lookups are
 * fetchBusinessObject, which turns the business object id into an entity, and newEntity, which
 * builds an entity from this DTO. The id is kept by the superclass and read back cast to the run's
 * id type.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup;
import com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup;

import org.w3c.dom.Document;

/**
 * 
 *         Data transfer object for Aggregation Group Run.
 *         
 * 
 */
public class AggregationGroupRun_DTO extends
		AbstractDataTransferObject<AggregationGroupRun> implements Versioned {

	/**
	 * Version number exposed through Versioned; it starts at zero until setVersion is called.
	 */
	private long version;

	/**
	 * Date, time and XML fields start as null, so a new DTO has no start, end, creation or update
	 * time.
	 */
	private DateTime aggregationEndDateTime = null;
	/**
	 * Unlike the date fields, both lookup fields start from LookupHelper's instance for their
	 * lookup class instead of being left unset.
	 */
	private AggregationGroupRunStatusLookup aggregationGroupRunStatus = (AggregationGroupRunStatusLookup) LookupHelper
			.getLookupInstance(AggregationGroupRunStatusLookup.class,""); 
	private AggregationGroupRunTypeLookup aggregationGroupRunType = (AggregationGroupRunTypeLookup) LookupHelper
			.getLookupInstance(AggregationGroupRunTypeLookup.class,""); 
	private DateTime aggregationStartDateTime = null;
	private Document businessObjectXMLDataArea = null;
	private DateTime creationDateTime = null;
	private DateTime updateDateTime = null;
	/**
	 * Stored as an id only; fetchBusinessObject resolves it each time it is called.
	 */
	private BusinessObject_Id businessObjectId;

	/**
	 * Entity name string; the persistent entity classes return names of the same form.
	 */
	public String entityName() {
		return "aggregationGroupRun"; //$NON-NLS-1$
	}

	/**
	 * Overridden to return the name version of the Id.
	 * 
	 */
	@Override
	public AggregationGroupRun_Id getId() {
		// The superclass stores the id untyped, so this only casts it to the run's id type.
		return (AggregationGroupRun_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	/**
	 * Method to set version.
	 * 
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Getter. See {@link #setAggregationEndDateTime}.
	 */
	public DateTime getAggregationEndDateTime() {
		return this.aggregationEndDateTime;
	}

	/**
	 * Setter. See {@link #getAggregationEndDateTime()}.
	 */
	public void setAggregationEndDateTime(DateTime value) {
		this.aggregationEndDateTime = value;
	}

	/**
	 * Getter. See {@link #setAggregationGroupRunStatus}.
	 */
	public AggregationGroupRunStatusLookup getAggregationGroupRunStatus() {
		return this.aggregationGroupRunStatus;
	}

	/**
	 * Setter. See {@link #getAggregationGroupRunStatus()}.
	 */
	public void setAggregationGroupRunStatus(
			AggregationGroupRunStatusLookup value) {
		this.aggregationGroupRunStatus = value;
	}

	/**
	 * Getter. See {@link #setAggregationGroupRunType}.
	 */
	public AggregationGroupRunTypeLookup getAggregationGroupRunType() {
		return this.aggregationGroupRunType;
	}

	/**
	 * Setter. See {@link #getAggregationGroupRunType()}.
	 */
	public void setAggregationGroupRunType(
			AggregationGroupRunTypeLookup value) {
		this.aggregationGroupRunType = value;
	}

	/**
	 * Getter. See {@link #setAggregationStartDateTime}.
	 */
	public DateTime getAggregationStartDateTime() {
		return this.aggregationStartDateTime;
	}

	/**
	 * Setter. See {@link #getAggregationStartDateTime()}.
	 */
	public void setAggregationStartDateTime(DateTime value) {
		this.aggregationStartDateTime = value;
	}

	/**
	 * Getter. See {@link #setBusinessObjectXMLDataArea}.
	 */
	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}

	/**
	 * Setter. See {@link #getBusinessObjectXMLDataArea()}.
	 */
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	/**
	 * Getter. See {@link #setCreationDateTime}.
	 */
	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	/**
	 * Setter. See {@link #getCreationDateTime()}.
	 */
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * Getter. See {@link #setUpdateDateTime}.
	 */
	public DateTime getUpdateDateTime() {
		return this.updateDateTime;
	}

	/**
	 * Setter. See {@link #getUpdateDateTime()}.
	 */
	public void setUpdateDateTime(DateTime value) {
		this.updateDateTime = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Both a null id and an id that reports isNull give null, so callers need only a single
		// null check.
		if ((id != null) && !id.isNull()) {
			// Each call resolves the id again through getEntity; nothing is cached here.
			return (BusinessObject) id.getEntity();
		}

		return null;
	}

	@Override
	public AggregationGroupRun newEntity() {
		// Entity creation is left to the superclass's abstractNewEntity; this only casts the
		// result to the run type.
		return (AggregationGroupRun) this.abstractNewEntity();
	}
}
