package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * The main parent interface for the Market Contract Log Parameter
 */
public interface MarketContractLogParameter extends CompositeKeyedBusinessEntity<MarketContractLogParameter>, OwnedChildEntity<MarketContractLogParameter>,Versioned{


	/** 
	 * This interface class is used to write the properties of the entity when referring to the entity, or when referring to the entity's properties
	 * directly. <br>
	 * <br>
	 * The interface variable properties can be referenced by subclasses of other entities in order to lookon or joins to the current entity <br>
	 * <br>
	 * The interface variable properties can be referenced by test cases of other subclasses to set up query expectations on the current entity. <br>
	 */
	public EntityProperties properties = new EntityProperties ();

	/**
	 * The id of MarketContractLogParameter child entity
	 */
	public MarketContractLogParameter_Id getId();

	/**************************************************************************
	 * Market Contract Log Parameter is a child property of the Market Contract Log and the Market Contract Log
	 * is a child property of the Market Contract.The Market Contract Log parameter entity allows users 
	 * for a particular market contract log, to view what message parameters to be associated with a log entry.
	 * Method to return the Market Contract Log
	 **************************************************************************/
	public MarketContractLog fetchIdMarketContractLog();

	/**************************************************************************
	 * Method which returns the message parameter sequence of the id
	 **************************************************************************/
	public BigInteger fetchIdMessageParameterSequence();

	/**
	 * This method gets the Message Parameter Value property for this entity.
	 */
	public String getMessageParameterValue();

	/**
	 * This method gets the Message Parameter Type property for this entity. 
	 */
	public MessageParameterTypeLookup getMessageParameterType();

	/**
	 * The Data Transfer Object class for D1 Market Contract Log Parameter Child Business Component.
	 */
	public MarketContractLogParameter_DTO getDTO();

	/**
	 * This static inner class provides static meta data and access to fields used by the Data Transfer Object, query tree, change handlers and test 
	 * cases. 
	 * <br><br>
	 * This static inner class has properties that are subclasses of {@link PropertyHolder}. The leaf node of such properties have corresponding name constants 
	 * as described in the above individual subclasses of {@link PropertyHolder} nodes.  See also {@link PropertyHolder} for an explanation on 
	 * miscellaneous methods that can be used on these properties.
	 *
	 */
	public static class EntityProperties extends PropertyHolder<MarketContractLogParameter> {

		/**
		 * Builds a holder reached through a reference property. This is used when another entity
		 * joins to a log parameter.
		 */
		public EntityProperties(Property<MarketContractLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Root holder behind the static properties field. It has no referencing property, hence
		 * null.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "marketContractLogParameter";
		}

		/**
		 * Query-side value of a reference to a log parameter row. Comparisons produce conditions
		 * against D1_MKT_CONTRACT_LOG_PARM.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketContractLogParameter> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(MarketContractLogParameter_Id value) {
				return privateEqualTo(value);
			}

			public String getReferencedTableName() {
				return "D1_MKT_CONTRACT_LOG_PARM";
			}
		} 

		/**
		 * Reference as it stands after a change. It lazily builds a separate value object for the
		 * state before the change.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			} 

			/**
			 * Created on first call and then cached, using this property's own names and flags.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Holds when the current reference differs from the value before the change.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object always stands for the new value. The old value comes only from
			 * getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		} 

		// Reference Properties

		public final MarketContractLog.EntityProperties lookOnParentMarketContractLog() {
			// Joins a parameter to its owning log entry through marketContractLogId, which is a
			// mandatory key part.
			return new MarketContractLog.EntityProperties(marketContractLogId);
		}

		//Parent Reference property for Id property : marketContractLogId
		public final MarketContractLog.EntityProperties.ReferenceProperty marketContractLogId = new MarketContractLog.EntityProperties.ReferenceProperty(this, "marketContractLogId", "D1_MKT_CONTRACT_LOG_PARM      ", "D1M494R1    ", "D1  ", true, false);

		/**
		 * Returns a copy, so the shared array cannot be altered by callers.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		//Data members finalize
		public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_MKT_CONTRACT_LOG_PARM      ", "MSG_PARM_VAL                  ", false, 2000, 0));
		/**
		 * The width 2000 given to messageParameterValue above matches the limit in
		 * MarketContractLogParameter_DTO.setMessageParameterValue. Change both together.
		 */
		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_MKT_CONTRACT_LOG_PARM      ", "MSG_PARM_TYP_FLG              ", false, 4, 0));

		public final IdProperty<MarketContractLogParameter> id = new IdProperty(this, "D1_MKT_CONTRACT_LOG_PARM      ", "D1M494P0    ", "D1  ");

		/**
		 * Second key part alongside marketContractLogId. Together they identify one parameter of
		 * one log entry.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_MKT_CONTRACT_LOG_PARM      ", "PARM_SEQ                      ", true, 3, 0));

		/**
		 * ALL_PROPERTIES must stay below every field it lists, because initializers run in textual
		 * order.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_MKT_CONTRACT_LOG_PARM      ");

		//Binder property list finalize
		private final Property[] ALL_PROPERTIES = {
				messageParameterValue, messageParameterType, messageParameterSequence, marketContractLogId, id, version};

	} 

}
