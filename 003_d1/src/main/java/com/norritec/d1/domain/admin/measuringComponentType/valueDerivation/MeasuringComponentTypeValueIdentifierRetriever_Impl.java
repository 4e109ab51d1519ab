/*
 * Finds the single value identifier row of a measuring component type that matches a given unit of
 * measure, time of use and service quantity identifier. The method builds the query text clause by
 * clause and binds only the parameters whose placeholders it added. It then selects the id column
 * and loads the entity from the one matching id.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * 
 * Retrieves Measuring Component Type value identifier by searching in MCT value Identifiers
 * table.
 */
public class MeasuringComponentTypeValueIdentifierRetriever_Impl
	    extends
	    	GenericBusinessComponent
	    implements
	    	MeasuringComponentTypeValueIdentifierRetriever {

    /**
     * Lookup and return the value of the MeasuringComponentTypeValueIdentifier entity.
     * 
     * @param measuringComponentType
     *        Measuring Component Type
     * @param uom
     *        UOM
     * @param tou
     *        TOU
     * @param sqi
     *        SQI
     * @return measuringComponentTypeValueIdentifier, or null when none or more than one matches
     * 
     */
    public MeasuringComponentTypeValueIdentifier determineMeasuringComponentTypeValueIdentifier(
	    MeasuringComponentType measuringComponentType, UnitOfMeasureD1 uom, TimeOfUseD1 tou,
	    ServiceQuantityIdentifierD1 sqi) {

	StringBuffer queryStringBuffer = new StringBuffer();

	// The type restriction is always present, and each later clause begins with a space so the
	// pieces can be joined in any combination.
	queryStringBuffer
		.append(" from MeasuringComponentTypeValueIdentifier as mctvi where mctvi.id.measuringComponentType = :mctype ");
	// A null component is matched against a column holding a single blank rather than left
	// unfiltered. For example, with uom set and tou and sqi null, the query requires
	// unitOfMeasureId = :uom, timeOfUseId = ' ' and serviceQuantityIdentifierId = ' '.
	if (isNull(uom)) {
	    queryStringBuffer.append(" and mctvi.unitOfMeasureId = ' ' ");
	}
	else {
	    queryStringBuffer.append(" and mctvi.unitOfMeasureId = :uom ");
	}
	if (isNull(tou)) {
	    queryStringBuffer.append(" and mctvi.timeOfUseId = ' ' ");
	}
	else {
	    queryStringBuffer.append(" and mctvi.timeOfUseId = :tou ");
	}
	if (isNull(sqi)) {
	    queryStringBuffer.append(" and mctvi.serviceQuantityIdentifierId = ' ' ");
	}
	else {
	    queryStringBuffer.append(" and mctvi.serviceQuantityIdentifierId = :sqi");
	}

	Query<MeasuringComponentTypeValueIdentifier_Id> query = createQuery(queryStringBuffer.toString());
	query.bindEntity("mctype", measuringComponentType);
	// Bindings mirror the clauses above: a name is bound only when its placeholder was appended,
	// so these null checks must stay in step with those.
	if (notNull(uom)) {
	    query.bindEntity("uom", uom);
	}
	if (notNull(tou)) {
	    query.bindEntity("tou", tou);
	}
	if (notNull(sqi)) {
	    query.bindEntity("sqi", sqi);
	}
	// Only the id is selected; the entity is loaded from it below.
	query.addResult("mcTypeValueID", "mctvi.id");
	if (query.list().isEmpty()) {
	    return null;
	}
	// Two or more matching rows are treated like no match and yield null rather than the first
	// row.
	if (query.listSize() > 1) {
	    return null;
	}
	MeasuringComponentTypeValueIdentifier measuringComponentTypeValueIdentifier;
	measuringComponentTypeValueIdentifier = ((MeasuringComponentTypeValueIdentifier_Id) query.firstRow())
		.getEntity();
	return measuringComponentTypeValueIdentifier;

    }
}
