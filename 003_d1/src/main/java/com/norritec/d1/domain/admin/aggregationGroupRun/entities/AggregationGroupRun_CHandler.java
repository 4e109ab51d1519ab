/*
 * Change handler for aggregation group runs that fills in key and timestamp values before the
 * framework stores them. On add it assigns the next run number within the aggregation group when
 * none is given, then stamps creation and update times on the DTO. On change it first lets the
 * business-object-based helper prepare the DTO and then refreshes only the update time, leaving
 * creation time as set on add. Add-or-change handling and validation rules come from the same
 * helper.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_Id;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

import java.math.BigInteger;

/**
 * 
 * 
 *         Change handler for the entity Aggregation Group Run.
 * 
 */
public class AggregationGroupRun_CHandler extends AbstractChangeHandler<AggregationGroupRun> {

	/**
	 * Maintenance object code passed to the helper below.
	 */
	private static final String AGGGRRUN_MO = "D1-AGGGRRUN";
	private static final String CRE_DTTM = "creationDateTime";
	private static final String UPD_DTTM = "updateDateTime";
	
	/**
	 * One helper per handler instance, built from the maintenance object id and the entity's
	 * business object lookup.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper= new BOBasedMaintenanceObjectCHandlerHelper(
	    	    new MaintenanceObject_Id(AGGGRRUN_MO), AggregationGroupRun.properties,
	    	    AggregationGroupRun.properties.lookOnBusinessObject()); 

	
	public void prepareToAdd(DataTransferObject<AggregationGroupRun> newDTO) {
		AggregationGroupRun_DTO dto = (AggregationGroupRun_DTO) newDTO;
		AggregationGroupRun_Id originalId = dto.getId();
		BigInteger runNumber = originalId.getAggregationGroupRunNumber();
		// A null or zero run number means none was chosen; for example, with runs 1 to 4 already
		// in the group, the new id gets run number 5.
		if (runNumber == null || BigInteger.ZERO.equals(runNumber)) {
			AggregationGroup_Id aggregationGroupId = originalId.getAggregationGroupId();
			BigInteger nextRunNum = getNextRunSequence(aggregationGroupId);
			AggregationGroupRun_Id newId = new AggregationGroupRun_Id(aggregationGroupId, nextRunNum);
			dto.setId(newId);
		}
		// Both stamps are set on add; prepareToChange sets only the update stamp.
		setCreationDateTime(newDTO);
		setUpdateDateTime(newDTO);
	}
	
	@Override
	public void handleAddOrChange(
			AggregationGroupRun unchangedManufacturer,
			DataTransferObject<AggregationGroupRun> oldDTO) {
		helper.handleAddOrChange(unchangedManufacturer, oldDTO);
	}
	
	@Override
	public void prepareToChange (AggregationGroupRun unchangedEntity, DataTransferObject<AggregationGroupRun> newDTO){
		helper.prepareToChange(unchangedEntity, newDTO);
		setUpdateDateTime(newDTO);
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
	
	private BigInteger getNextRunSequence(AggregationGroup_Id aggregationGroupEntity) {
		StringBuilder queryString = new StringBuilder();
		// Selects runs of the given aggregation group; the MAX result added below makes the query
		// yield the highest run number.
		queryString.append(" from AggregationGroupRun agg " + " where agg.id.aggregationGroup  = :aggregationGroup ");
		Query<BigInteger> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("aggregationGroup", (SimpleKeyedBusinessEntity) aggregationGroupEntity.getEntity());

		query.addResult("maxValue", "MAX(agg.id.aggregationGroupRunNumber)"); //$NON-NLS-1$
		// firstRow gives null when the group has no runs, which leads to run number 1.
		BigInteger result = query.firstRow();
		if (result == null) {
			// no records, so create the initial seq number as 1
			return BigInteger.ONE;
		} else {
			// The next number is one past the current highest, so gaps left by deleted runs are
			// not reused.
			return result.add(BigInteger.ONE);
		}
	}
	
	private void setCreationDateTime(DataTransferObject<AggregationGroupRun> newDTO) {
		AggregationGroupRun_DTO dto = (AggregationGroupRun_DTO) newDTO;
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		// The timestamp comes from DateTimeHelper for the named field using the DTO's maintenance
		// object info.
		DateTime createDateTime = dateTimeHelper.getDateTimeForField(dto.metaInfo().getMaintenanceObjectInfo(),
				CRE_DTTM);
		dto.setCreationDateTime(createDateTime);
		saveChanges();
	}

	private void setUpdateDateTime(DataTransferObject<AggregationGroupRun> newDTO) {
		AggregationGroupRun_DTO dto = (AggregationGroupRun_DTO) newDTO;
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime updateDateTime = dateTimeHelper.getDateTimeForField(dto.metaInfo().getMaintenanceObjectInfo(),
				UPD_DTTM);
		dto.setUpdateDateTime(updateDateTime);
		// saveChanges is called after each stamp, so an add calls it twice.
		saveChanges();
	}
}
