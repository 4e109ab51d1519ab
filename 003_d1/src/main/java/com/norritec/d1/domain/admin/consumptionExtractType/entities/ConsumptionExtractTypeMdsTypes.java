/*
 * The owned list of links under one consumption extract type. Children are added from a DTO or an
 * entity and removed by entity or by id.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;

@SuppressWarnings("unused")
public interface ConsumptionExtractTypeMdsTypes extends SimpleEntityList<ConsumptionExtractTypeMdsType> {

      ConsumptionExtractType getOwner();

      public  ConsumptionExtractTypeMdsType_DTO newChildDTO();

      /**
       * The owner supplies the consumption extract type half of the key, and the caller passes the
       * measurement half.
       */
      public ConsumptionExtractTypeMdsType add(ConsumptionExtractTypeMdsType_DTO newChildDTO, MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId);

      public boolean add(ConsumptionExtractTypeMdsType newChild);

      public boolean remove(ConsumptionExtractTypeMdsType child);

      public boolean remove(ConsumptionExtractTypeMdsType_Id id);
}
