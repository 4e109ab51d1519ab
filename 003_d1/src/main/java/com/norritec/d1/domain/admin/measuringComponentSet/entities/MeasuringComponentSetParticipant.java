/*
 * Declares the entity contract for one participant of a measuring component set. Its key combines
 * the owning set with a sequence number, and it also carries an XML data area, an identifier
 * value, two lookup flags and a reference to a measuring component. The nested EntityProperties
 * holder describes each persistent property with its table, column and size metadata. Its lookOn
 * methods build holders for the referenced measuring component and parent set, with each reference
 * property passed on as the referencing property, so conditions can follow those references.
 * ReferenceProperty and ReferencePropertyValue describe a reference to this entity, by id, from
 * another entity.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.InitiatedMCSetLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface MeasuringComponentSetParticipant extends
		CompositeKeyedBusinessEntity<MeasuringComponentSetParticipant>, OwnedChildEntity<MeasuringComponentSetParticipant>, Versioned {

	/**
	 * Built with the private constructor, which passes no referencing property, so its properties
	 * describe this entity directly rather than through another entity's reference.
	 */
	public static EntityProperties properties = new
        EntityProperties();

	public MeasuringComponentSetParticipant_Id getId();

	public MeasuringComponentSet fetchIdMeasuringComponentSet();

	public BigInteger fetchIdSequence();

	public Document getBusinessObjectXMLDataArea();

	public String getIdValue();



	public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType();

	public InitiatedMCSetLookup getInitiatedMCSet();



	public MeasuringComponent_Id getMeasuringComponentId();



	public MeasuringComponent fetchMeasuringComponent();


	public MeasuringComponentSetParticipant_DTO getDTO();


	public class EntityProperties extends PropertyHolder<MeasuringComponentSetParticipant> {

		/**
		 * The given reference property is handed to PropertyHolder, so every property below
		 * belongs to this entity as reached through that reference.
		 */
		public EntityProperties(Property<MeasuringComponentSetParticipant> referencingProperty) {
			super(referencingProperty);
		}
		private EntityProperties(){
			super(null);
		}

		@Override
		public String getEntityName() {
			return "measuringComponentSetParticipant";
		}

		@Override

		public final Property[] getAllProperties(){
			// Returns a copy, so a caller that changes the array cannot disturb the shared
			// ALL_PROPERTIES.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Metadata arguments are owner, property name, table, column, a flag, and two numbers;
		 * sequence is the only simple property with the flag true and is also the only simple key
		 * property in the Id class, and idValue's 120 matches the length the DTO's setIdValue
		 * passes to modifyVarCharString.
		 */
		public final XMLTypeProperty businessObjectXMLDataArea = new
			XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MEASR_COMP_SET_PARTICIPANT ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

		public final StringProperty idValue = new
			StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_MEASR_COMP_SET_PARTICIPANT ", "ID_VALUE                      ", false, 120, 0));

		public final LookupProperty<MeasuringComponentIdentifierTypeLookup> measuringComponentIdentifierType = new
			LookupProperty<MeasuringComponentIdentifierTypeLookup>(new SinglePropertyStaticMetadata(this, "measuringComponentIdentifierType", "D1_MEASR_COMP_SET_PARTICIPANT ", "MC_ID_TYPE_FLG                ", false, 4, 0));

		public final LookupProperty<InitiatedMCSetLookup> initiatedMCSet = new
			LookupProperty<InitiatedMCSetLookup>(new SinglePropertyStaticMetadata(this, "initiatedMCSet", "D1_MEASR_COMP_SET_PARTICIPANT ", "INITIATED_BY_MC_SET_FLG       ", false, 4, 0));

		/**
		 * The two trailing booleans here are false, true, the reverse of the set reference below,
		 * which is the reference that forms part of the key in
		 * MeasuringComponentSetParticipant_Id.
		 */
		public final MeasuringComponent.EntityProperties.ReferenceProperty
		measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this,"measuringComponentId", "D1_MEASR_COMP_SET_PARTICIPANT ", "D1C478R2    ", "D1  ",false,true);

		public final IdProperty<MeasuringComponentSetParticipant> id =
		new IdProperty(this,"D1_MEASR_COMP_SET_PARTICIPANT ", "D1C478P0    ", "D1  ");

		public final IntegerProperty sequence = new
			IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MEASR_COMP_SET_PARTICIPANT ", "SEQNO                         ", true, 5, 0));

		public final MeasuringComponentSet.EntityProperties.ReferenceProperty
		measuringComponentSetId = new MeasuringComponentSet.EntityProperties.ReferenceProperty(this,"measuringComponentSetId", "D1_MEASR_COMP_SET_PARTICIPANT ", "D1C478R1    ", "D1  ",true,false);

		public final VersionProperty
		version = new VersionProperty(this, "D1_MEASR_COMP_SET_PARTICIPANT ");

		 /**
		  * Creates a fresh holder on each call, keyed to measuringComponentId, so the measuring
		  * component's properties can be used in conditions about this participant.
		  */
		 public final MeasuringComponent.EntityProperties lookOnMeasuringComponent(){
			             return new MeasuringComponent.EntityProperties(measuringComponentId);
			}



		 public final MeasuringComponentSet.EntityProperties lookOnParentMeasuringComponentSet(){
			             return new MeasuringComponentSet.EntityProperties(measuringComponentSetId);
			}


		 /**
		  * Must stay after the fields it lists: instance initializers run in textual order, so
		  * declaring it earlier would fill the array with nulls.
		  */
		 private final Property[] ALL_PROPERTIES ={
		businessObjectXMLDataArea, idValue, measuringComponentIdentifierType, initiatedMCSet, measuringComponentId, sequence, measuringComponentSetId, id, version };

		/**
		 * A property that stands for the current value of a reference to this entity and can
		 * compare it with the value before the change.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue{


			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder holder, String rolePropertyName, String tableName, String constraintName, String schemaName, boolean isInPK, boolean isOptional) {
				super(holder, rolePropertyName, tableName, constraintName, schemaName, isInPK, isOptional);
			}
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// Built lazily with the same holder, name, table, constraint, owner and key
					// and optional flags, so old and new values describe the same column.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName() , getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The resulting condition holds when the current reference differs from the old one.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(getOldValue()).not();
			}

			/**
			 * This instance always plays the new version; the old one is the separate value from
			 * getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentSetParticipant> {

			public ReferencePropertyValue(PropertyHolder holder, String rolePropertyName, String tableName, String constraintName, String schemaName, boolean isInPK, boolean isOptional) {
				super(holder, rolePropertyName, tableName, constraintName, schemaName, isInPK, isOptional);
			}
			/**
			 * Both overloads delegate to privateEqualTo, so a reference can be compared with
			 * another reference property or with a concrete id.
			 */
			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}
			public Condition isEqualTo(MeasuringComponentSetParticipant_Id value) {
				return privateEqualTo(value);
			}
			/**
			 * Written without the trailing blanks that the table names in the metadata above
			 * carry.
			 */
			public String getReferencedTableName() {
				return "D1_MEASR_COMP_SET_PARTICIPANT";
			}
		}
	}


}
