/*
 * Finds the one value identifier row of a measuring component type that matches a given unit of
 * measure, time of use and service quantity identifier. An entity query is built one clause per
 * criterion. A supplied criterion is bound as an entity, and a missing one is matched against a
 * column holding a single blank. The id of the row found is the result.
 */
package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * MeasuringComponentTypeValueIdentifierRetriever
 * This is the BusinessComponent implementation for MeasuringComponentTypeValueIdentifierRetriever.
 */
public class MeasuringComponentTypeValueIdentifierRetriever_Impl extends GenericBusinessComponent
  implements MeasuringComponentTypeValueIdentifierRetriever {

  /**
   * @param measuringComponentType
   * @param uom
   * @param tou
   * @param sqi
   * @return the single matching MeasuringComponentTypeValueIdentifier, or null if none or more than one matches
   */
  @Override
  public MeasuringComponentTypeValueIdentifier determineMeasuringComponentTypeValueIdentifier(
      MeasuringComponentType measuringComponentType, UnitOfMeasureD1 uom, TimeOfUseD1 tou,
      ServiceQuantityIdentifierD1 sqi) {
    // Example: with uom given and tou and sqi null, the query becomes the type filter,
    // "unitOfMeasureId = :uom", then "timeOfUseId = ' '" and "serviceQuantityIdentifierId = ' '".
    StringBuffer queryStringBuffer = new StringBuffer();
    queryStringBuffer.append(
        " from MeasuringComponentTypeValueIdentifier as mctvi where mctvi.id.measuringComponentType = :mctype ");
    // A null argument does not mean "any value". It restricts the match to rows whose column holds
    // a single blank.
    if (isNull(uom)) {
      queryStringBuffer.append(" and mctvi.unitOfMeasureId = \' \' ");
    } else {
      queryStringBuffer.append(" and mctvi.unitOfMeasureId = :uom ");

    }
    if (isNull(tou)) {
      queryStringBuffer.append(" and mctvi.timeOfUseId = \' \' ");
    } else {
      queryStringBuffer.append(" and mctvi.timeOfUseId = :tou ");

    }
    if (isNull(sqi)) {
      queryStringBuffer.append(" and mctvi.serviceQuantityIdentifierId = \' \' ");
    } else {
      queryStringBuffer.append(" and mctvi.serviceQuantityIdentifierId = :sqi");

    }

    // The placeholders in the text must match the bindings below one for one. That is why each
    // optional bind repeats the null check used when building the string.
    Query<MeasuringComponentTypeValueIdentifier_Id> query = createQuery(queryStringBuffer.toString());

    // The type is bound unconditionally because its clause is always present.
    query.bindEntity("mctype", measuringComponentType);
    if (notNull(uom)) {
      query.bindEntity("uom", uom);
    }
    if (notNull(tou)) {
      query.bindEntity("tou", tou);
    }
    if (notNull(sqi)) {
      query.bindEntity("sqi", sqi);
    }

    // The result column is the identifier's id, which firstRow().getEntity() turns back into the
    // entity.
    query.addResult("mcTypeValueID", "mctvi.id");

    // No match yields null.
    if (query.list().isEmpty()) {
      return null;
    } else if (query.listSize() > 1) {
      return null;
    } else {
      // Reached only when exactly one row matched.
      return query.firstRow().getEntity();
    }
  }
}
