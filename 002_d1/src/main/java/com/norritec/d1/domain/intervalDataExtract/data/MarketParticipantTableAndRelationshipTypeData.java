package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

/** Data object for Market Participant Table and Relationship Type. */
public interface MarketParticipantTableAndRelationshipTypeData extends BusinessComponent{

    //Gets the value for the field MARKET_PARTICIPANT_TABLE
    String getMarketParticipantTable();

    // Sets the value for the field MARKET_PARTICIPANT_TABLE
    void setMarketParticipantTable(String value);

    //Gets the value for the field MARKET_RELATIONSHIP_TYPE
    MarketRelationshipTypeLookup getMarketRelationshipType();

    // Sets the value for the field MARKET_RELATIONSHIP_TYPE
    void setMarketRelationshipType(MarketRelationshipTypeLookup value);


    /**
     * Returns a new instance of {@link MarketParticipantTableAndRelationshipTypeData}
     *
     * @return - instance of {@link MarketParticipantTableAndRelationshipTypeData}
     */
    public static class Factory {
        /**
         * Obtained from the current session rather than constructed. The cast assumes the session
         * returns an implementation of this interface. Both the table name and the relationship
         * type read null until set.
         */
        public static MarketParticipantTableAndRelationshipTypeData newInstance() {
            return (MarketParticipantTableAndRelationshipTypeData) SessionHolder.getSession()
                    .getBusinessComponent(MarketParticipantTableAndRelationshipTypeData.class);
        }
    }


}
