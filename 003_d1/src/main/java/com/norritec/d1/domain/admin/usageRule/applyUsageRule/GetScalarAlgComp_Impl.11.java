package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen
		implements ApplyUsageRuleAlgorithmSpot {

	/*
	 * Holds the lowest measurement condition for one unique combination of
	 * unit of measure, time of use and service quantity identifier.
	 */
	private class MsrmtCondBasedOnUniqueUOMTOUSQI {
		private UnitOfMeasureD1 uom;

		private TimeOfUseD1 tou;

		private ServiceQuantityIdentifierD1 sqi;

		private String lowestMeasurementCondition;

		/**
		 * The lowest measurement condition stays null until the setter is called.
		 */
		MsrmtCondBasedOnUniqueUOMTOUSQI(UnitOfMeasureD1 uom, TimeOfUseD1 tou,
				ServiceQuantityIdentifierD1 sqi) {
			this.uom = uom;
			this.tou = tou;
			this.sqi = sqi;
		}

		public UnitOfMeasureD1 getUom() {
			return uom;
		}

		public TimeOfUseD1 getTou() {
			return tou;
		}

		public ServiceQuantityIdentifierD1 getSqi() {
			return sqi;
		}

		public String getLowestMeasurementCondition() {
			return lowestMeasurementCondition;
		}

		public void setLowestMeasurementCondition(String lowestMeasurementCondition) {
			this.lowestMeasurementCondition = lowestMeasurementCondition;
		}


		@Override
		public boolean equals(Object arg0) {
			// The argument must be an instance of this class, or this cast throws.
			MsrmtCondBasedOnUniqueUOMTOUSQI obj = (MsrmtCondBasedOnUniqueUOMTOUSQI) arg0;
			UnitOfMeasureD1 objUom = obj.getUom();
			TimeOfUseD1 objTou = obj.getTou();
			ServiceQuantityIdentifierD1 objSqi = obj.getSqi();

			// Two entries match when each of uom, tou and sqi is null on both sides or set and
			// equal on both. The lowest measurement condition is not compared, so entries match
			// whatever condition they hold.
			if (((notNull(uom) && notNull(objUom) && uom.equals(objUom)) || (isNull(uom) && isNull(objUom)))
					&& ((notNull(tou) && notNull(objTou) && tou.equals(objTou)) || (isNull(tou) && isNull(objTou)))
							&& ((notNull(sqi) && notNull(objSqi) && sqi.equals(objSqi))
									|| (isNull(sqi) && isNull(objSqi)))) {
				return true;
			}
			return false;
		}
	}

}
