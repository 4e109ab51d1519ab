/*
 * Describes one message parameter row belonging to an attribute values log entry, and the property
 * metadata used to address its columns in D1_ATTR_VAL_LOG_PARM. Its composite id combines the
 * parent log reference and a parameter sequence. The parent link is declared with
 * AttributeValuesLog.EntityProperties.ReferenceProperty, so the two entity descriptions refer to
 * each other. The static properties holder is what the parent's Parameters.childProperties returns
 * and what the change handler passes to its helper.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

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
 * Stores information regarding message parameters of the parent message
 * associated with the Attribute Values Log entity.
 */
public interface AttributeValuesLogParameter
		extends
		CompositeKeyedBusinessEntity<AttributeValuesLogParameter>, 
		OwnedChildEntity<AttributeValuesLogParameter>, 
		Versioned {
	/**
	 * Root holder with no container; AttributeValuesLog's Parameters collection and the change
	 * handler both use this one instance.
	 */
	public static EntityProperties properties = new EntityProperties();
	
	/**
	 * The id's two parts are exposed separately: the owning log entry through
	 * fetchIdAttributeValuesLog and the parameter sequence through
	 * fetchIdMessageParameterSequence.
	 */
	public AttributeValuesLogParameter_Id getId();
	
	public AttributeValuesLog fetchIdAttributeValuesLog();
    
	public BigInteger fetchIdMessageParameterSequence();
	
	public String getMessageParameterValue();
	
	/**
	 * The type is read as a lookup, while the value is a plain string.
	 */
	public MessageParameterTypeLookup getMessageParameterType();
	
    public AttributeValuesLogParameter_DTO getDTO();
	
	/**
	 * AttributeValuesLogParameter Properties class
	 */
	static public class EntityProperties extends PropertyHolder<AttributeValuesLogParameter>
	{
			public EntityProperties(Property<AttributeValuesLogParameter> containerProperty)
			{
				super(containerProperty);
			}

			/**
			 * Private, so only the static properties field inside this interface creates the
			 * container-less root holder.
			 */
			private EntityProperties()
			{
				super(null);
			}

			public String getEntityName() {
				return "attributeValuesLogParameter";
			}

			/**
			 * Returns a copy, so callers cannot alter the holder's own array.
			 */
			public final Property[] getAllProperties() {
				return ALL_PROPERTIES.clone();
			}

			/**
			 * Width 2000 here matches the limit AttributeValuesLogParameter_DTO passes when
			 * setting this value, so the two must change together.
			 */
			public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(
					this, "messageParameterValue", "D1_ATTR_VAL_LOG_PARM          ", "MSG_PARM_VAL                  ", false, 2000, 0));
			
			public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(new SinglePropertyStaticMetadata(
							this, "messageParameterType", "D1_ATTR_VAL_LOG_PARM          ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
			
			public final IdProperty<AttributeValuesLogParameter> id = new IdProperty<AttributeValuesLogParameter>
			(
					this, "D1_ATTR_VAL_LOG_PARM          ", "D1T602P0    ", "D1  "
			);
			
			/**
			 * The only metadata entry with the key flag set, with width 3; with
			 * attributeValuesLogId it makes up the composite id.
			 */
			public final IntegerProperty messageParameterSequence = new IntegerProperty(
						new SinglePropertyStaticMetadata(
							this, 
							"messageParameterSequence", "D1_ATTR_VAL_LOG_PARM          ", 
							"PARM_SEQ                      ", 
							true, 3,0)
			);
			
			/**
			 * Parent link built from the log's ReferenceProperty with isInPK true and isOptional
			 * false. Because of that class, wasChanged on it compares against a cached old parent
			 * value.
			 */
			public final AttributeValuesLog.EntityProperties.ReferenceProperty attributeValuesLogId = new AttributeValuesLog.EntityProperties.ReferenceProperty(
					EntityProperties.this, "attributeValuesLogId",  "D1_ATTR_VAL_LOG_PARM          ", "D1T602R1    ", "D1  ", true, false);
				
			/**
			 * Uses the log's public constructor with this reference as container, returning a new
			 * holder on each call.
			 */
			public final AttributeValuesLog.EntityProperties lookOnParentAttributeValuesLog() {
		        return new AttributeValuesLog.EntityProperties(attributeValuesLogId);
		    }
				
			public final VersionProperty version = new VersionProperty(
					this, "D1_ATTR_VAL_LOG_PARM          "
			);

			/**
			 * Must remain after every field it lists, since instance initializers run top to
			 * bottom and an earlier position would capture nulls.
			 */
			private final Property[] ALL_PROPERTIES = new Property[] {
					messageParameterValue,
					messageParameterType, 
					messageParameterSequence,
					attributeValuesLogId, 
					id,
					version};
	
		    /**
		     * Same pattern as AttributeValuesLog's nested class but typed to this entity, for an
		     * entity that points at a parameter row: the old value is created lazily and cached,
		     * and wasChanged negates the equality Condition.
		     */
		    public static class ReferenceProperty extends
					ReferencePropertyValue {

				private ReferencePropertyValue oldValue;

				public ReferenceProperty(final PropertyHolder propertyHolder,
						final String propertyName, final String tableName,
						final String dbName, final String owner, final boolean isInPK,
						final boolean isOptional) {
					super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
							isOptional);
				}

				/**
				 * Returns the value of the reference property before any changes were
				 * made to it.
				 */
				public ReferencePropertyValue getOldValue() {
					if (oldValue == null) {
						oldValue = new ReferencePropertyValue(getPropertyHolder(),
								getPropertyName(), getTableName(), getDbName(), getOwner(),
								isPKForeignKeyProperty(), isOptionalFKProperty());
					}
					return oldValue;
				}

				public Condition wasChanged() {
					return this.isEqualTo(getOldValue()).not();
				}

				public boolean isOldVersion() {
					return false;
				}

				public boolean isNewVersion() {
					return true;
				}
			}

			/**
			 * Restricts both isEqualTo overloads to values or ids of this entity before delegating
			 * to privateEqualTo.
			 */
			public static class ReferencePropertyValue extends
					ManyToOnePropertyValue<AttributeValuesLogParameter> {

				public ReferencePropertyValue(PropertyHolder ph, String propName,
						String tableName, String dbName, String owner,
						boolean isInPK, boolean isOptional) {
					super(ph, propName, tableName, dbName, owner, isInPK,
							isOptional);
				}

				public Condition isEqualTo(ReferencePropertyValue otherValue) {
					return privateEqualTo(otherValue);
				}

				public Condition isEqualTo(AttributeValuesLogParameter_Id otherId) {
					return privateEqualTo(otherId);
				}

				/**
				 * Unpadded table name, unlike the space-padded strings in the metadata.
				 */
				public String getReferencedTableName() {
					return "D1_ATTR_VAL_LOG_PARM";
				}
			}
	}
}
