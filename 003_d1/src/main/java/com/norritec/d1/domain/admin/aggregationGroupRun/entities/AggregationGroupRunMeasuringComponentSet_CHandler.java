/*
 * Supplies the add and change hooks for measuring component set rows of an aggregation group run.
 * On add, a row whose key sequence is missing or zero gets the next free sequence within its
 * parent run, and then both timestamps are stamped. On change, the shared maintenance-object
 * helper runs first and only the update timestamp is stamped again. Timestamps come from
 * DateTimeHelper for the named field of the DTO's maintenance object, and no validation rules are
 * registered.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

import java.math.BigInteger;

public class AggregationGroupRunMeasuringComponentSet_CHandler extends AbstractChangeHandler<AggregationGroupRunMeasuringComponentSet> {

	private final static String AGGGRRUN_MO = "D1-AGGGRRUN";
	private final static String CRE_DTTM = "creationDateTime";
	private final static String UPD_DTTM = "updateDateTime";
	
    private final BOBasedMaintenanceObjectCHandlerHelper helper;

    public AggregationGroupRunMeasuringComponentSet_CHandler() {
        // The helper is keyed to the parent run's maintenance object and its business object
        // reference, and only prepareToChange uses it.
        this.helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(AGGGRRUN_MO), AggregationGroupRun.properties,
        		AggregationGroupRun.properties.lookOnBusinessObject());
    }

    @Override
    public void prepareToAdd(DataTransferObject<AggregationGroupRunMeasuringComponentSet> newDTO) {
    	
        AggregationGroupRunMeasuringComponentSet_DTO dto = (AggregationGroupRunMeasuringComponentSet_DTO) newDTO;
        AggregationGroupRunMeasuringComponentSet_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        
		// A null or zero sequence, as in the NULL key, means none was assigned; a positive
		// sequence supplied by the caller is kept as given.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			AggregationGroupRun_Id aggregationGroupRunId = originalId.getAggregationGroupRunId();
			BigInteger nextSeq = getNextSequence(aggregationGroupRunId);
			// Keeps the caller's parent run id and replaces only the sequence, so the row stays
			// under the same run.
			AggregationGroupRunMeasuringComponentSet_Id newId = new AggregationGroupRunMeasuringComponentSet_Id(aggregationGroupRunId,
					nextSeq);
			dto.setId(newId);
		}
		
        // Creation time is stamped only here on add; prepareToChange never touches it.
        setCreationDateTime(newDTO);
        setUpdateDateTime(newDTO);
    }
    
    /**
	 * This method is used to generate the next sequence.
	 * 
	 * @param aggregationGroupRunEntity
	 *            AggregationGroupRun_Id
	 * @return nextSequence
	 */
	private BigInteger getNextSequence(AggregationGroupRun_Id aggregationGroupRunEntity) {
	    StringBuilder queryString = new StringBuilder();
	    queryString.append(" from AggregationGroupRunMeasuringComponentSet agg ");
	    // Matches the parent run by both of its key parts, group and run number, so sequences are
	    // numbered per run rather than across all runs.
	    queryString.append(" where agg.id.aggregationGroupRun.id.aggregationGroup = :aggregationGroup ");    
	    queryString.append(" and agg.id.aggregationGroupRun.id.aggregationGroupRunNumber  = :aggregationGroupRunNumber ");

	    Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
	    query.bindEntity("aggregationGroup", aggregationGroupRunEntity.getAggregationGroup());
	    query.bindBigInteger("aggregationGroupRunNumber", aggregationGroupRunEntity.getAggregationGroupRunNumber());
	    query.addResult("maxValue", "MAX(agg.id.sequence)");
	    BigInteger result = query.firstRow();
	    // With no existing row for the run the query yields null, so numbering starts at 1;
	    // otherwise it is the highest sequence plus one, e.g. rows 1, 2 and 5 give 6.
	    if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }        
	}

    @Override
    public void prepareToChange(AggregationGroupRunMeasuringComponentSet unchangedEntity,
            DataTransferObject<AggregationGroupRunMeasuringComponentSet> newDTO) {
        // Runs before the update timestamp is set, so the timestamp assigned afterwards is the
        // value the DTO carries.
        helper.prepareToChange(unchangedEntity, newDTO);
        setUpdateDateTime(newDTO);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        // Empty array, so this handler adds no validation of its own.
        return new ValidationRule[] {};
    }
    
    private void setCreationDateTime(DataTransferObject<AggregationGroupRunMeasuringComponentSet> newDTO){
    	
    	AggregationGroupRunMeasuringComponentSet_DTO aggregationGroupRunMCSetDTO = (AggregationGroupRunMeasuringComponentSet_DTO)newDTO;
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime createDateTime = dateTimeHelper.getDateTimeForField(aggregationGroupRunMCSetDTO.metaInfo().getMaintenanceObjectInfo(),
				CRE_DTTM);
		aggregationGroupRunMCSetDTO.setCreationDateTime(createDateTime);
		saveChanges();
    }
    
    private void setUpdateDateTime(DataTransferObject<AggregationGroupRunMeasuringComponentSet> newDTO){
    	
    	AggregationGroupRunMeasuringComponentSet_DTO aggregationGroupRunMCSetDTO= (AggregationGroupRunMeasuringComponentSet_DTO)newDTO;
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime updateDateTime = dateTimeHelper.getDateTimeForField(aggregationGroupRunMCSetDTO.metaInfo().getMaintenanceObjectInfo(),
				UPD_DTTM);
		aggregationGroupRunMCSetDTO.setUpdateDateTime(updateDateTime);
		saveChanges();
    }

}
